/*
 * Renders a trip schedule from a list of RouteItem entries in a RecyclerView, choosing one
 * data-binding layout per entry from the ordinal of its itemType. onCreateViewHolder turns that
 * ordinal into a holder. onBindViewHolder then matches the holder's binding class, casts the item
 * to the expected RouteItem subclass, and gives the binding both the shared view model and the
 * item. Some holders build child views by hand: traffic chips in a flexbox, flight section rows,
 * preference chips for input slots, a product card row for points of interest, and snapping
 * horizontal carousels for hotels and eats that share one RecycledViewPool. Expand toggles on
 * input slots flip a flag on the item and ask for a partial rebind with a string payload, which
 * the three-argument onBindViewHolder applies without rebuilding the row.
 */
package com.valmefen.library.tourplan.ui.adapter

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.flexbox.FlexboxLayout
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleBannerImageBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleBannerPackageBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleBannerTalkBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleDayHeaderBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleMapEndLineBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanActivityBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanActivityUserBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineDayBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineInputBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineSectionBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirlineUserBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanAirportBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanButtonsBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatUserBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEatsBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelInputBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelUserBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanHotelsBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanMemoBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiCardBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanPoiUserBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanRentcarBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanStationBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTooMuchBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficSectionBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficSectionDayBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailSchedulePlanTrafficUserBinding
import com.valmefen.library.tourplan.databinding.TplibItemDetailScheduleProductBinding
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemInputSlotDescriptionBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.adapter.schedule.DetailScheduleRecommendAdapter
import com.valmefen.library.tourplan.ui.viewext.setAllOnClickListener
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.widget.recyclerview.TourPlanSnapPagerScrollListener
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont

/**
 * The adapter diffs submitted lists with the callback below. viewModel is given to every row
 * binding, to the recommendation adapters and to the product adapters. viewLifecycleOwner goes
 * only to the product tab and contents adapters, which are created in onCreateViewHolder.
 */
