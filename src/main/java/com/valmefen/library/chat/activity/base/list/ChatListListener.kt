package com.valmefen.library.chat.activity.base.list

interface ChatListListener {
    fun onMoreData()
    fun onOpenWebActivity(url: String?, isHeader: Boolean = true)
}
