package com.valmefen.tour.mobile.main.record

import java.io.Serializable

/**
 * All fields are private with no accessors here. Being Serializable, an instance can travel in a
 * Bundle or Intent extra. Dates and versions stay plain strings.
 */
class RecordAppDownload : Serializable {
    /**
     * 앱 ID
     */
    private var appId: String? = null

    /**
     * 앱 Title
     */
    private var appTitle: String? = null

    /**
     * 최소 사양
     */
    private var minVersion: String? = null

    /**
     * 최근 버전
     */
    private var appVer: String? = null

    /**
     * 앱 아이콘 URL
     */
    private var icon: String? = null

    /**
     * 앱 설명
     */
    private var appDesc: String? = null

    /**
     * 마켓 다운로드 URL
     */
    private var downUrl: String? = null

    /**
     * 메인노출 여부
     */
    private var mainUrl: String? = null

    /**
     * 해외 소셜 사이트 URL
     */
    private var socialLink: String? = null

    /**
     * 등록/수정 날짜
     */
    private var updateDate: String? = null

}
