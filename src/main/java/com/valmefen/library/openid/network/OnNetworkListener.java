package com.valmefen.library.openid.network;

public interface OnNetworkListener {
    void onFailed(int responseCode);

    void onSuccess(String result);
}
