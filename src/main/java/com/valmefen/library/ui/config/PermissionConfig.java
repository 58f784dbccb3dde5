package com.valmefen.library.ui.config;

import com.valmefen.library.ui.R;

/**
 * Permission rows of the permission notice dialog. Title and description can be replaced by the
 * app before the dialog is shown.
 */
public enum PermissionConfig {
    CALL("전화", "고객센터 전화 연결", R.drawable.interpark_ui_ic_perm_call),
    TOUR_MEDIA("사진/미디어/파일", "사진 첨부 및 저장", R.drawable.interpark_ui_ic_perm_storage),
    CAMERA("카메라", "사진 촬영 후 첨부", R.drawable.interpark_ui_ic_perm_camera),
    LOCATION("위치", "내 주변 여행 정보 검색", R.drawable.interpark_ui_ic_perm_location);

    public String title;
    public String desc;
    public int icon;

    PermissionConfig(String title, String desc, int icon) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
    }

    public PermissionConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public PermissionConfig setDesc(String desc) {
        this.desc = desc;
        return this;
    }
}
