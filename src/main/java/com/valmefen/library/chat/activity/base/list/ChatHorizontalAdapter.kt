package com.valmefen.library.chat.activity.base.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.config.ChatViewTypeConst
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.mqtt.info.MqttUserInfo

/** Side-scrolling cards of one message (swipe_list): each card kind by its item's type, bound by its holder's binder. */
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
        MqttPayloadData.MESSAGE_TYPE_PRODUCT -> ChatViewTypeConst.MSG_H_TYPE_PRODUCT
        MqttPayloadData.MESSAGE_TYPE_LINK -> ChatViewTypeConst.MSG_H_TYPE_LINK
        MqttPayloadData.MESSAGE_TYPE_VIEW -> ChatViewTypeConst.MSG_H_TYPE_VIEW
        MqttPayloadData.MESSAGE_TYPE_ORDER, MqttPayloadData.MESSAGE_TYPE_ORDER_DELV, MqttPayloadData.MESSAGE_TYPE_ORDER_DELV_CHANGE,
        MqttPayloadData.MESSAGE_TYPE_ORDER_CANCEL, MqttPayloadData.MESSAGE_TYPE_ORDER_CANCELED_DATA -> ChatViewTypeConst.MSG_H_TYPE_ORDER
        MqttPayloadData.MESSAGE_TYPE_GOOD_BTN -> ChatViewTypeConst.MSG_H_TYPE_GOOD_BTN
        ChatViewTypeConst.MESSAGE_TYPE_MULTI_PRD_LIST -> ChatViewTypeConst.MSG_H_TYPE_MULTI_PRD_LIST
        ChatViewTypeConst.MESSAGE_TYPE_MINI_VIEW -> ChatViewTypeConst.MSG_H_TYPE_MINI_VIEW
        MqttPayloadData.MESSAGE_TYPE_RESERVED -> when (appId) {
            MqttUserInfo.APP_ID_TOUR -> ChatViewTypeConst.MSG_H_TYPE_RESERVED_TOUR
            MqttUserInfo.APP_ID_TICKET -> ChatViewTypeConst.MSG_H_TYPE_RESERVED_TICKET
            else -> 0
        }
        MqttPayloadData.MESSAGE_TYPE_PLAN -> ChatViewTypeConst.MSG_H_TYPE_PLAN
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHorizontalViewHolder {
        val layout = when (viewType) {
            ChatViewTypeConst.MSG_H_TYPE_PRODUCT -> R.layout.v_chat_card_product
            ChatViewTypeConst.MSG_H_TYPE_LINK -> R.layout.v_chat_card_link
            ChatViewTypeConst.MSG_H_TYPE_VIEW -> R.layout.v_chat_card_help
            ChatViewTypeConst.MSG_H_TYPE_ORDER -> R.layout.v_chat_card_order
            ChatViewTypeConst.MSG_H_TYPE_GOOD_BTN -> R.layout.v_chat_card_good_btn
            ChatViewTypeConst.MSG_H_TYPE_MULTI_PRD_LIST -> R.layout.v_chat_card_multi_product
            ChatViewTypeConst.MSG_H_TYPE_MINI_VIEW -> R.layout.v_chat_card_mini
            ChatViewTypeConst.MSG_H_TYPE_RESERVED_TICKET -> R.layout.v_chat_card_ticket
            ChatViewTypeConst.MSG_H_TYPE_RESERVED_TOUR -> R.layout.v_chat_card_reserved_tour
            ChatViewTypeConst.MSG_H_TYPE_PLAN -> R.layout.v_chat_card_plan
            else -> 0
        }
        val view = if (layout == 0) View(context) else LayoutInflater.from(context).inflate(layout, parent, false)
        return ChatHorizontalViewHolder(context, appId, view, requestManager, listener)
    }

    override fun onBindViewHolder(holder: ChatHorizontalViewHolder, position: Int) {
        val item = items[position] ?: return
        when (getItemViewType(position)) {
            ChatViewTypeConst.MSG_H_TYPE_PRODUCT -> holder.onBindProduct(item)
            ChatViewTypeConst.MSG_H_TYPE_LINK -> holder.onBindLinkData(item)
            ChatViewTypeConst.MSG_H_TYPE_VIEW -> holder.onBindHelpView(item)
            ChatViewTypeConst.MSG_H_TYPE_ORDER -> holder.onBindOrderInfo(item)
            ChatViewTypeConst.MSG_H_TYPE_GOOD_BTN -> holder.onBindGoodBtn(item, this, ArrayList(items.filterNotNull()))
            ChatViewTypeConst.MSG_H_TYPE_MULTI_PRD_LIST -> holder.onBindMultiPrdList(item)
            ChatViewTypeConst.MSG_H_TYPE_MINI_VIEW -> holder.onBindMiniView(item)
            ChatViewTypeConst.MSG_H_TYPE_RESERVED_TICKET -> holder.onBindReservedTicket(item)
            ChatViewTypeConst.MSG_H_TYPE_RESERVED_TOUR -> holder.onBindReservedTour(item, position)
            ChatViewTypeConst.MSG_H_TYPE_PLAN -> holder.onBindFreeTourPlanList(item)
            else -> return
        }
        holder.setMarginLeft(position)
    }

    override fun getItemCount(): Int = items.size
}
