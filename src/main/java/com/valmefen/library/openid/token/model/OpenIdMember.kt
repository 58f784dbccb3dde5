package com.valmefen.library.openid.token.model

import com.valmefen.library.openid.token.OpenIdClientId

/**
 * The logged-in member (or one found through app-to-app login), built from an ID token or a login result map.
 */
data class OpenIdMember(
    var id: String = "",
    var name: String = "",
    var no: String = "",
    var serverSeedEncryptedNo: String = "",
    var ticketNo: String = "",
    var serverSeedTicketEncryptedNo: String = "",
    var tourNo: String = "",
    var serverSeedTourEncryptedNo: String = "",
    var grade: String = "",
    var gender: String = "",
    var birthDate: String = "",
    var cookieVal: String = "",
    var tempGuest: String = "",
    var cookieSeedTempGuestEncrypted: String = "",
    var marketingYn: String = "",
    var keyword: String = "",
    var idToken: String? = null,
    var clientId: OpenIdClientId? = null,
    var flavor: String? = null
) {
    var cookieSeedEncryptedNo: String = ""
    var cookieSeedTicketEncryptedNo: String = ""
    var cookieSeedTourEncryptedNo: String = ""

    /** The app that issued the token. */
    val appId: OpenIdClientId?
        get() = clientId

    /** The OAuth access token carried in the ID token. */
    val accessToken: String?
        get() = keyword

    val appName: String
        get() = when (clientId) {
            OpenIdClientId.SHOP_APP, OpenIdClientId.SHOP_OPENID_SAMPLE_APP -> "쇼핑"
            OpenIdClientId.PET_APP -> "펫"
            OpenIdClientId.BOOK_APP -> "도서"
            OpenIdClientId.EBOOK_APP -> "eBook"
            OpenIdClientId.TICKET_APP -> "티켓"
            OpenIdClientId.MTICKET_APP -> "모바일티켓"
            OpenIdClientId.PLAYDB_APP -> "플레이DB"
            OpenIdClientId.TOUR_APP, OpenIdClientId.TOUR_OPENID_SAMPLE_APP -> "투어"
            OpenIdClientId.AIR_APP -> "항공"
            OpenIdClientId.CHECKIN_APP -> "체크인나우"
            null -> ""
        }

    val appGaName: String
        get() = clientId?.id ?: ""

    fun clear() {
        id = ""; name = ""; no = ""; serverSeedEncryptedNo = ""; ticketNo = ""; serverSeedTicketEncryptedNo = ""
        tourNo = ""; serverSeedTourEncryptedNo = ""; grade = ""; gender = ""; birthDate = ""; cookieVal = ""
        tempGuest = ""; cookieSeedTempGuestEncrypted = ""; marketingYn = ""; keyword = ""; idToken = null
        cookieSeedEncryptedNo = ""; cookieSeedTicketEncryptedNo = ""; cookieSeedTourEncryptedNo = ""
    }

    /** Value by the keys of the login result map (USER_ID, MEM_NO, ...); "" for any other key. */
    fun getValue(key: String): String = when (key) {
        "USER_ID" -> id
        "USER_NAME" -> name
        "MEM_NO" -> no
        "HMEM_NO" -> ticketNo
        "TMEM_NO" -> tourNo
        "MEM_GRADE" -> grade
        "MEM_SEX" -> gender
        "MEM_BIRTH_DATE" -> birthDate
        "TEMPINTERPARK_GUEST" -> tempGuest
        "COOKIE_VAL" -> cookieVal
        "MARKETING_AGREE_YN" -> marketingYn
        else -> ""
    }
}
