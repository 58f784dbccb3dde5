/*
 * Shows a nullable list of broadcast products as RecyclerView rows. Each row loads the product
 * image through Glide and shows the name, the final price and a struck-through original price. Row
 * clicks go to an AdapterView.OnItemClickListener. updateList only replaces the list and does not
 * notify, so callers refresh the RecyclerView themselves. A null list counts as empty.
 */
package com.valmefen.library.tv.fullscreen

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.valmefen.library.tv.R
import com.valmefen.library.tv.model.ResponseInterparkTv

class FullscreenTvProductAdapter(
    private val context: Context ,
    var list : ArrayList<ResponseInterparkTv.BroadcastProduct>? = null
)
    : RecyclerView.Adapter<FullscreenTvProductAdapter.ProductViewHolder>() {
    /**
     * One Glide request manager, built from the adapter's context and reused for every row's image
     * load.
     */
    val requestManager : RequestManager = Glide.with(context)
    /**
     * When null, row clicks do nothing; the parent argument passed to it is always null.
     */
    var clickListener : AdapterView.OnItemClickListener? = null

    @Suppress("PrivatePropertyName")
    inner class ProductViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val ivImage : ImageView = itemView.findViewById(R.id.iv_product)
        val tvName : TextView = itemView.findViewById(R.id.tv_product_name)
        val tvDesc : TextView = itemView.findViewById(R.id.tv_product_desc)
        val tvPrice : TextView = itemView.findViewById(R.id.tv_product_price_sale)
        val tvPriceOrigin : TextView = itemView.findViewById(R.id.tv_product_price_origin)
    }

    /**
     * Returns null for a negative index, an index at or past the size, or a null list; with 3
     * items, positions 0 to 2 give items and 3 gives null.
     */
    fun getItem(position : Int) : ResponseInterparkTv.BroadcastProduct? {
        return if (-1 < position && position < (list?.size ?: 0)) list?.get(position) else null
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickListener(listener : AdapterView.OnItemClickListener) {
        clickListener = listener
    }

    fun updateList(list : ArrayList<ResponseInterparkTv.BroadcastProduct>?) {
        this.list = list
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Skips holders that are not bound to an adapter position, since NO_POSITION is -1.
        if (holder.adapterPosition<=RecyclerView.NO_POSITION) return

        // An out-of-range position keeps the row's old content and only clears its click handler.
        if(position < (list?.size ?: 0)) {
            list!![position].also {
                requestManager.load(it.prdImg).into(holder.ivImage)
                holder.tvName.text = it.prdNm
                holder.tvDesc.text = ""
                holder.tvPrice.text = it.getFinalPrice(false)

                holder.tvPriceOrigin.text = it.getOriginPrice(true)
                // The flag is OR-ed into the existing flags, so rebinding a recycled row leaves it
                // set only once.
                holder.tvPriceOrigin.paintFlags = holder.tvPriceOrigin.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        clickListener?.also { listener ->
                            listener.onItemClick(null, holder.itemView, position, getItemId(position))
                        }
                    }
                })
            }
        } else {
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        LayoutInflater.from(parent.context).inflate(R.layout.item_tv_product_list, parent, false).also { view ->
            return ProductViewHolder(view)
        }
    }
}
