package com.valmefen.library.chat.activity.base.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** LinearLayoutManager that survives the list changing under a running layout (it logs instead of crashing). */
class ChatLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            com.valmefen.library.chat.utils.ChatLog.e("ChatLinearLayoutManager $e")
        }
    }
}
