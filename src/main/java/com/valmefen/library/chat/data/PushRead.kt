/*
 * Holds one nullable result string, null until filled in.
 */
package com.valmefen.library.chat.data

class PushRead {
    var result: String? = null
}
