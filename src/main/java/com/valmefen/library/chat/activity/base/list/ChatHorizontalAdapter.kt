package com.valmefen.library.chat.activity.base.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.mqtt.config.MqttPayloadData

/** Side-scrolling cards of one message (swipe_list): reserved tickets, products or links. */
class ChatHorizontalAdapter(
    private val context: Context,
    private val requestManager: RequestManager,
    private val appId: String?,
    private val items: ArrayList<JsonObject?>,
    private val listener: HorizontalItemClickListener
) : RecyclerView.Adapter<ChatHorizontalViewHolder>() {

    interface HorizontalItemClickListener {
        fun itemClick(view: View, jsonData: JsonObject)
        fun miniViewClick(view: View, jsonData: JsonObject)
        fun btnClick(view: View, jsonData: JsonObject)
    }

    private fun typeOf(position: Int): String? = items[position]?.get("type")?.takeIf { !it.isJsonNull }?.asString

    override fun getItemViewType(position: Int): Int = when (typeOf(position)) {
        MqttPayloadData.MESSAGE_TYPE_RESERVED -> 1
        MqttPayloadData.MESSAGE_TYPE_PRODUCT -> 2
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHorizontalViewHolder {
        val layout = when (viewType) {
            1 -> R.layout.v_chat_butler_ticket_selected
            2 -> R.layout.v_chat_butler_product
            else -> R.layout.v_chat_link
        }
        val view = LayoutInflater.from(context).inflate(layout, parent, false)
        return ChatHorizontalViewHolder(context, appId, view, requestManager, listener)
    }

    override fun onBindViewHolder(holder: ChatHorizontalViewHolder, position: Int) {
        val item = items[position] ?: return
        when (getItemViewType(position)) {
            1 -> holder.onBindReservedTicket(item)
            2 -> holder.onBindProduct(item)
            else -> holder.onBindLinkData(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
