package com.valmefen.library.chat.views.bottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.gson.JsonObject

/**
 * The chat's bottom area: the paged bot menu (with its page dots) or, for pet chat, a menu bar
 * view shown in its place.
 */
class ChatBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val mButtonLayout = ChatBottomButtonLayout(context)
    private val mLlPagerIndex = LinearLayout(context)
    private var mMenuView: View? = null
    private var mLastMenuItem: ArrayList<JsonObject>? = null

    var mIsTicket = false
    var mIsTour = false
    var mIsTourNonMember = false

    /** The menu bar is on screen: this layout shows and holds it (callers may hide the layout itself). */
    val isShowMenuBar: Boolean get() = visibility == View.VISIBLE && mMenuView?.visibility == View.VISIBLE

    init {
        orientation = VERTICAL
        addView(mButtonLayout, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0))
        mLlPagerIndex.gravity = Gravity.CENTER
        addView(mLlPagerIndex, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun setBottomClickListener(listener: BottomButtonClickListener?) {
        listener?.let { mButtonLayout.setBottomClickListener(it) }
    }

    fun setLastMenuItem(items: ArrayList<JsonObject>?) {
        mLastMenuItem = items
        mButtonLayout.setLastPageMenu(items)
    }

    fun setMenuView(view: View) {
        mMenuView?.let { removeView(it) }
        mMenuView = view
        view.visibility = View.GONE
        addView(view, 0)
    }

    /** Shows the bot menu (hiding the menu bar). */
    fun showChatTalk() {
        visibility = View.VISIBLE
        mMenuView?.visibility = View.GONE
        mButtonLayout.visibility = View.VISIBLE
        mLlPagerIndex.visibility = View.VISIBLE
    }

    /** Shows the menu bar in place of the bot menu. */
    fun showMenuBar() {
        visibility = View.VISIBLE
        mMenuView?.visibility = View.VISIBLE
        mButtonLayout.visibility = View.GONE
        mLlPagerIndex.visibility = View.GONE
    }

    fun setDataChat(menuList: ArrayList<JsonObject>, isHome: Boolean, imageServer: String) {
        mButtonLayout.mIsTour = mIsTour
        mButtonLayout.mIsTicket = mIsTicket
        mButtonLayout.setImageServerUrl(imageServer)
        mButtonLayout.notifyDataSetChanged(isHome, menuList, mLlPagerIndex)
    }
}
