/*
 * The display flag takes the string values Y or N, named below.
 */
package com.valmefen.library.chat.data

class SystemNoti {
    var display: String? = null

    companion object {
        const val IS_DISPLAY_OK = "Y"
        const val IS_DISPLAY_NO = "N"
    }
}
