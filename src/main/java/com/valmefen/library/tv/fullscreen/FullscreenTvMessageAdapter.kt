/*
 * Feeds chat messages to a RecyclerView as one sequence built from two backing lists: older
 * messages prepended by addOldMessage and recent ones appended by addRecentMessage. Positions
 * index previousList first, then list, and getItem and getItemCount translate between the combined
 * position and each list. Each bind picks one of three styles: user messages, event messages shown
 * in a separate view, and all others drawn in the admin style with an optional whisper icon.
 */
package com.valmefen.library.tv.fullscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tv.R
import com.valmefen.library.tv.chat.LiveMqttPayloadData.MESSAGE_TEXT
import com.valmefen.library.tv.model.ChatMessage
import com.valmefen.library.tv.util.StringFormatUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.textView.CharacterWrapTextView

/**
 * Both lists are nullable and stay null until passed in or created by the first add call.
 */
internal class FullscreenTvMessageAdapter(private val context: Context, var previousList: ArrayList<ChatMessage>? = null, var list: ArrayList<ChatMessage>? = null) : RecyclerView.Adapter<FullscreenTvMessageAdapter.MessageViewHolder>() {
    internal class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvUserName: TextView = itemView.findViewById(R.id.tv_message_name)
        val tvMessage: TextView = itemView.findViewById<CharacterWrapTextView>(R.id.tv_message_content)
        val tvEvent: TextView = itemView.findViewById(R.id.tv_message_event)
    }

    /**
     * A null list counts as empty, so getItemCount is 0 after clear.
     */
    private val messageCount: Int
        get() = list?.size ?: 0

    private val previousMessageCount: Int
        get() = previousList?.size ?: 0

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // Uses the holder's current adapter position rather than the passed one and skips binding
        // when it is NO_POSITION.
        val currentPosition = holder.adapterPosition

        if (currentPosition <= RecyclerView.NO_POSITION) {
            return
        }

        val item = getItem(currentPosition)

        holder.tvUserName.layout(0, 0, 0, 0)
        holder.tvMessage.layout(0, 0, 0, 0)
        holder.tvEvent.layout(0, 0, 0, 0)

        // The name view is hidden when the writer or its name is missing or empty, and its text
        // falls back to an empty string.
        holder.tvUserName.setVisible(!item?.writer?.userNm.isNullOrEmpty())
        holder.tvUserName.text = item?.writer?.userNm?.let { StringFormatUtil.htmlToString(it) } ?: ""

        // Only the first message part whose type is text is shown, converted from HTML; with no
        // such part the message is empty.
        val message = item?.data?.message?.firstOrNull {
            it.type == MESSAGE_TEXT
        }?.body?.let { StringFormatUtil.htmlToString(it) } ?: ""

        // VIEW_TYPE_NORMAL
        if (item?.data?.isUser() == true) {
            // A recycled holder may carry admin colors or the whisper icon, so this branch resets
            // color and icon and hides the event view.
            holder.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.tv_user_color))
            holder.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0) //중간 색 변경을 위해 아이콘 제거

            holder.tvMessage.setTextColor(ContextCompat.getColor(context, R.color.tv_user_color))
            holder.tvMessage.text = message
            holder.tvMessage.typeface = InterparkFont.getRegular(context)
            holder.tvEvent.setVisible(false)
        } else if (item?.data?.isEvent() == true) {
            holder.tvMessage.text = ""
            holder.tvEvent.text = message
            holder.tvEvent.setVisible(true)
        } else {
            // VIEW_TYPE_NOTICE & VIEW_TYPE_WHISPER
            holder.tvUserName.setTextColor(ContextCompat.getColor(context, R.color.tv_admin_color))
            // The icon goes in the right slot only for whisper messages; otherwise it is removed.
            holder.tvUserName.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (item?.data?.isWhisper() == true) R.drawable.icon_whisper else 0, 0)

            holder.tvMessage.setTextColor(ContextCompat.getColor(context, R.color.tv_admin_color))
            holder.tvMessage.text = message
            holder.tvMessage.typeface = InterparkFont.getBold(context)
            holder.tvEvent.setVisible(false)
        }
    }

    /**
     * Example: 3 old and 5 recent messages give 8 items; positions 0 to 2 read previousList and 3
     * to 7 read list.
     */
    override fun getItemCount(): Int = previousMessageCount + messageCount

    fun getItem(position: Int): ChatMessage? {
        return if (position < previousMessageCount) {
            previousList?.get(position)
        } else {
            // With 3 old messages, position 4 reads list index 1; if list is null here the result
            // is null.
            list?.get(position - previousMessageCount)
        }
    }

    fun addRecentMessage(message: ChatMessage) {
        addRecentMessage(arrayListOf(message))
    }

    fun addRecentMessage(messages: List<ChatMessage>) {
        if (list == null) {
            list = ArrayList()
        }
        list?.addAll(messages)

        // Counts are read after addAll, so with 3 old messages and 5 recent after adding 2, the
        // range starts at 3 + 5 - 2 = 6 with length 2.
        notifyItemRangeInserted(previousMessageCount + messageCount - messages.size, messages.size)
    }

    fun addOldMessage(message: ChatMessage) {
        addOldMessage(arrayListOf(message))
    }

    fun addOldMessage(messages: List<ChatMessage>) {
        if (previousList == null) {
            previousList = ArrayList()
        }
        // The batch is inserted at the front in its given order, so existing rows all shift down
        // by its size.
        previousList?.addAll(0, messages)

        notifyItemRangeInserted(0, messages.size)
    }

    /**
     * True once any old batch was added or a previousList was passed in, even an empty one; clear
     * makes it false again.
     */
    fun hasPreviousMessage(): Boolean {
        return previousList != null
    }

    fun clear() {
        previousList = null
        list = null
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_tv_message, parent, false))
    }
}