class DetailScheduleAdapter(val viewModel: DetailScheduleViewModel, val viewLifecycleOwner: LifecycleOwner) : ListAdapter<RouteItem, DetailScheduleAdapter.DetailScheduleViewHolder>(object : DiffUtil.ItemCallback<RouteItem>() {
    /**
     * Two entries count as the same item whenever their itemType matches, whatever their other
     * fields. Entries of different types are never matched, so the diff can only report a row as
     * changed in place when the type is unchanged.
     */
    override fun areItemsTheSame(oldItem: RouteItem, newItem: RouteItem): Boolean {
        return oldItem.itemType == newItem.itemType
    }

    /**
     * isEditableItem is compared on its own, so a change in that flag alone makes the diff rebind
     * the row, whatever RouteItem equality covers.
     */
    override fun areContentsTheSame(oldItem: RouteItem, newItem: RouteItem): Boolean {
        return oldItem == newItem && oldItem.isEditableItem == newItem.isEditableItem
    }
}) {
    // One pool per adapter, handed to every hotel and eat holder, so recommendation cards scrolled
    // out of one carousel can be reused by another instead of being inflated again.
    private val viewPool = RecyclerView.RecycledViewPool()
    // Keeps the generic binding so onBindViewHolder can pick a branch from the binding's concrete
    // class rather than from the holder type.
    abstract class DetailScheduleViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        // Looked up once when the holder is created. It is null whenever the layout has no view
        // with this id, so any use must allow for null.
        val tvDebugPosition: TextView? = binding.root.findViewById(R.id.tv_debug_position)
    }

    // The enum ordinal is the view type. onCreateViewHolder reads the same ordinals back, so the
    // two stay in step as long as both use RouteItem.ItemType.
    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType.ordinal
    }

    // index of the last map end line, or -1 when there is none
    fun getLastPlanItemPosition(): Int {
        // Scans the committed currentList from the end. A list that is still being diffed after
        // submitList is not seen until the diff is dispatched.
        return currentList.indexOfLast { it is RouteItem.MapEndLine }
    }

    // Each branch inflates the layout with the parent for layout params but does not attach it, as
    // RecyclerView requires. Hotel and eat holders also receive the shared viewPool.
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailScheduleViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            RouteItem.ItemType.DAY.ordinal -> DayHeaderViewHolder(TplibItemDetailScheduleDayHeaderBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.TRAFFIC.ordinal -> PlanTrafficViewHolder(TplibItemDetailSchedulePlanTrafficBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.USER_TRAFFIC.ordinal -> PlanTrafficUserViewHolder(TplibItemDetailSchedulePlanTrafficUserBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.SECTION_TRAFFIC.ordinal -> PlanSectionTrafficViewHolder(TplibItemDetailSchedulePlanTrafficSectionBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.SECTION_TRAFFIC_DAY.ordinal -> PlanSectionTrafficDayViewHolder(TplibItemDetailSchedulePlanTrafficSectionDayBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.FLIGHT_DAY.ordinal -> PlanAirlineDayViewHolder(TplibItemDetailSchedulePlanAirlineDayBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.FLIGHT.ordinal -> PlanAirlineViewHolder(TplibItemDetailSchedulePlanAirlineBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.USER_FLIGHT.ordinal -> PlanAirlineUserViewHolder(TplibItemDetailSchedulePlanAirlineUserBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.INPUT_FLIGHT.ordinal -> PlanAirlineInputViewHolder(TplibItemDetailSchedulePlanAirlineInputBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.STATION.ordinal -> PlanStationViewHolder(TplibItemDetailSchedulePlanStationBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.AIRPORT.ordinal -> PlanAirportViewHolder(TplibItemDetailSchedulePlanAirportBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.HOTEL.ordinal -> PlanHotelViewHolder(TplibItemDetailSchedulePlanHotelsBinding.inflate(inflater, parent, false), viewPool)
            RouteItem.ItemType.USER_HOTEL.ordinal -> PlanHotelUserViewHolder(TplibItemDetailSchedulePlanHotelUserBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.INPUT_HOTEL.ordinal -> PlanHotelInputViewHolder(TplibItemDetailSchedulePlanHotelInputBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.POI.ordinal -> PlanPoiViewHolder(TplibItemDetailSchedulePlanPoiBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.EAT.ordinal -> PlanEatViewHolder(TplibItemDetailSchedulePlanEatsBinding.inflate(inflater, parent, false), viewPool)
            RouteItem.ItemType.USER_POI.ordinal -> PlanPoiUserViewHolder(TplibItemDetailSchedulePlanPoiUserBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.USER_EAT.ordinal -> PlanEatUserViewHolder(TplibItemDetailSchedulePlanEatUserBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.ACTIVITY.ordinal -> PlanActivityViewHolder(TplibItemDetailSchedulePlanActivityBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.USER_ACTIVITY.ordinal -> PlanActivityUserViewHolder(TplibItemDetailSchedulePlanActivityUserBinding.inflate(inflater, parent, false))
            // Both inventory types share one product layout. Its two nested adapters are created
            // here once per holder, not on each bind, so they live as long as the holder and keep
            // their state while the holder is rebound.
            RouteItem.ItemType.INVENTORY_ACTIVITY.ordinal, RouteItem.ItemType.INVENTORY_PACKAGE.ordinal -> {
                val binding = TplibItemDetailScheduleProductBinding.inflate(inflater, parent, false)
                val rv = binding.rvDetailScheduleProductContents
                // Change animations are switched off only when the animator is a
                // SimpleItemAnimator. With them off, a notifyItemChanged on a product content row
                // redraws in place with no crossfade between old and new views.
                val itemAnimator = rv.itemAnimator
                if (itemAnimator is SimpleItemAnimator) {
                    itemAnimator.supportsChangeAnimations = false
                }
                binding.rvDetailScheduleProductTabs.adapter = DetailScheduleProductTabAdapter(viewModel, viewLifecycleOwner)
                binding.rvDetailScheduleProductContents.adapter = DetailScheduleProductContentsAdapter(viewModel, viewLifecycleOwner)
                PlanProductViewHolder(binding)
            }
            RouteItem.ItemType.MEMO.ordinal -> PlanMemoViewHolder(TplibItemDetailSchedulePlanMemoBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.TOO_MUCH.ordinal -> PlanTooMuchViewHolder(TplibItemDetailSchedulePlanTooMuchBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.RENTAL_CAR_ASK.ordinal -> PlanRentCarViewHolder(TplibItemDetailSchedulePlanRentcarBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.ADD_BUTTON.ordinal -> PlanButtonsViewHolder(TplibItemDetailSchedulePlanButtonsBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.MAP_END_LINE.ordinal -> MapEndLineViewHolder(TplibItemDetailScheduleMapEndLineBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.TALK_ZIPSA.ordinal -> BannerTalkViewHolder(TplibItemDetailScheduleBannerTalkBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.SHOW_SIMILAR_PACKAGE.ordinal -> BannerPackageViewHolder(TplibItemDetailScheduleBannerPackageBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.IMAGE_BANNER.ordinal -> BannerImageViewHolder(TplibItemDetailScheduleBannerImageBinding.inflate(inflater, parent, false))
            RouteItem.ItemType.EMPTY.ordinal -> ScheduleEmptyViewHolder(TplibItemDetailSchedulePlanEmptyBinding.inflate(inflater, parent, false))
            // UNKNOWN and any ordinal not listed above get the dummy holder. Its binding branch in
            // onBindViewHolder accepts any RouteItem without a cast.
            RouteItem.ItemType.UNKNOWN.ordinal -> ScheduleDummyViewHolder(TplibItemDetailScheduleEmptyBinding.inflate(inflater, parent, false))
            else -> ScheduleDummyViewHolder(TplibItemDetailScheduleEmptyBinding.inflate(inflater, parent, false))
        }
    }

    // Full bind. Each branch sets viewModel before item on the binding. Holders that build their
    // own child views are then called with the cast item and the adapter position.
    override fun onBindViewHolder(holder: DetailScheduleViewHolder, position: Int) {

        // -1 is the RecyclerView NO_POSITION value. Returning here keeps getItem from being called
        // with an index that is out of range.
        if (position == -1) return

        // The position is copied into a val so the lambdas below capture a fixed value.
        val currentPosition = position
        val item = getItem(currentPosition)
        // The item is cast with as? in each branch. When the item class does not match the
        // binding, the branch does nothing and the view keeps whatever an earlier bind left there.
        // Bindings with no branch, such as the map end line and plan-empty layouts, get no data
        // here.
        when (val binding = holder.binding) {
            is TplibItemDetailScheduleDayHeaderBinding -> (item as? RouteItem.Day)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailSchedulePlanStationBinding -> (item as? RouteItem.Station)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailSchedulePlanAirportBinding -> (item as? RouteItem.Airport)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailSchedulePlanAirlineDayBinding -> (item as? RouteItem.FlightDay)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanAirlineBinding -> (item as? RouteItem.Flight)?.let {
                // Data binding fills the static fields first. The flight section row under
                // llSection is then rebuilt by hand from the same item.
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                    (holder as PlanAirlineViewHolder).bindAirlineSectionView(this, it)
                }
            }

            is TplibItemDetailSchedulePlanAirlineUserBinding -> (item as? RouteItem.UserFlight)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                    (holder as PlanAirlineUserViewHolder).bindAirlineSectionView(this, it)
                }
            }

            is TplibItemDetailSchedulePlanAirlineInputBinding -> (item as? RouteItem.InputFlight)?.let {
                // viewModel and item are set before bindView, so the layout's own bindings are
                // current before the description chips and the expand state are applied.
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                    (holder as PlanAirlineInputViewHolder).bindView(this, it, currentPosition)
                }
            }

            is TplibItemDetailSchedulePlanTrafficBinding -> (item as? RouteItem.Traffic)?.let {
                // flTraffic is the flexbox in this layout. The holder fills it with one chip per
                // entry of trafficSubList, or hides it when the list is empty.
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                    (holder as PlanTrafficViewHolder).bindView(flTraffic, it.trafficSubList)
                }
            }

            is TplibItemDetailSchedulePlanTrafficUserBinding -> (item as? RouteItem.UserTraffic)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanTrafficSectionBinding -> (item as? RouteItem.SectionTraffic)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                    (holder as PlanSectionTrafficViewHolder).bindView(flTraffic, it.trafficSubList)
                }
            }

            is TplibItemDetailSchedulePlanTrafficSectionDayBinding -> (item as? RouteItem.SectionTrafficDay)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }


            is TplibItemDetailSchedulePlanHotelsBinding -> (item as? RouteItem.Hotel)?.let {
                // PlanHotelViewHolder.bindView returns at once when the same hotel is bound twice.
                // The two assignments above still run on every bind.
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it

                    (holder as PlanHotelViewHolder).bindView(this, it, currentPosition)
                }
            }

            is TplibItemDetailSchedulePlanHotelUserBinding -> (item as? RouteItem.UserHotel)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanHotelInputBinding -> (item as? RouteItem.InputHotel)?.let {
                // The position is passed on but not read by bindView. The expand click reads the
                // holder's live position instead.
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it

                    (holder as PlanHotelInputViewHolder).bindView(this, it, currentPosition)
                }
            }

            is TplibItemDetailSchedulePlanPoiBinding -> (item as? RouteItem.Poi)?.let {
                // viewModel must be set before bindProductSection, because each product card
                // copies binding.viewModel when it is inflated.
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it

                    (holder as PlanPoiViewHolder).bindProductSection(this, it, currentPosition)
                }
            }

            is TplibItemDetailSchedulePlanEatsBinding -> (item as? RouteItem.Eat)?.let {
                // Like the hotel branch, the carousel setup in bindView is skipped when the eat
                // entry equals the one last bound to this holder.
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it

                    (holder as PlanEatViewHolder).bindView(this, it, currentPosition)
                }
            }

            is TplibItemDetailSchedulePlanActivityBinding -> (item as? RouteItem.Activity)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailSchedulePlanActivityUserBinding -> (item as? RouteItem.UserActivity)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanPoiUserBinding -> (item as? RouteItem.UserPoi)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanEatUserBinding -> (item as? RouteItem.UserEat)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanMemoBinding -> (item as? RouteItem.Memo)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanTooMuchBinding -> (item as? RouteItem.TooMuch)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanRentcarBinding -> (item as? RouteItem.RentalCarAsk)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailSchedulePlanButtonsBinding -> (item as? RouteItem.AddButton)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }

            is TplibItemDetailScheduleProductBinding -> (item as? RouteItem.InventoryActivity)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailScheduleBannerTalkBinding -> (item as? RouteItem.TalkZipsa)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailScheduleBannerPackageBinding -> (item as? RouteItem.ShowSimilarPackage)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailScheduleEmptyBinding -> item?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
            is TplibItemDetailScheduleBannerImageBinding -> (item as? RouteItem.ImageBanner)?.let {
                binding.apply {
                    viewModel = this@DetailScheduleAdapter.viewModel
                    this.item = it
                }
            }
        }
    }


    // Partial bind. A payload list that is not empty comes from notifyItemChanged with a payload,
    // as sent by the expand toggles on the input holders.
    override fun onBindViewHolder(holder: DetailScheduleViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the base implementation runs, and it calls the two-argument
        // onBindViewHolder above for a full rebind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = holder.binding
            // The item is looked up from the holder's current binding position, not from the
            // position argument.
            val item = getItem(holder.bindingAdapterPosition)
            // A payload is applied only when its string, the holder class, the binding class and
            // the item class all agree. Other strings and payloads that are not strings are
            // ignored, and the row keeps its state from the last full bind.
            payloads.forEach { payload ->
                if (payload is String) {
                    if (payload == INPUT_FLIGHT_EXPAND && holder is PlanAirlineInputViewHolder && binding is TplibItemDetailSchedulePlanAirlineInputBinding && item is RouteItem.InputFlight) {
                        holder.setExpand(binding, item)
                    }
                    if (payload == INPUT_HOTEL_EXPAND && holder is PlanHotelInputViewHolder && binding is TplibItemDetailSchedulePlanHotelInputBinding && item is RouteItem.InputHotel) {
                        holder.setExpand(binding, item)
                    }
                }
            }
        }
    }

    // Common base for the plan-row holders. The product, activity, map end line and banner holders
    // extend DetailScheduleViewHolder directly.
    abstract class DetailSchedulePlanViewHolder(binding: ViewDataBinding) : DetailScheduleViewHolder(binding)
    class ScheduleEmptyViewHolder(binding: TplibItemDetailSchedulePlanEmptyBinding) : DetailSchedulePlanViewHolder(binding)
    class ScheduleDummyViewHolder(binding: TplibItemDetailScheduleEmptyBinding) : DetailSchedulePlanViewHolder(binding)
    class DayHeaderViewHolder(binding: TplibItemDetailScheduleDayHeaderBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanTrafficViewHolder(binding: TplibItemDetailSchedulePlanTrafficBinding) : DetailSchedulePlanViewHolder(binding) {
        /**
         * Turns each pair into a chip showing the pair's text, with 2dp left and right padding
         * when the Boolean is true and none when it is false, plus 1dp top padding in both cases.
         * For example, [("Bus", true), ("10 min", false)] gives two chips, and only the first is
         * padded at the sides.
         */
        fun bindView(parentView: FlexboxLayout, trafficSubList: List<Pair<String, Boolean>>) {
            if (trafficSubList.isEmpty()) {
                parentView.visibility = View.GONE
            } else {
                parentView.visibility = View.VISIBLE
                // The holder is recycled across traffic rows, so the old chips must be removed
                // first or each rebind would add more.
                parentView.removeAllViews()
                trafficSubList.forEach { pair ->
                    val isMatchColumn = pair.second
                    LinearLayout(parentView.context).apply {
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        // DeviceUtil.dpToPx gives pixels for the device density, so the 2dp
                        // spacing looks the same on every screen.
                        val paddingLR = if (isMatchColumn) DeviceUtil.dpToPx(parentView.context, 2) else 0
                        val paddingTop = DeviceUtil.dpToPx(parentView.context, 1)
                        setPadding(paddingLR, paddingTop, paddingLR, 0)
                        addView(TextView(parentView.context).apply {
                            text = pair.first
                            typeface = InterparkFont.getRegular(context)
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                            // Turning off font padding makes the 11dp text box hug the glyphs. The
                            // section variant below keeps the TextView default, which includes
                            // font padding.
                            includeFontPadding = false
                            setTextColor(ContextCompat.getColor(context, R.color.tplib_c_999999))
                        })
                    }.let { parentView.addView(it) }
                }
            }
        }
    }
    class PlanSectionTrafficViewHolder(binding: TplibItemDetailSchedulePlanTrafficSectionBinding) : DetailSchedulePlanViewHolder(binding) {
        /**
         * Same chip building as PlanTrafficViewHolder, for section traffic rows, except that
         * includeFontPadding is left at its default.
         */
        fun bindView(parentView: FlexboxLayout, trafficSubList: List<Pair<String, Boolean>>) {
            if (trafficSubList.isEmpty()) {
                parentView.visibility = View.GONE
            } else {
                parentView.visibility = View.VISIBLE
                parentView.removeAllViews()
                trafficSubList.forEach { pair ->
                    val isMatchColumns = pair.second
                    LinearLayout(parentView.context).apply {
                        layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                        val paddingLR = if (isMatchColumns) DeviceUtil.dpToPx(parentView.context, 2) else 0
                        val paddingTop = DeviceUtil.dpToPx(parentView.context, 1)
                        setPadding(paddingLR, paddingTop, paddingLR, 0)
                        addView(TextView(parentView.context).apply {
                            text = pair.first
                            typeface = InterparkFont.getRegular(context)
                            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f)
                            setTextColor(ContextCompat.getColor(context, R.color.tplib_c_999999))
                        })
                    }.let { parentView.addView(it) }
                }
            }
        }
    }
    class PlanSectionTrafficDayViewHolder(binding: TplibItemDetailSchedulePlanTrafficSectionDayBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanTrafficUserViewHolder(binding: TplibItemDetailSchedulePlanTrafficUserBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanAirportViewHolder(binding: TplibItemDetailSchedulePlanAirportBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanStationViewHolder(binding: TplibItemDetailSchedulePlanStationBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanAirlineDayViewHolder(binding: TplibItemDetailSchedulePlanAirlineDayBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanAirlineViewHolder(binding: TplibItemDetailSchedulePlanAirlineBinding) : DetailSchedulePlanViewHolder(binding) {
        /**
         * Shows only the section at item.sectionIndex. A null sectionList or an index out of range
         * leaves llSection empty after it is cleared.
         */
        fun bindAirlineSectionView(binding: TplibItemDetailSchedulePlanAirlineBinding, item: RouteItem.Flight) {
            val inflater = LayoutInflater.from(binding.root.context)
            binding.llSection.removeAllViews()

            item.sectionList?.getOrNull(item.sectionIndex)?.let { section ->
                val sectionBinding = TplibItemDetailSchedulePlanAirlineSectionBinding.inflate(inflater, null, false).apply {
                    setItem(section)

                    val uCorporationTrimName = section.corporation?.trimName
                    val uFlightType = item.flightType
                    val uFlightNo = item.flightNo
                    val takeOffTime = section.durationText

                    // The description joins parts with "/". A trimName of "AB", a flightType of
                    // "Direct", a flightNo of "123" and a durationText of "2h" give
                    // "AB/Direct/123/2h". With an empty trimName it starts at the flight type:
                    // "Direct/123/2h".
                    var uFlightDescription = "${if (uCorporationTrimName.isNullOrEmpty()) uFlightType else "$uCorporationTrimName/$uFlightType"}"
                    if (!uFlightNo.isNullOrEmpty()) uFlightDescription += "/${uFlightNo}"
                    // durationText is used as a non-null String. Only an empty value leaves out
                    // the last part.
                    if (takeOffTime.isNotEmpty()) uFlightDescription += "/${takeOffTime}"

                    // The section row can be edited only when the item is editable and it shows
                    // the first section, index 0.
                    setIsEditable(item.isEditableItem && item.sectionIndex == 0)
                    setFlightDescription(uFlightDescription)
                }
                binding.llSection.addView(sectionBinding.root)
            }
        }
    }

    class PlanAirlineUserViewHolder(binding: TplibItemDetailSchedulePlanAirlineUserBinding) : DetailSchedulePlanViewHolder(binding) {
        /**
         * Same row building as PlanAirlineViewHolder, for a user flight that holds a single
         * section. Here the flight number comes from section.no instead of from the item.
         */
        fun bindAirlineSectionView(binding: TplibItemDetailSchedulePlanAirlineUserBinding, item: RouteItem.UserFlight) {
            val inflater = LayoutInflater.from(binding.root.context)
            binding.llSection.removeAllViews()

            item.section?.let { section ->
                val sectionBinding = TplibItemDetailSchedulePlanAirlineSectionBinding.inflate(inflater, null, false).apply {
                    setItem(section)

                    val uCorporationTrimName = section.corporation?.trimName
                    val uFlightType = item.flightType
                    val uFlightNo = section.no
                    val takeOffTime = section.durationText

                    var uFlightDescription = "${if (uCorporationTrimName.isNullOrEmpty()) uFlightType else "$uCorporationTrimName/$uFlightType"}"
                    if (!uFlightNo.isNullOrEmpty()) uFlightDescription += "/${uFlightNo}"
                    if (takeOffTime.isNotEmpty()) uFlightDescription += "/${takeOffTime}"

                    setIsEditable(item.isEditableItem && item.sectionIndex == 0)
                    setFlightDescription(uFlightDescription)
                }
                binding.llSection.addView(sectionBinding.root)
            }
        }
    }

    // Declared inner so the click handler can call notifyItemChanged on this adapter.
    inner class PlanAirlineInputViewHolder(binding: TplibItemDetailSchedulePlanAirlineInputBinding) : DetailSchedulePlanViewHolder(binding) {
        /**
         * Rebuilds the preference chips on every full bind. It removes the old chips first,
         * because the holder is reused across input rows.
         */
        fun bindView(binding: TplibItemDetailSchedulePlanAirlineInputBinding, item: RouteItem.InputFlight, position: Int) {
            if (binding.fblDescription.childCount > 0) binding.fblDescription.removeAllViews()

            val inflater = LayoutInflater.from(binding.root.context)
            item.preferDescription.forEachIndexed { index, it ->
                val desc = "$it${if (index < item.preferDescription.size - 1) "," else ""}"
                binding.fblDescription.addView(TplibItemInputSlotDescriptionBinding.inflate(inflater, null, false).apply {
                    setText(desc)
                }.root)
            }

            binding.isExpand = item.isExpand

            // The toggle flips the item's own flag and sends a payload, so only isExpand is
            // re-applied through setExpand and the description chips are not inflated again. The
            // click reads the holder's current binding position.
            binding.groupExpandCollapse.setAllOnClickListener {
                item.isExpand = !item.isExpand
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) this@DetailScheduleAdapter.notifyItemChanged(currentPosition, INPUT_FLIGHT_EXPAND)
            }
        }

        /**
         * Used only by the payload path, so the chips stay as they are and only the expand state
         * is re-applied.
         */
        fun setExpand(binding: TplibItemDetailSchedulePlanAirlineInputBinding, item: RouteItem.InputFlight) {
            binding.isExpand = item.isExpand
        }
    }

    // The carousel is rebuilt only when a different hotel entry is bound. The snapped card index
    // is stored back on the item so it survives recycling.
    inner class PlanHotelViewHolder(binding: TplibItemDetailSchedulePlanHotelsBinding, val viewPool: RecyclerView.RecycledViewPool) : DetailSchedulePlanViewHolder(binding) {
        /**
         * The last hotel bound to this holder, compared with equals to skip rebinding the same
         * entry. Without this check, every full rebind would replace the adapter and lose the
         * scroll offset.
         */
        private var previousItem: RouteItem.Hotel? = null
        /**
         * Created lazily and kept for the life of the holder. Attaching it to the same
         * RecyclerView again leaves the snap helper unchanged.
         */
        private var snapHelper: PagerSnapHelper? = null
        fun bindView(binding: TplibItemDetailSchedulePlanHotelsBinding, item: RouteItem.Hotel, adapterPosition: Int) {
            if (item == previousItem) return
            previousItem = item
            binding.apply {
                height = item.recommendCardHeight
                // isOnlyOne is true when there are no recommendations. In that case the carousel
                // setup below is skipped.
                isOnlyOne = !item.hasRecommendHotels
                if (item.hasRecommendHotels) {
                    if (null == snapHelper) snapHelper = PagerSnapHelper()
                    snapHelper?.attachToRecyclerView(rv)
                    // A new recommendation adapter and layout manager are installed on each bind
                    // that passes the previousItem check.
                    rv.adapter = DetailScheduleRecommendAdapter(viewModel).also { adapter ->
                        rv.layoutManager = LinearLayoutManager(root.context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                        rv.setRecycledViewPool(viewPool)
                        // Turning off nested scrolling keeps the horizontal carousel from passing
                        // scroll to the vertical schedule list.
                        rv.isNestedScrollingEnabled = false
                        // Listeners are cleared first so exactly one snap listener is attached,
                        // however many times the holder is rebound.
                        rv.clearOnScrollListeners()
                        // When a card snaps into place, its index is saved on the item and the
                        // view model is asked to update the map markers for this entry. The helper
                        // is non-null here, because it was created just above.
                        rv.addOnScrollListener(TourPlanSnapPagerScrollListener(snapHelper!!, 1, false, object : TourPlanSnapPagerScrollListener.OnChangeListener {
                            override fun onSnapped(position: Int) {
                                item.backupPosition = position
                                this@DetailScheduleAdapter.viewModel.needMapMarkerUpdate(item)
                            }
                        }))
                        // Decorations are removed from the last index down so the remaining
                        // indices stay valid. The rv is left with exactly one
                        // RecommendItemDecoration, so card spacing does not grow with each rebind.
                        if (rv.itemDecorationCount > 0) {
                            for (i in rv.itemDecorationCount - 1 downTo 0) {
                                rv.removeItemDecorationAt(i)
                            }
                        }
                        rv.addItemDecoration(DetailScheduleRecommendAdapter.RecommendItemDecoration())
                        // Hands the recommendation adapter the card height and this row's adapter
                        // position before the list is submitted.
                        adapter.setListHeight(item.recommendCardHeight, adapterPosition)
                        // A new ArrayList is submitted, so the recommendation adapter works on its
                        // own list rather than on item.hotels itself.
                        adapter.submitList(ArrayList<RouteItem>(item.hotels))
                    }
                    val backupPosition = item.backupPosition
                    // Index 0 is already where a new layout starts, so only a later saved card is
                    // scrolled to.
                    if (backupPosition > 0) {
                        // scroll back to the saved card once laid out
                        Handler(Looper.getMainLooper()).post { binding.rv.scrollToPosition(backupPosition) }
                    }
                }
            }
        }
    }
    class PlanHotelUserViewHolder(binding: TplibItemDetailSchedulePlanHotelUserBinding) : DetailSchedulePlanViewHolder(binding)

    // Same chip and expand handling as PlanAirlineInputViewHolder, for hotel input rows. Its
    // toggle sends the INPUT_HOTEL_EXPAND payload instead.
    inner class PlanHotelInputViewHolder(binding: TplibItemDetailSchedulePlanHotelInputBinding) : DetailSchedulePlanViewHolder(binding) {
        fun bindView(binding: TplibItemDetailSchedulePlanHotelInputBinding, item: RouteItem.InputHotel, position: Int) {
            if (binding.fblDescription.childCount > 0) binding.fblDescription.removeAllViews()

            val inflater = LayoutInflater.from(binding.root.context)
            item.preferDescription.forEachIndexed { index, it ->
                val desc = "$it${if (index < item.preferDescription.size - 1) "," else ""}"
                binding.fblDescription.addView(TplibItemInputSlotDescriptionBinding.inflate(inflater, null, false).apply {
                    setText(desc)
                }.root)
            }

            binding.isExpand = item.isExpand

            // Flips the item's own flag and requests a payload rebind at the holder's live
            // position. The click is ignored while the holder has no position.
            binding.groupExpandCollapse.setAllOnClickListener {
                item.isExpand = !item.isExpand
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) this@DetailScheduleAdapter.notifyItemChanged(currentPosition, INPUT_HOTEL_EXPAND)
            }
        }

        fun setExpand(binding: TplibItemDetailSchedulePlanHotelInputBinding, item: RouteItem.InputHotel) {
            binding.isExpand = item.isExpand
        }
    }

    // Shows reference products for a point of interest. It keeps a horizontal row of cards and
    // remembers each item's horizontal scroll offset across recycling.
    class PlanPoiViewHolder(binding: TplibItemDetailSchedulePlanPoiBinding) : DetailSchedulePlanViewHolder(binding) {
        /**
         * The Poi last shown as a card row by this holder. Its scrollX is written back before the
         * holder switches to another item.
         */
        private var previousItem: RouteItem.Poi? = null
        fun bindProductSection(binding: TplibItemDetailSchedulePlanPoiBinding, item: RouteItem.Poi, adapterPosition: Int) {
            val referenceFunList = item.referenceFunList
            val itemCount = referenceFunList?.size ?: 0
            // The card row is used only for two or more entries. With a null list or a single
            // entry, hasReferFunList is false and only referFunItem, the first entry or null, is
            // bound.
            val hasReferFunList = itemCount > 1
            binding.hasReferFunList = hasReferFunList
            binding.referFunItem = referenceFunList?.getOrNull(0)
            if (referenceFunList != null && hasReferFunList) {
                // Saves the outgoing item's offset before previousItem moves on, so scrolling back
                // to that row restores its position.
                previousItem?.scrollX = binding.hsvProduct.scrollX
                previousItem = item
                // Whichever container still holds children, the old cards in hsvLlProductSection
                // are removed before the new ones are added.
                when {
                    binding.hsvLlProductSection.childCount > 0 -> {
                        binding.hsvLlProductSection.removeAllViews()
                    }
                    binding.llProductSection.childCount > 0 -> {
                        binding.hsvLlProductSection.removeAllViews()
                    }
                }
                // Each card receives its parent Poi, its product, its index in the list and the
                // outer binding's viewModel, which onBindViewHolder set before this call.
                referenceFunList.forEachIndexed { index, product ->
                    binding.hsvLlProductSection.addView(TplibItemDetailSchedulePlanPoiCardBinding.inflate(LayoutInflater.from(binding.root.context), null, false).apply {
                        parent = item
                        this.item = product
                        this.index = index
                        viewModel = binding.viewModel
                    }.root)
                }
                // Restores the offset saved on this item. An item not seen before scrolls to
                // whatever its scrollX holds.
                if (item.scrollX != binding.hsvProduct.scrollX) binding.hsvProduct.scrollTo(item.scrollX, 0)
            }
        }
    }

    class PlanPoiUserViewHolder(binding: TplibItemDetailSchedulePlanPoiUserBinding) : DetailSchedulePlanViewHolder(binding)

    // Same carousel setup as PlanHotelViewHolder, for eat recommendations. It also binds
    // parentItem, and it scrolls to the saved card on every rebuild.
    inner class PlanEatViewHolder(binding: TplibItemDetailSchedulePlanEatsBinding, val viewPool: RecyclerView.RecycledViewPool) : DetailSchedulePlanViewHolder(binding) {
        private var previousItem: RouteItem.Eat? = null
        private var snapHelper: PagerSnapHelper? = null
        /**
         * Returns early for an entry equal to the one last bound, so the carousel, its listeners
         * and its scroll position are left as they are.
         */
        fun bindView(binding: TplibItemDetailSchedulePlanEatsBinding, item: RouteItem.Eat, adapterPosition: Int) {
            if (previousItem == item) return
            previousItem = item
            binding.apply {
                height = item.recommendCardHeight
                isOnlyOne = !item.hasRecommendEats
                // parentItem is set on every rebuild, whether or not there are recommendations.
                parentItem = item

                if (item.hasRecommendEats) {
                    if (null == snapHelper) snapHelper = PagerSnapHelper()
                    snapHelper?.attachToRecyclerView(rv)
                    rv.adapter = DetailScheduleRecommendAdapter(viewModel).also { adapter ->
                        rv.layoutManager = LinearLayoutManager(root.context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                        rv.setRecycledViewPool(viewPool)
                        rv.isNestedScrollingEnabled = false
                        rv.clearOnScrollListeners()
                        rv.addOnScrollListener(TourPlanSnapPagerScrollListener(snapHelper!!, 1, false, object : TourPlanSnapPagerScrollListener.OnChangeListener {
                            override fun onSnapped(position: Int) {
                                item.backupPosition = position
                                this@DetailScheduleAdapter.viewModel.needMapMarkerUpdate(item)
                            }
                        }))
                        if (rv.itemDecorationCount > 0) {
                            for (i in rv.itemDecorationCount - 1 downTo 0) {
                                rv.removeItemDecorationAt(i)
                            }
                        }
                        rv.addItemDecoration(DetailScheduleRecommendAdapter.RecommendItemDecoration())
                        adapter.setListHeight(item.recommendCardHeight, adapterPosition)
                        // toMutableList gives the recommendation adapter its own copy of
                        // item.eats.
                        adapter.submitList(item.eats.toMutableList())
                    }
                }
                // Unlike the hotel holder, this runs even when there are no recommendations, and
                // also for index 0, which returns the carousel to its first card.
                val backupPosition = item.backupPosition
                // scroll back to the saved card once laid out
                Handler(Looper.getMainLooper()).post { binding.rv.scrollToPosition(backupPosition) }
            }
        }
    }
    class PlanEatUserViewHolder(binding: TplibItemDetailSchedulePlanEatUserBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanMemoViewHolder(binding: TplibItemDetailSchedulePlanMemoBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanTooMuchViewHolder(binding: TplibItemDetailSchedulePlanTooMuchBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanRentCarViewHolder(binding: TplibItemDetailSchedulePlanRentcarBinding) : DetailSchedulePlanViewHolder(binding)
    class PlanButtonsViewHolder(binding: TplibItemDetailSchedulePlanButtonsBinding) : DetailSchedulePlanViewHolder(binding)
    // These holders need no hand-built views. All their content comes from the data binding in
    // onBindViewHolder.
    class PlanProductViewHolder(binding: TplibItemDetailScheduleProductBinding) : DetailScheduleViewHolder(binding)
    class PlanActivityViewHolder(binding: TplibItemDetailSchedulePlanActivityBinding) : DetailScheduleViewHolder(binding)
    class PlanActivityUserViewHolder(binding: TplibItemDetailSchedulePlanActivityUserBinding) : DetailScheduleViewHolder(binding)
    class MapEndLineViewHolder(binding: TplibItemDetailScheduleMapEndLineBinding) : DetailScheduleViewHolder(binding)
    class BannerTalkViewHolder(binding: TplibItemDetailScheduleBannerTalkBinding) : DetailScheduleViewHolder(binding)
    class BannerPackageViewHolder(binding: TplibItemDetailScheduleBannerPackageBinding) : DetailScheduleViewHolder(binding)
    class BannerImageViewHolder(binding: TplibItemDetailScheduleBannerImageBinding) : DetailScheduleViewHolder(binding)
    class EmptyViewHolder(binding: TplibItemEmptyBinding) : DetailScheduleViewHolder(binding)
    // Pulls the add-button row 19dp up so it overlaps the row above, except when that view is
    // selected.
    class DetailScheduleItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * 0 means the pixel value has not been worked out yet. The first matching view converts
         * 19dp with its own context, and later calls reuse the cached value.
         */
        var overlapPx = 0
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The view id is the root id of the buttons layout. Any other row, or a selected
            // buttons row, keeps the default offsets from super.
            if (view.id == R.id.item_detail_schedule_plan_buttons && !view.isSelected) {
                if (overlapPx < 1) {
                    overlapPx = DeviceUtil.dpToPx(view.context, 19)
                }
                // A negative top offset moves the row upward by overlapPx pixels into the space of
                // the row above.
                outRect.top = -overlapPx
            }
        }


    }
    class DetailScheduleItemDecorationMyPlan : RecyclerView.ItemDecoration() {
        var overlapPx = 0

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
        }


    }

    companion object {
        /**
         * The simple class name, meant for use as a log tag.
         */
        val TAG: String = DetailScheduleAdapter::class.java.simpleName
        /**
         * Payload strings are compared by equality in the three-argument onBindViewHolder.
         * Changing one value here without the other would make the expand toggles fall through to
         * a no-op.
         */
        private const val INPUT_FLIGHT_EXPAND = "input_flight_expand"
        private const val INPUT_HOTEL_EXPAND = "input_hotel_expand"
    }

}
