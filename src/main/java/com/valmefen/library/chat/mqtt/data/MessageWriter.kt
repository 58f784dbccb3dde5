/*
 * Author of a chat message: member number, user id, name and type.
 */
package com.valmefen.library.chat.mqtt.data

class MessageWriter {
    var mem_no: String? = null
    var user_id: String? = null
    var user_nm: String? = null
    var user_tp: String? = null
}
