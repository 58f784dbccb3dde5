/*
 * Feeds a RecyclerView with a mixed list of ExpectedEstimate rows (report, tab bar, description,
 * flight, hotel, activity, traffic, add) by turning each item's id into a view type and filling
 * that holder's data binding. Row clicks, the show-only-reservation toggle and tab picks leave
 * through the constructor callbacks, while the adapter changes only view state and a few flags on
 * the items. The expand state of the report price box and of the flight price detail is stored on
 * the items, flipped on click, and applied through notifyItemChanged with a string payload that
 * the payload bind routes to the expand setters alone. Scroll position, attach and detach of the
 * tab row and the remembered tab holder together decide whether the caller shows a sticky copy of
 * the tabs. Hotel and flight rows read the plan given to setPlanData at bind time, so a new plan
 * shows only on rows bound after it is set.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.databinding.TplibItemEmptyBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateAddBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateDescriptionBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateFlightBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateFlightDetailBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateFunBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateHotelBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateReportBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateReportDetailBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateTabBinding
import com.valmefen.library.tourplan.databinding.TplibItemExpectedEstimateTrafficBinding
import com.valmefen.library.tourplan.databinding.TplibItemFlexBoxTabBinding
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.AddExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.DescriptionExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimateReport
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimateType
import com.valmefen.library.tourplan.model.schedule.FlightExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.FunExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.TabExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.TrafficExpectedEstimate
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont

/**
 * The four callbacks are the adapter's only way out: the report toggle's new selected state, a
 * picked tab name, whether the sticky tab should show, and the item behind a clicked row body.
 */
