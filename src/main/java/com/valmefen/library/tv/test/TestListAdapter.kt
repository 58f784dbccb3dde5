/*
 * Binds a replaceable, nullable list of broadcast entries to rows showing a channel image loaded
 * with Glide, a name and a detail text, and forwards row taps to an
 * AdapterView.OnItemClickListener. updateList swaps the list and rebinds everything. getItem and
 * onBindViewHolder both check positions against the current list, so a null or shorter list gives
 * a null item or a row with no click handler instead of an exception.
 */
package com.valmefen.library.tv.test

import android.content.Context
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

class TestListAdapter(
    private val context: Context,
    var list: List<ResponseInterparkTv.BroadcastInfo>? = null
) : RecyclerView.Adapter<TestListAdapter.ProductViewHolder>() {

    var clickListener: AdapterView.OnItemClickListener? = null

    val requestManager: RequestManager = Glide.with(context)

    fun getItem(position: Int): ResponseInterparkTv.BroadcastInfo? {
        // Returns null for negative positions, positions past the end and a null list; for a list
        // of 3, positions 0 to 2 return items and 3 returns null.
        return if ((-1 < position) && (position < (list?.size ?: 0))) list?.get(position) else null
    }

    override fun getItemCount() = this.list?.size ?: 0

    fun setOnItemClickListener(clickListener: AdapterView.OnItemClickListener) {
        this.clickListener = clickListener
    }

    fun updateList(list: List<ResponseInterparkTv.BroadcastInfo>?) {
        this.list = list
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.iv_tv)
        val tvName: TextView = itemView.findViewById(R.id.tv_tv_name)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_tv_desc)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

        // NO_POSITION is -1, so this skips binding a holder that currently has no adapter
        // position.
        if (holder.adapterPosition <= RecyclerView.NO_POSITION) return

        if (position < (this.list?.size ?: 0)) {
            val tvItem = this.list!![position]

            this.requestManager.load(tvItem.chnelImg).into(holder.ivImage)
            holder.tvName.text = tvItem.chnelNm
            holder.tvDesc.text = tvItem.chnelDetail
            holder.itemView.setOnClickListener {
                // The parent argument is null and the id comes from the default getItemId, so
                // listeners should rely only on position.
                clickListener?.onItemClick(null, holder.itemView, position, getItemId(position))
            }
        } else {
            // Clears any listener left from an earlier binding so a recycled row out of range
            // cannot report a stale position.
            holder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_test_list, parent, false)
        return ProductViewHolder(view)
    }

}
