/*
 * Shows recommended hotel and meal cards in a RecyclerView and picks a view holder from each
 * item's type. The view type is the ordinal of the item's RouteItem.ItemType, and
 * onCreateViewHolder maps it back to inflate a hotel card, a meal card or an empty placeholder.
 * Card width is the device width less a 25dp gap; both values are read once and cached. Card
 * height comes from setListHeight and reaches only cards bound after that call.
 * RecommendItemDecoration gives items negative horizontal offsets of 7.5dp.
 */
package com.valmefen.library.tourplan.ui.adapter.schedule

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanRecommendEatBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanRecommendHotelBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.utility.DeviceUtil

class DetailScheduleRecommendAdapter constructor(
    val viewModel: DetailScheduleViewModel?
) : ListAdapter<RouteItem, DetailScheduleRecommendAdapter.DetailScheduleRecommendViewHolder>(
    object : DiffUtil.ItemCallback<RouteItem>() {
        /**
         * Items count as the same when their types match, so DiffUtil pairs items by type alone
         * and relies on areContentsTheSame to find changes.
         */
        override fun areItemsTheSame(oldItem: RouteItem, newItem: RouteItem) =
            (oldItem.itemType == newItem.itemType)

        override fun areContentsTheSame(oldItem: RouteItem, newItem: RouteItem) =
            (oldItem == newItem)
    }
) {
    // Height handed to each card binding; it stays 0 until setListHeight gets a non-null value.
    private var cardHeight = 0
    private var parentAdapterPosition = -1

    // Cached on the first onCreateViewHolder; a value below 1 means it has not been read yet.
    private var deviceWidth = 0
    private var gap = 0

    abstract class DetailScheduleRecommendViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)

    class HotelRecommendViewHolder(binding: TplibItemDetailSchedulePlanRecommendHotelBinding) :
        DetailScheduleRecommendViewHolder(binding)

    class MealRecommendViewHolder(binding: TplibItemDetailSchedulePlanRecommendEatBinding) :
        DetailScheduleRecommendViewHolder(binding)

    class DummyViewHolder(binding: TplibItemDetailScheduleEmptyBinding) :
        DetailScheduleRecommendViewHolder(binding)

    override fun getItemViewType(position: Int) = getItem(position).itemType.ordinal

    fun setListHeight(cardHeight: Int?, position: Int) {
        // A null height leaves both the earlier height and the stored position unchanged.
        if (cardHeight == null) return

        this.cardHeight = cardHeight
        this.parentAdapterPosition = position
    }

    override fun onBindViewHolder(holder: DetailScheduleRecommendViewHolder, position: Int) {
        if (position == -1) return

        // The item is read at the holder's current adapter position, not at the position argument.
        val item = getItem(holder.adapterPosition)
        // True only when the list holds exactly one item; both card bindings receive it.
        val isOnlyOne = currentList.size == 1

        when (val binding = holder.binding) {
            is TplibItemDetailSchedulePlanRecommendHotelBinding -> {
                // The type check stops an item of another type from being bound here; if it fails,
                // the card keeps its earlier values.
                if (item is RouteItem.Hotel) {
                    binding.apply {
                        this.item = item
                        this.viewModel = (this@DetailScheduleRecommendAdapter.viewModel)
                        this.height = cardHeight
                        this.isOnlyOne = isOnlyOne
                    }
                }
            }

            is TplibItemDetailSchedulePlanRecommendEatBinding -> {
                if (item is RouteItem.Eat) {
                    binding.apply {
                        this.parentItem = (item)
                        // The meal card shows the item's mainEat, and parentItem keeps the whole
                        // Eat item.
                        this.item = item.mainEat
                        this.viewModel = (this@DetailScheduleRecommendAdapter.viewModel)
                        this.height = cardHeight
                        this.isOnlyOne = isOnlyOne
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailScheduleRecommendViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An ordinal outside the enum falls back to UNKNOWN, which leads to the placeholder.
        val itemType = RouteItem.ItemType.values().getOrElse(viewType) { RouteItem.ItemType.UNKNOWN }

        if (deviceWidth < 1) {
            deviceWidth = DeviceUtil.getDeviceWidth(parent.context)
        }

        if (gap < 1) {
            gap = DeviceUtil.dpToPx(parent.context, 25)
        }

        // A 1080px-wide device at 3x density gives a 75px gap and cards 1005px wide.
        val width = deviceWidth - gap

        return when (itemType) {
            RouteItem.ItemType.HOTEL -> {
                val binding = TplibItemDetailSchedulePlanRecommendHotelBinding.inflate(inflater, parent, false)
                // layoutParams is non-null here because inflating against the parent without
                // attaching gives the root params from that parent.
                HotelRecommendViewHolder(binding).apply { binding.root.layoutParams.width = width }
            }

            RouteItem.ItemType.EAT -> {
                val binding = TplibItemDetailSchedulePlanRecommendEatBinding.inflate(inflater, parent, false)
                MealRecommendViewHolder(binding).apply { binding.root.layoutParams.width = width }
            }

            else -> {
                // The placeholder keeps its layout's own width.
                DummyViewHolder(TplibItemDetailScheduleEmptyBinding.inflate(inflater, parent, false))
            }
        }
    }

    // Negative left and right offsets let each item's bounds reach 7.5dp past its neighbours' on
    // each side.
    class RecommendItemDecoration : RecyclerView.ItemDecoration() {
        private var gap = 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            // The pixel gap is computed once from the first view's density and reused for every
            // later item.
            if (gap < 1) {
                gap = DeviceUtil.dpToPx(view.context, 7.5f)
            }

            outRect.left = -gap
            outRect.right = -gap
        }
    }
}
