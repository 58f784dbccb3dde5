package com.valmefen.library.openid.token

/**
 * Client apps of the member login: id is the client id sent to the login server, packageName the app's package.
 */
enum class OpenIdClientId(val id: String, val packageName: String) {
    SHOP_APP("shop", "com.valmefen.shop.mobile"),
    PET_APP("pet", "com.valmefen.pet.mobile"),
    BOOK_APP("book", "com.valmefen.book.mobile"),
    EBOOK_APP("ebook", "com.valmefen.ebook.mobile"),
    TICKET_APP("ticket", "com.valmefen.ticket.mobile"),
    MTICKET_APP("mticket", "com.valmefen.mticket.mobile"),
    PLAYDB_APP("playdb", "com.valmefen.playdb.mobile"),
    TOUR_APP("tour", "com.valmefen.tour.mobile.main"),
    AIR_APP("air", "com.valmefen.air.mobile"),
    CHECKIN_APP("checkin", "com.valmefen.checkin.mobile"),
    SHOP_OPENID_SAMPLE_APP("shopsample", "com.valmefen.openidsample"),
    TOUR_OPENID_SAMPLE_APP("toursample", "com.valmefen.openidsampletour")
}

enum class OpenIdOsTp(val tp: String) {
    OS_APP("A")
}
