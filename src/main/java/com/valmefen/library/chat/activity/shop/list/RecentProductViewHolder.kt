/*
 * Wraps one strip cell built by RecentProductAdapter. It casts the root view according to the view
 * type the adapter passes in, exposes that cell's text or image view, and reports clicks back to
 * the adapter.
 */
package com.valmefen.library.chat.activity.shop.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class RecentProductViewHolder(mContext: Context, mItemView: View, type: Int, listener: RecentProductViewHolderListener) : RecyclerView.ViewHolder(mItemView) {

    interface RecentProductViewHolderListener {
        fun onClick(type: Int, pos: Int)
    }

    lateinit var mTvHeader: TextView
    lateinit var mIvItem: ImageView
    lateinit var mIvFooter: ImageView

    /**
     * Only the field for this type is set, and reading any other lateinit field throws.
     */
    init {
        if (type == RecentProductAdapter.HEADER) {
            mTvHeader = mItemView as TextView
        } else if (type == RecentProductAdapter.ITEM) {
            mIvItem = mItemView as ImageView
        } else if (type == RecentProductAdapter.FOOTER) {
            val releteView = mItemView as ViewGroup
            mIvFooter = releteView.getChildAt(0) as ImageView
        }

        // adapterPosition is read at click time rather than at bind time, so it follows moves
        // after binding.
        mItemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener?.onClick(type, adapterPosition)
            }
        })
    }


}