class ExpectedEstimateListAdapter(
    private val clickShowOnlyReservation: (Boolean) -> Unit,
    private val clickTab: (String) -> Unit,
    private val stickyTabVisible: (Boolean) -> Unit,
    private val clickItem: (ExpectedEstimate) -> Unit
) : ListAdapter<ExpectedEstimate, ExpectedEstimateListAdapter.ExpectedEstimateListViewHolder>(object : DiffUtil.ItemCallback<ExpectedEstimate>() {
    /**
     * Identity is the hash code plus the reservation-only flag, so the same entry with that flag
     * flipped counts as a different item and is removed and inserted rather than rebound in place.
     */
    override fun areItemsTheSame(oldItem: ExpectedEstimate, newItem: ExpectedEstimate): Boolean {
        return oldItem.hashCode() == newItem.hashCode() && oldItem.isShowOnlyReservation == newItem.isShowOnlyReservation
    }

    /**
     * Contents compare by equals; when identity matches and this is false, the row is rebound with
     * no payload.
     */
    override fun areContentsTheSame(oldItem: ExpectedEstimate, newItem: ExpectedEstimate): Boolean {
        return oldItem == newItem
    }
}) {


    // Stays null until setPlanData; the hotel and flight binds then fall back to empty text or
    // false.
    private var plan: Plan? = null
    // Labels for the tab bar, in display order; the tab holder keeps this same list, so its view
    // index i always pairs with tabs[i].
    val tabs = arrayListOf(
        ExpectedEstimateType.FLIGHT.typeName,
        ExpectedEstimateType.HOTEL.typeName,
        ExpectedEstimateType.ACTIVITY.typeName,
        ExpectedEstimateType.TRAFFIC.typeName
    )

    // Starts true, so until the tab row has been detached at least once, a scroll past the tab
    // index keeps the sticky tab hidden.
    private var isAttachTab = true
    // The most recently created tab holder, used by setSelectedTab to restyle the tabs without a
    // rebind.
    private var tabHolder: ExpectedEstimateTabViewHolder? = null
    // The two payload keys below are passed to notifyItemChanged by the holders and matched by
    // string in the payload bind.
    private val expandReport = "ExpandReport"
    private val expandFlightPriceDetail = "ExpandFlightPriceDetail"

    /** Tab 의 RecyclerView Item 를 attach 되어 있는지 여부를 판단하기 위해 사용 */
    private fun memoryManagement(holder: ExpectedEstimateListViewHolder, isAttached: Boolean) {

        // Only the tab row updates the flag; attach and detach of every other row type leave it
        // unchanged.
        when (holder.binding) {
            is TplibItemExpectedEstimateTabBinding -> {
                isAttachTab = isAttached
            }
        }
    }

    // Returns the index of the first hotel row whose hotel id matches and whose dates pass
    // DateUtil.isInDate on the two checkin/checkout pairs read as yyyyMMdd, or -1 when hotelInfo
    // is null or nothing matches.
    fun getItemPositionByHotelInfo(hotelInfo: RouteItem.Hotel?): Int {
        if (hotelInfo == null) return -1

        var foundIndex = -1
        // Scans in list order and stops at the first match, so with duplicates the earliest row
        // wins.
        for ((index, item) in currentList.withIndex()) {
            var isContainHotel: Boolean = false

            if (item is HotelExpectedEstimate) {
                // Two null ids compare equal here, so a null id on both sides still goes on to the
                // date check.
                isContainHotel = item.hotel.hotel?.id == hotelInfo.hotel?.id
                        && DateUtil.isInDate(
                    hotelInfo.hotel?.checkin,
                    hotelInfo.hotel?.checkout,
                    item.hotel.hotel?.checkin,
                    item.hotel.hotel?.checkout,
                    "yyyyMMdd"
                )
            }

            if (isContainHotel) {
                foundIndex = index
                break
            }
        }

        return foundIndex
    }

    // Finds the first row whose item path equals itemPath; an empty path returns -1 at once.
    fun getItemPositionByItemPath(itemPath: String): Int {
        if (itemPath.isEmpty()) return -1

        var foundIndex = -1

        for ((index, item) in currentList.withIndex()) {
            var isContainPath = false

            // Each row type holds its paths differently: flights ask the item, hotel and traffic
            // compare one path, activity rows search their list; report, tab, description and add
            // rows never match.
            if (item is FlightExpectedEstimate) {
                isContainPath = item.isContainItemPath(itemPath)
            } else if (item is HotelExpectedEstimate) {
                isContainPath = item.item.itemPath == itemPath
            } else if (item is FunExpectedEstimate) {
                isContainPath = item.itemPaths.contains(itemPath)
            } else if (item is TrafficExpectedEstimate) {
                isContainPath = item.item.itemPath == itemPath
            }

            if (isContainPath) {
                foundIndex = index
                break
            }
        }

        return foundIndex
    }

    // The item's id doubles as the view type that onCreateViewHolder switches on.
    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.id ?: ExpectedEstimateType.NONE.id
    }

    fun setPlanData(plan: Plan?) {
        this.plan = plan
    }

    // 선택된 Tab 반영
    fun setSelectedTab(tabName: String) {
        (currentList.firstOrNull { it is TabExpectedEstimate } as TabExpectedEstimate?)?.let {
            // Written onto the item so the next bindTab marks this tab as selected.
            it.selectedTabName = tabName
        }

        // Restyles the live tab views at once; no notify is sent, and if no tab holder has been
        // created nothing visible changes.
        tabHolder?.onClickTab(tabName)
    }

    // 첫번째로 보이는 item 위치에 따라 sticky tab 노출 처리
    fun stickyTabVisibleHandle(firstVisibleItemPosition: Int) {

        // Negative positions (such as RecyclerView.NO_POSITION) are ignored and the sticky state
        // is left unchanged.
        if (firstVisibleItemPosition < 0) return

        // When the tab row itself is the first visible row, the sticky tab is shown.
        if (currentList.getOrNull(firstVisibleItemPosition) is TabExpectedEstimate) {
            stickyTabVisible(true)
        } else {
            // This is -1 when the list has no tab row, so every valid position falls through to
            // the attach check below.
            val insertedTabIndex = currentList.indexOfFirst { it is TabExpectedEstimate }

            // The first visible row is at or above the tab row, so the real tabs are still ahead
            // of the scroll and the sticky copy stays hidden. Example: tab at index 2, first
            // visible 1 gives false.
            if (firstVisibleItemPosition <= insertedTabIndex) {
                stickyTabVisible(false)
            } else {
                // Past the tab row, the sticky copy shows only once the tab row's view has been
                // detached. Example: tab at 2, first visible 5, tab detached gives true; still
                // attached gives false.
                if (isAttachTab) {
                    stickyTabVisible(false)
                } else {
                    stickyTabVisible(true)
                }
            }
        }
    }

    // Ids with no case below, NONE among them, get an empty holder, and onBindViewHolder binds
    // nothing to it.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpectedEstimateListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ExpectedEstimateType.REPORT.id ->
                ExpectedEstimateReportViewHolder(TplibItemExpectedEstimateReportBinding.inflate(layoutInflater, parent, false))
            ExpectedEstimateType.TAB.id ->
                ExpectedEstimateTabViewHolder(TplibItemExpectedEstimateTabBinding.inflate(layoutInflater, parent, false)).apply {
                    // Kept for setSelectedTab; a later tab holder replaces this one.
                    tabHolder = this
                }
            ExpectedEstimateType.DESCRIPTION.id ->
                ExpectedEstimateDescriptionViewHolder(TplibItemExpectedEstimateDescriptionBinding.inflate(layoutInflater, parent, false))
            ExpectedEstimateType.FLIGHT.id ->
                ExpectedEstimateFlightViewHolder(TplibItemExpectedEstimateFlightBinding.inflate(layoutInflater, parent, false))
            ExpectedEstimateType.HOTEL.id ->
                ExpectedEstimateHotelViewHolder(TplibItemExpectedEstimateHotelBinding.inflate(layoutInflater, parent, false))
            ExpectedEstimateType.ACTIVITY.id ->
                ExpectedEstimateActivityViewHolder(TplibItemExpectedEstimateFunBinding.inflate(layoutInflater, parent, false))
            ExpectedEstimateType.TRAFFIC.id ->
                ExpectedEstimateTrafficViewHolder(TplibItemExpectedEstimateTrafficBinding.inflate(layoutInflater, parent, false))
            ExpectedEstimateType.ADD.id ->
                ExpectedEstimateAddViewHolder(TplibItemExpectedEstimateAddBinding.inflate(layoutInflater, parent, false))
            else -> ExpectedEstimateEmptyViewHolder(TplibItemEmptyBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun onViewAttachedToWindow(holder: ExpectedEstimateListViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Called after super so the tab attach flag follows each attach and detach.
        memoryManagement(holder, true)
    }

    override fun onViewDetachedFromWindow(holder: ExpectedEstimateListViewHolder) {
        super.onViewDetachedFromWindow(holder)
        memoryManagement(holder, false)
    }

    // The row is bound from bindingAdapterPosition rather than the position argument, and every
    // branch first checks that the item's type matches the binding; on a mismatch the row is left
    // unbound.
    override fun onBindViewHolder(holder: ExpectedEstimateListViewHolder, position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val adapterPosition = holder.bindingAdapterPosition
        val item = getItem(adapterPosition)
        when (val binding = holder.binding) {
            is TplibItemExpectedEstimateReportBinding -> {
                when (item) {
                    is ExpectedEstimateReport -> {
                        val expectedEstimateReport = item
                        binding.item = expectedEstimateReport
                        (holder as ExpectedEstimateReportViewHolder).bindReport(binding, expectedEstimateReport, adapterPosition)

                        // The selected state is taken from the item on every bind. The
                        // listener is replaced on every bind.
                        binding.llCheckReservation.isSelected = expectedEstimateReport.isShowOnlyReservation
                        // The click flips only the view's selected state and reports it; the
                        // item's reservation-only flag changes only when the caller submits new
                        // data.
                        binding.llCheckReservation.setOnClickListener {
                            binding.llCheckReservation.isSelected = !binding.llCheckReservation.isSelected
                            clickShowOnlyReservation(binding.llCheckReservation.isSelected)
                        }
                    }
                }
            }
            is TplibItemExpectedEstimateTabBinding -> {
                when (item) {
                    is TabExpectedEstimate -> (holder as ExpectedEstimateTabViewHolder).bindTab(binding, tabs, item, clickTab)
                }
            }
            is TplibItemExpectedEstimateDescriptionBinding -> {
                when (item) {
                    is DescriptionExpectedEstimate -> {
                        val expectedEstimateDescription = item
                        binding.item = expectedEstimateDescription
                    }
                }
            }
            is TplibItemExpectedEstimateFlightBinding -> {
                when (item) {
                    is FlightExpectedEstimate -> {
                        val expectedEstimateFlight = item
                        (holder as ExpectedEstimateFlightViewHolder).bindFlightDetailInfoView(
                            binding,
                            expectedEstimateFlight,
                            plan,
                            adapterPosition
                        )

                        // Hands the whole flight item to clickItem; only the flight info area
                        // reacts, not the price area.
                        binding.clFlightInfo.setOnClickListener {
                            clickItem(item)
                        }
                    }
                }
            }
            is TplibItemExpectedEstimateHotelBinding -> {
                when (item) {
                    is HotelExpectedEstimate -> {

                        val expectedEstimateHotel = item
                        binding.item = expectedEstimateHotel
                        // With night > 0 the text is the night count with the 박 suffix, a slash
                        // and the people count; otherwise the people count alone. Example: night
                        // 2, peopleCount "2" gives "2박 / 2"; a null count gives "2박 / ".
                        val night = expectedEstimateHotel.night

                        // Reservation-only rows take the count from the item's reservation; other
                        // rows take the plan's per-room maximum.
                        if (item.isShowOnlyReservation) {
                            binding.setTravellerAndNight(
                                if (night > 0) "${night}박 / ${item.reservation?.peopleCount ?: ""}"
                                else "${item.reservation?.peopleCount ?: ""}"
                            )
                        } else {
                            binding.setTravellerAndNight(
                                if (night > 0) "${night}박 / ${plan?.maxCountTravellerOfOneRoom ?: ""}"
                                else "${plan?.maxCountTravellerOfOneRoom ?: ""}"
                            )
                        }
                        // Elvis binds tighter than &&, so this reads (plan multi-room, or false
                        // without a plan) and not user-created.
                        binding.setIsMultiRoom(plan?.isMultiRoom() ?: false && !item.isUserCreated)
                        binding.sclBody.setOnClickListener {
                            clickItem(item)
                        }
                    }
                }
            }
            is TplibItemExpectedEstimateFunBinding -> {
                when (item) {
                    is FunExpectedEstimate -> {
                        val expectedEstimateFun = item
                        binding.item = expectedEstimateFun

                        binding.sclBody.setOnClickListener {
                            clickItem(item)
                        }

                    }
                }
            }
            is TplibItemExpectedEstimateTrafficBinding -> {
                when (item) {
                    is TrafficExpectedEstimate -> {
                        binding.item = item
                        binding.sclBody.setOnClickListener {
                            clickItem(item)
                        }
                    }
                }
            }
            is TplibItemExpectedEstimateAddBinding -> {
                when (item) {
                    is AddExpectedEstimate -> {
                        binding.item = item
                        binding.buttonShowPlan.setOnClickListener {
                            clickItem(item)
                        }
                    }
                }
            }
        }
    }

    // An empty payload list goes through super, which runs the full two-argument bind.
    override fun onBindViewHolder(holder: ExpectedEstimateListViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the string keys below act, and each one rechecks the item and holder types; any
            // other payload leaves the row as it is, and no full rebind happens.
            val binding = holder.binding
            val item = getItem(holder.bindingAdapterPosition)
            payloads.forEach { payload ->
                if (payload is String) {
                    when (payload) {
                        expandReport -> {
                            if (item is ExpectedEstimateReport) {
                                if (holder is ExpectedEstimateReportViewHolder) {
                                    val expectedEstimateReport = item
                                    holder.setExpandView(binding as TplibItemExpectedEstimateReportBinding, expectedEstimateReport)
                                }
                            }
                        }
                        expandFlightPriceDetail -> {
                            if (item is FlightExpectedEstimate) {
                                if (holder is ExpectedEstimateFlightViewHolder) {
                                    holder.setExpandPriceDetailView(binding as TplibItemExpectedEstimateFlightBinding, item)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // The id is the adapter position itself, so it stays with the slot rather than with the item
    // in it.
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    // Base holder keeping the generic binding so the bind methods can branch on its concrete
    // binding type.
    abstract class ExpectedEstimateListViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    inner class ExpectedEstimateReportViewHolder(binding: TplibItemExpectedEstimateReportBinding) : ExpectedEstimateListViewHolder(binding) {

        /**
         * Applies the expand state, sets the toggle click, rebuilds one detail line per reporting
         * entry, and writes the total.
         */
        fun bindReport(binding: TplibItemExpectedEstimateReportBinding, item: ExpectedEstimateReport, position: Int) {
            val context = binding.root.context

            // bind 시 한번 가격정보 안에 있는 상세 정보 보일건지 or 닫을건지 처리
            setExpandView(binding, item)

            // The position captured at this bind is the one sent with the expandReport payload
            // when the title is clicked.
            binding.clPriceInfoTitle.setOnClickListener {
                item.isExpand = !item.isExpand
                // 클릭 시 변화를 바로 주지 않고 notify 로 변화 준다
                notifyItemChanged(position, expandReport)
            }

            // 상세 Item 은 removeAllViews 후 다시 addView 처리
            binding.llPriceListInfo.removeAllViews()
            val layoutInflater = LayoutInflater.from(context)

            // Clearing first keeps rebinds from stacking lines. Each line shows mode and count as
            // "mode(count)", e.g. mode Flight with count 2 gives "Flight(2)", followed by its
            // price text.
            item.reportingList.forEach {
                val detailView = TplibItemExpectedEstimateReportDetailBinding.inflate(layoutInflater, null, false)
                detailView.tvCount.text = "${it.mode}(${it.count})"
                detailView.tvPrice.text = it.priceWon
                binding.llPriceListInfo.addView(detailView.root)
            }

            binding.tvTotalPrice.text = item.totalPriceWon
        }

        /**
         * Also called alone from the payload bind, so it sets only arrow rotation, arrow padding
         * and box visibility and does not rebuild the lines.
         */
        fun setExpandView(binding: TplibItemExpectedEstimateReportBinding, item: ExpectedEstimateReport) {
            // Arrow 와 계산정보 View 적용 처리
            val smallPadding = DeviceUtil.dpToPx(binding.root.context, 3)
            val bigPadding = DeviceUtil.dpToPx(binding.root.context, 15)
            // Expanded gives 15dp start and 3dp end padding and a 180-degree arrow; collapsed
            // swaps the paddings and resets the rotation to 0.
            val paddingStart = if (item.isExpand) bigPadding else smallPadding
            val paddingEnd = if (item.isExpand) smallPadding else bigPadding

            binding.ivPriceInfoArrow.rotation = if (item.isExpand) 180F else 0F
            binding!!.ivPriceInfoArrow.setPadding(paddingStart, 0, paddingEnd, 0)


            binding.clInformation.setVisible(item.isExpand)
            // Lines added while the box was hidden during a layout pass lose their layout request, and the box's
            // ConstraintLayout then never measures them: the list asks again once the box shows.
            binding.llPriceListInfo.requestLayout()
        }

    }

    // Builds the tab views on each bind and restyles them on a pick.
    inner class ExpectedEstimateTabViewHolder(binding: TplibItemExpectedEstimateTabBinding) : ExpectedEstimateListViewHolder(binding) {
        private val tabViewList: ArrayList<TextView> = ArrayList()
        private var tabs: ArrayList<String> = ArrayList()
        /**
         * Rebuilds all tab views on each bind, so tabViewList and the stored tabs stay
         * index-aligned for onClickTab.
         */
        fun bindTab(binding: TplibItemExpectedEstimateTabBinding, tabs: ArrayList<String>, item: TabExpectedEstimate, clickTab: (String) -> Unit) {
            this.tabs = tabs
            val context = binding.root.context
            binding.flTab.removeAllViews()
            tabViewList.clear()

            // A tab is bold and selected only when its label equals the item's selectedTabName; if
            // no label matches, every tab is regular.
            tabs.forEach {
                val isTabInSelected = it == item.selectedTabName
                val tab = TplibItemFlexBoxTabBinding.inflate(LayoutInflater.from(context), binding.flTab, false)
                tab.tvTab.text = it
                tab.tvTab.isSelected = isTabInSelected
                tab.tvTab.typeface = if (isTabInSelected) InterparkFont.getBold(context) else InterparkFont.getRegular(context)
                // Reads the label from the clicked view, restyles locally, reports to the caller,
                // then stores the choice on the item so a later rebind keeps it.
                tab.tvTab.setOnClickListener { v ->
                    val tabName = (v as TextView).text.toString()
                    onClickTab(tabName)
                    clickTab(tabName)
                    item.selectedTabName = tabName
                }
                tabViewList.add(tab.tvTab)
                binding.flTab.addView(tab.root)
            }
        }

        /**
         * Pairs each view with the label at the same index; an index past the end of tabs gets
         * null and is styled unselected.
         */
        fun onClickTab(tabName: String) {
            tabViewList.forEachIndexed{ index, textView ->
                val isTabInSelected = tabName == tabs.getOrNull(index)

                textView.isSelected = isTabInSelected
                textView.typeface = if (isTabInSelected) InterparkFont.getBold(binding.root.context) else InterparkFont.getRegular(binding.root.context)
            }
        }
    }

    inner class ExpectedEstimateDescriptionViewHolder(binding: TplibItemExpectedEstimateDescriptionBinding) : ExpectedEstimateListViewHolder(binding)


    inner class ExpectedEstimateFlightViewHolder(binding: TplibItemExpectedEstimateFlightBinding) : ExpectedEstimateListViewHolder(binding) {

        /**
         * Fills the flight card: the header's seat grade and traveller text, the expand state,
         * per-age prices, one line per flight segment, and the price-area click.
         */
        fun bindFlightDetailInfoView(
            binding: TplibItemExpectedEstimateFlightBinding,
            item: FlightExpectedEstimate,
            plan: Plan?,
            position: Int
        ) {
            val context = binding.root.context
            val layoutInflater = LayoutInflater.from(context)

            binding.item = item

            // Title 정보 Setting
            // 인원값을 item or reservation + 등급 가져오기
            val travellerValue = if (item.isShowOnlyReservation) {
                item.reservation?.peopleCount ?: ""
            } else {
                if (item.isUserCreated) {
                    plan?.getTraveller(", ") ?: ""
                } else {
                    plan?.getTotalCountTraveller() ?: ""
                }
            }
            // Reservation-only rows take grade and people from the reservation, empty when it is
            // null; other rows use the item's grade and a traveller text from the plan.
            val seatGradeValue = if (item.isShowOnlyReservation) item.reservation?.seatGradeName ?: "" else item.seatGradeName
            var calculateStandardValue = ""
            // Both set gives "grade / travellers", e.g. "Economy" and "2" give "Economy / 2"; with
            // only one set it is used alone; with neither the text is empty.
            if (seatGradeValue.isNotEmpty() && travellerValue.isNotEmpty()) {
                calculateStandardValue = "${seatGradeValue} / ${travellerValue}"
            } else {
                if (seatGradeValue.isNotEmpty()) calculateStandardValue = seatGradeValue
                if (travellerValue.isNotEmpty()) calculateStandardValue = travellerValue
            }

            binding.priceCalculateStandard = calculateStandardValue

            // bind 시 한번 가격정보 안에 있는 상세 정보 보일건지 or 닫을건지 처리
            setExpandPriceDetailView(binding, item)

            // Detail 어른, 유아. 소아 정보
            val adultInfo = if (item.adultPrice.isNotEmpty()) "${plan?.adultTraveller} ${item.adultPrice}" else ""
            // Each age line is the plan's traveller text and the price, and is empty when the item
            // has no price for that age.
            val childInfo = if (item.childPrice.isNotEmpty()) "${plan?.childTraveller} ${item.childPrice}" else ""
            val babyInfo = if (item.babyPrice.isNotEmpty()) "${plan?.babyTraveller} ${item.babyPrice}" else ""
            // At least one age line must be non-empty for the detail to have content.
            val isSetPriceDetailView = adultInfo.isNotEmpty() || childInfo.isNotEmpty() || babyInfo.isNotEmpty()
            // The detail area shows only for rows that are neither user-created nor
            // reservation-only.
            val isShowPriceDetailInfoView = item.isUserCreated.not() && item.isShowOnlyReservation.not() && isSetPriceDetailView
            binding.setShowPriceDetailInfo(isShowPriceDetailInfoView)
            binding.priceAdultInfo = adultInfo
            binding.priceChildInfo = childInfo
            binding.priceBabyInfo = babyInfo

            // Clearing first keeps rebinds from stacking segment lines.
            binding?.llAirInfo?.removeAllViews()
            for ((index, routeItem) in item.items.withIndex()) {
                val child = TplibItemExpectedEstimateFlightDetailBinding.inflate(layoutInflater, null, false)
                // Every entry in item.items must be a RouteItem.Flight; the cast throws for any
                // other kind.
                child.item = (routeItem as RouteItem.Flight)
                child.index = index
                child.corpLogoUrl = item.flightCorpLogoUrl
                // The carrier name prefix is added only for rows that are not user-created and
                // have a carrier name, trimmed and followed by " / ".
                child.description = if (item.isUserCreated.not() && item.flightCorpName.isNotEmpty()) {
                    item.flightCorpName.trim() + " / " + routeItem.flightDescription3
                } else {
                    routeItem.flightDescription3
                }
                binding.llAirInfo.addView(child.root)
            }

            // The position is read at click time and NO_POSITION is skipped, so a click on a row
            // being removed does nothing.
            if (isShowPriceDetailInfoView) {
                binding.clPriceInfo.setOnClickListener {
                    val currentPosition = bindingAdapterPosition
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        expandPriceDetailView(item, currentPosition)
                    }
                }
            } else {
                // Clearing the listener keeps a recycled view from toggling a detail area that is
                // hidden on this row.
                binding.clPriceInfo.setOnClickListener(null)
            }
        }

        /**
         * Also the payload path target; it touches only the arrow rotation and the detail
         * visibility.
         */
        fun setExpandPriceDetailView(binding: TplibItemExpectedEstimateFlightBinding, item: FlightExpectedEstimate) {
            binding.ivArrow.rotation = if (item.isExpanded) 180F else 0F
            binding.clPriceDetailInfo.setVisible(item.isExpanded)
        }

        /**
         * Flips the flag stored on the item, then sends the expandFlightPriceDetail payload so
         * only the payload bind reruns for that row.
         */
        private fun expandPriceDetailView(item: FlightExpectedEstimate, position: Int) {
            // 전체 데이터가 아닌 해당 item 만 payload 로 update
            item.isExpanded = !item.isExpanded
            notifyItemChanged(position, expandFlightPriceDetail)
        }
    }

    // The hotel, activity, traffic and add rows need nothing beyond their binding;
    // onBindViewHolder fills them directly.
    inner class ExpectedEstimateHotelViewHolder(binding: TplibItemExpectedEstimateHotelBinding) : ExpectedEstimateListViewHolder(binding)

    inner class ExpectedEstimateActivityViewHolder(binding: TplibItemExpectedEstimateFunBinding) : ExpectedEstimateListViewHolder(binding)

    inner class ExpectedEstimateTrafficViewHolder(binding: TplibItemExpectedEstimateTrafficBinding) : ExpectedEstimateListViewHolder(binding)

    inner class ExpectedEstimateAddViewHolder(binding: TplibItemExpectedEstimateAddBinding) : ExpectedEstimateListViewHolder(binding)

    inner class ExpectedEstimateEmptyViewHolder(binding: TplibItemEmptyBinding) : ExpectedEstimateListViewHolder(binding)
}
