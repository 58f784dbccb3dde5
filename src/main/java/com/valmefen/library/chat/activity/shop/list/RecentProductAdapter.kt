/*
 * Feeds a horizontal RecyclerView strip of recently viewed products: a text header cell, then
 * product thumbnails, and when the strip is full the last cell becomes a thumbnail with a text
 * overlay. getItemCount and getItemViewType together decide which cell sits where.
 * onCreateViewHolder builds each cell's views in code, and onBindViewHolder loads images through
 * the shared Glide RequestManager. Clicks come back from RecentProductViewHolder through an
 * anonymous listener, which turns the adapter position into a product and calls
 * RecentProductViewListener. The public mRecentProductList is the only data every method reads.
 */
package com.valmefen.library.chat.activity.shop.list

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.valmefen.library.chat.R
import com.valmefen.library.chat.models.RecentlyProduct
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager

import java.util.ArrayList

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecentProductAdapter(val mContext: Context, val mRequestManager: RequestManager, val mRecentProductViewListener: RecentProductViewListener) :
    RecyclerView.Adapter<RecentProductViewHolder>() {

    interface RecentProductViewListener {
        fun onClickHeader()
        fun onClickItem(item: RecentlyProduct)
        fun onClickFooter()
    }

    /**
     * Null means no cells at all, while an empty list still yields the header cell. Cell 0 is
     * always the header, so every cell position is one more than its product index.
     */
    var mRecentProductList: ArrayList<RecentlyProduct>? = null

    /**
     * Side of each square cell and the height of the header, 77 dp converted to pixels once at
     * construction.
     */
    private val mItemSize = ChatUtil.dpToPx(mContext, 77f)

    private val mItemPadding = ChatUtil.dpToPx(mContext, 5f)


    /**
     * Looks up by list index, not by adapter position, so there is no header offset here. Returns
     * null when the list is null or the index is past the end.
     */
    fun getItem(position: Int): RecentlyProduct? {
        if (null != mRecentProductList && mRecentProductList!!.size > position)
            return mRecentProductList!![position]
        return null
    }

    // One header cell plus the products, capped at 9 cells in total
    override fun getItemCount(): Int {
        if (null != mRecentProductList)
            // Example: 3 products give 4 cells. 12 products give 13, which the early return inside
            // apply cuts to 9.
            return (mRecentProductList!!.size + 1).apply {
                if (this > 9) {
                    return 9
                }
            }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        val viewType = ITEM
        val itemCount = itemCount

        if (position == 0)
            return HEADER
        else if (itemCount >= 9)
            if (position == itemCount - 1)
                return FOOTER

        return viewType
    }

    /**
     * Raw product count without the header cell or the cap, unlike getItemCount.
     */
    fun getProdItemCount(): Int {
        if (null != mRecentProductList) {
            return mRecentProductList!!.size
        }
        return 0
    }


    override fun onBindViewHolder(holder: RecentProductViewHolder, position: Int) {
        if (null != mRecentProductList) {
            val itemViewType = getItemViewType(position)

            // The header text is fixed in onCreateViewHolder, so nothing is bound here.
            if (itemViewType == HEADER) {

            } else if (itemViewType == ITEM) {
                // Position minus one skips the header, so position 1 shows product 0.
                val item = mRecentProductList!![position - 1]
                if (!TextUtils.isEmpty(item.imageurl)) {
                    mRequestManager
                        .load(item.imageurl)
                        .apply(
                            RequestOptions()
                                .transforms(RoundedCornersTransformation(ChatUtil.dpToPx(mContext, 9f), 0))
                        )
                        .into(holder.mIvItem)
                } else {
                    // Clearing the pending Glide request and the drawable stops a recycled cell
                    // from keeping a previous product's image.
                    mRequestManager.clear(holder.mIvItem)
                    holder.mIvItem.setImageDrawable(null)
                }
            } else if (itemViewType == FOOTER) {
                // With 9 cells the footer sits at position 8 and shows product 7 under the overlay
                // label. Products after index 7 are not shown in the strip.
                val item = mRecentProductList!![position - 1]
                if (!TextUtils.isEmpty(item.imageurl)) {
                    mRequestManager
                        .load(item.imageurl)
                        .apply(
                            RequestOptions()
                                .transforms(RoundedCornersTransformation(ChatUtil.dpToPx(mContext, 9f), 0))
                        )
                        .into(holder.mIvFooter)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentProductViewHolder {
        val view: View
        if (viewType == HEADER) {
            // The header is 56 dp wide but as tall as the square cells, so the strip keeps one
            // height.
            val params = ViewGroup.LayoutParams(ChatUtil.dpToPx(mContext, 56f), mItemSize)
            view = TextView(parent.context).apply {
                text = "최근 본\n상품"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                setGravity(Gravity.CENTER_VERTICAL or Gravity.LEFT)
                setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding)
                TypefaceManager.getInstance(mContext)?.setFont(this, TypefaceManager.FONT_NOTOSANS_LIGHT)
                layoutParams = params
            }
        } else if (viewType == ITEM) {
            val params = ViewGroup.LayoutParams(mItemSize, mItemSize)
            view = ImageView(parent.context).apply {
                setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding)
                layoutParams = params
            }
        } else if (viewType == FOOTER) {

            val parentParams = ViewGroup.LayoutParams(mItemSize, mItemSize)
            val childParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            val textParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )

            // The image is added first and the label second, so the label draws over the image and
            // RecentProductViewHolder finds the image as child 0.
            view = RelativeLayout(parent.context).apply {
                setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding)
                layoutParams = parentParams
                addView(ImageView(parent.context).apply {
                    layoutParams = childParams
                })
                addView(TextView(parent.context).apply {
                    text = "더보기"
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setTextColor(ContextCompat.getColor(parent.context, R.color.basic_text_color))
                    setBackgroundResource(R.drawable.chat_recent_more_sel)
                    TypefaceManager.getInstance(mContext)?.setFont(this, TypefaceManager.FONT_NOTOSANS_LIGHT)
                    layoutParams = textParams
                })
            }
        } else {
            val params = ViewGroup.LayoutParams(mItemSize, mItemSize)
            view = ImageView(parent.context).apply {
                setPadding(mItemPadding, mItemPadding, mItemPadding, mItemPadding)
                layoutParams = params
            }
        }

        // The holder reports its view type and current adapter position. Only ITEM and FOOTER
        // clicks are forwarded, and an ITEM position is shifted down by one to pick the product.
        return RecentProductViewHolder(mContext, view, viewType, object : RecentProductViewHolder.RecentProductViewHolderListener {
            override fun onClick(type: Int, pos: Int) {
                if (type == ITEM) {
                    if (null != mRecentProductList && null != mRecentProductViewListener) {
                        mRecentProductViewListener.onClickItem(mRecentProductList!![pos - 1])
                    }
                } else if (type == FOOTER) {
                    mRecentProductViewListener?.onClickFooter()
                }
            }
        })
    }

    companion object {
        /**
         * Distinct view type values shared with RecentProductViewHolder, which casts its root view
         * according to them.
         */
        val HEADER = 333
        val ITEM = 334
        val FOOTER = 335
    }
}
