/*
 * Holds one HTTP status code field, which starts at 0.
 */
package com.valmefen.library.chat.data

class ChatOutResponse {
    var http_code: Int = 0
}
