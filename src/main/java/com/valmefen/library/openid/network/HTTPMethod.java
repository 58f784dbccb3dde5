package com.valmefen.library.openid.network;

public enum HTTPMethod {
    POST, PATCH, GET, DELETE
}
