package com.valmefen.library.chat.network

/** Display info of a product for posting it into the shop chat. */
class RecentProductDetail {
    var code: Int = 0
    var disp_no: String? = null
    var disp_id: String? = null
    var vincents_dispno: String? = null
    var vincents_yn: String? = null
}
