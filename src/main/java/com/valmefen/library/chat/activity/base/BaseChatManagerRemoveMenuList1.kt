package com.valmefen.library.chat.activity.base

import java.util.ArrayList

/** removeMenuList */
internal object BaseChatManagerRemoveMenuList1 {
    /**
     * An index at or past the list size is ignored instead of throwing.
     */
    fun <T> invoke (list: ArrayList<T>, index: Int) {
        if( list.size > index ) {
            list.removeAt( index )
        }
    }
}
