package com.valmefen.library.chat.models

/** Recent-product answer of the shop server; one entry per product, the list under result. */
class ServerRecent {
    var result: ArrayList<ServerRecent>? = null
    var id: String? = null
    var name: String? = null
    var ma_final_sell_price: String? = null
    var main_img: String? = null
}
