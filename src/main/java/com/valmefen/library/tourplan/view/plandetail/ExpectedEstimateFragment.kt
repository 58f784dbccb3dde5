/*
 * Shows a plan's expected costs as a RecyclerView list split into flight, hotel, activity and
 * traffic tabs, with a copy of the adapter's tab row in a sticky bar that the adapter shows or
 * hides from the first visible position. Data comes from two view models. When the activity-scoped
 * PlanDetailViewModel reports a non-empty schedule on a first call, the fragment fetches the
 * estimate and parses it into a MyPlanSummary. It then attaches reservations to matching flight,
 * hotel and activity items and builds the rows for the selected tab. The selected tab name and the
 * show-only-reservation flag are the shared state read on every rebuild, and item taps open info
 * screens, web pages or an add-item request.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.databinding.TplibFragmentExpectedEstimateBinding
import com.valmefen.library.tourplan.databinding.TplibItemFlexBoxTabBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.AddExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.DescriptionExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimateReportItemList
import com.valmefen.library.tourplan.model.schedule.ExpectedEstimateType
import com.valmefen.library.tourplan.model.schedule.FlightExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.FunExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.HotelExpectedEstimate
import com.valmefen.library.tourplan.model.schedule.MyPlanSummary
import com.valmefen.library.tourplan.model.schedule.TrafficExpectedEstimate
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.toast.InterparkToast

class ExpectedEstimateFragment : BaseFragment() {
    /**
     * Set only by newInstance, so a fragment built any other way has no view model and gets no
     * setup in onViewCreated.
     */
    lateinit var viewModel : DetailScheduleViewModel
    /**
     * Taken from the activity's provider under the plan sequence key, so every caller in this
     * activity that asks with the same key gets the same instance.
     */
    private var detailViewModel : PlanDetailViewModel? = null
    private lateinit var binding: TplibFragmentExpectedEstimateBinding
    private var listAdapter : ExpectedEstimateListAdapter? = null

    /**
     * True until the first estimate response builds the list; later responses re-attach
     * reservations and rebuild instead.
     */
    private var isInit = true
    /**
     * Set from the adapter's show-only-reservation control; when true each tab lists the
     * reservation copies built in setReservationData instead of the plain items.
     */
    private var checkOnlyReservation = false
    private var myPlanSummary : MyPlanSummary? = null
    /**
     * Starts on the flight tab; any name other than hotel, activity or traffic also yields the
     * flight rows in getExpectedEstimateList.
     */
    private var selectedStickyTabName = ExpectedEstimateType.FLIGHT.typeName
    private var isMyPlan = false
    /**
     * Sticky tab views in the adapter's tab order, kept so onClickTab can restyle them by matching
     * their text.
     */
    private val tabViewList = ArrayList<TextView>()
    /**
     * Limits the page-view analytics event to the first resume of this instance.
     */
    private var pageCount = 0

    companion object {
        const val TAG = "ExpectedEstimate"

        fun newInstance(viewModel: DetailScheduleViewModel) = ExpectedEstimateFragment().also {
            it.viewModel = viewModel
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = TplibFragmentExpectedEstimateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onFragmentResume() {
        super.onFragmentResume()

        // pageCount moves from 0 to 1 on the first resume, so later resumes send no event.
        if (pageCount < 1) {
            TourPlanManager.getInterface(context)?.sendGtmEvent(context, "예상비용>페이지뷰", "페이지뷰")
            pageCount++
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the view model from newInstance no adapter, tabs or observers are created and
        // the view stays empty.
        if (!::viewModel.isInitialized) return

        // The key is the plan sequence as text, so a null planSeq gives the key "null", and all
        // plans with a null sequence share one instance.
        detailViewModel = ViewModelProviders.of(requireActivity()).get(
            viewModel.planSeq.value.toString(), PlanDetailViewModel::class.java)

        binding.apply {
            // Lets the layout's data-binding expressions read the schedule view model and follow
            // its LiveData with the view's lifecycle.
            viewModel = this@ExpectedEstimateFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        // setInit creates the adapter and tab views that the observer callbacks use, so it runs
        // before the observers are registered.
        setInit()
        setObserving()
    }

    private fun setInit() {
        // The adapter reports user actions back through these callbacks: the reservation filter
        // and tab taps rebuild the list, and item taps go to clickItem.
        listAdapter = ExpectedEstimateListAdapter(
            clickShowOnlyReservation = {
                checkOnlyReservation = it
                updateListView()
            },
            clickTab = {
                onClickTab(it)
            },
            stickyTabVisible = {
                binding.tabContainer.setVisible(it)
            },
            clickItem = {
                clickItem(it)
            },
        ).apply {
            // Tells RecyclerView that item ids are stable, so after the notifyDataSetChanged in
            // updateListView it can match rows to items by id.
            setHasStableIds(true)
        }.also { it ->
            it.tabs.forEach { tabName ->
                val isSelectedTab = tabName == selectedStickyTabName
                // Each sticky tab is inflated without attaching and added to flTab further down,
                // one per adapter tab, in the same order.
                val tabItemBinding = TplibItemFlexBoxTabBinding.inflate(LayoutInflater.from(context), binding.flTab, false).also {
                    it.tvTab.apply {
                        text = tabName
                        isSelected = isSelectedTab
                        // The selected tab is bold and the others regular; onClickTab applies the
                        // same rule when the selection changes.
                        typeface = if(isSelectedTab)  InterparkFont.getBold(requireContext()) else InterparkFont.getRegular(requireContext())
                    }
                    // The tab text is the tab name, so it is passed on both to onClickTab and to
                    // the adapter, keeping the in-list tab row in step with the sticky one.
                    it.tvTab.setOnClickListener { view ->
                        val name = (view as TextView).text.toString()
                        onClickTab(name)
                        listAdapter?.setSelectedTab(name)
                    }
                }
                tabViewList.add(tabItemBinding.tvTab)
                binding.flTab.addView(tabItemBinding.root)
            }

            binding.rvExpectedEstimate.adapter = it
        }

        binding.rvExpectedEstimate.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The list's layout manager must be a LinearLayoutManager, or this cast throws on
                // the first scroll.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                listAdapter?.stickyTabVisibleHandle(firstVisibleItemPosition)
            }
        })
    }

    private fun setObserving() {
        detailViewModel?.scheduleList?.observe(viewLifecycleOwner, Observer {
            // Refreshed on every schedule emission and copied onto items in clickItem to decide
            // whether they can be edited.
            isMyPlan = detailViewModel?.getPlan()?.isMyPlan() == true
            listAdapter?.setPlanData(detailViewModel?.getPlan())

            // Only a non-empty schedule on a first call reloads the estimate; other emissions just
            // pass the current plan to the adapter.
            if (it.size > 0) {
                if (detailViewModel?.isFirstCall == true) {
                    refreshList()
                }
            }
        })

        viewModel.findItemAndMoveScroll.observe(viewLifecycleOwner, Observer {
            findItemAndMoveScroll(it)
        })

        // Re-attaches the new reservations to the current summary and rebuilds; before any summary
        // is parsed nothing happens.
        detailViewModel?.reservationList?.observe(viewLifecycleOwner, Observer {
            setReservationData(myPlanSummary, it, true)
        })
    }

    /**
     * Clears the rows and shows the progress bar while the estimate is fetched again, keeping the
     * current tab selected in the adapter.
     */
    private fun refreshList() {
        binding.pbLoading.setVisible(true)
        listAdapter?.submitList(listOf())
        listAdapter?.setSelectedTab(selectedStickyTabName)
        getExpectedEstimateInfo()
    }

    private fun getExpectedEstimateInfo() {
        viewModel.getExpectedEstimateInfo(viewModel.planSeq.value)
        .observe(viewLifecycleOwner, Observer {
            // The parsed summary replaces the previous one, and every later rebuild reads from it.
            myPlanSummary = viewModel.parseExpectedEstimateData(it)

            // The first response builds the list and scrolls to the top; later responses keep the
            // position and only refresh reservations and rows.
            if (isInit) {
                setInitListView()
            } else {
                setReservationData(myPlanSummary, detailViewModel?.reservationList?.value, false)
                updateListView()
            }
        })
    }

    /**
     * Clears isInit first so the next estimate response goes through the update path instead.
     */
    private fun setInitListView() {
        isInit = false
        binding.pbLoading.setVisible(false)

        val list = getExpectedEstimateList()

        // Reservations are attached to the summary before the list is submitted, with no extra
        // rebuild, because the submit follows directly.
        setReservationData(myPlanSummary, detailViewModel?.reservationList?.value, false)

        listAdapter?.submitList(list.toMutableList())

        // Posted so the scroll runs after RecyclerView has handled the newly submitted list.
        binding.rvExpectedEstimate.post {
            binding.rvExpectedEstimate.scrollToPosition(0)
        }
    }

    /**
     * Rebuilds every row from the summary; notifyDataSetChanged also rebinds rows whose objects
     * were changed in place, such as the header's filter flag or the tab row's selectedTabName,
     * which a list comparison could treat as unchanged.
     */
    private fun updateListView() {
        binding.pbLoading.setVisible(false)
        val list = getExpectedEstimateList()
        listAdapter?.submitList(list.toMutableList())
        listAdapter?.notifyDataSetChanged()
    }

    /**
     * Clears earlier reservation data on the summary, splits the reservations by category and
     * attaches each one to matching plan items. It then builds one show-only-reservation copy per
     * attached reservation and fills the header's reservation report. withNotify decides whether
     * the list is rebuilt at the end.
     */
    private fun setReservationData(summary: MyPlanSummary?, reservationList: List<RouteItem.Reservation>?, withNotify: Boolean) {
        summary?.clearReservationData()

        // Each category is sorted by seq as a number, nulls first, so for example seq 9 comes
        // before seq 10.
        val flightReservationList = reservationList?.filter { it.isFlightReservation }?.sortedBy { it.seq?.toLong() }
        val hotelReservationList = reservationList?.filter { it.isHotelReservation }?.sortedBy { it.seq?.toLong() }
        val funReservationList = reservationList?.filter { it.isActivityReservation }?.sortedBy { it.seq?.toLong() }

        var reservationSize = 0

        // A flight reservation is added to the first matching item inside every flight estimate,
        // so one reservation can be attached to several estimates, and each attachment adds one to
        // reservationSize.
        flightReservationList?.also { reservations ->
            reservations.forEach { reservation ->
                val reservationIndexList = summary?.flightList?.map { flight ->
                    flight.items.firstOrNull { reservation.isItemReservation(it as? RouteItem.Flight) }?.also {
                        it.reservationList.add(reservation)
                        reservationSize += 1
                    }?.let {
                        reservationSize - 1
                    }
                }
                reservationIndexList
            }
        }

        // A hotel reservation is attached only to the first matching hotel estimate.
        hotelReservationList?.also { reservations ->
            reservations.forEach { reservation ->
                summary?.hotelList?.firstOrNull { reservation.isItemReservation(it) }?.also {
                    it.hotel.reservationList.add(reservation)
                    reservationSize += 1
                }?.let {
                    reservationSize - 1
                }
            }
        }

        // An activity reservation is attached only to the first matching activity estimate.
        funReservationList?.also { reservations ->
            reservations.forEach { reservation ->
                summary?.funList?.firstOrNull { reservation.isItemReservation(it) }?.also {
                    it.item.reservationList.add(reservation)
                    reservationSize += 1
                }?.let {
                    reservationSize - 1
                }
            }
        }

        //예약 항공 복사하기
        summary?.flightList?.forEach { expected ->
            expected.firstFlight?.reservationList?.size?.also { size ->
                for(i in 0 until size) {
                    // One copy per reservation on the estimate's first flight, with
                    // reservationIndex 0 to n-1; a first flight with 2 reservations yields two
                    // copies, indexed 0 and 1.
                    summary.reservationFlightList.add( expected.copy().also { it.isShowOnlyReservation = true }.also { it.reservationIndex = i })
                }
            }
        }

        //예약 호텔 복사하기
        summary?.hotelList?.forEach { expected ->
            expected.hotel.reservationList.size.also { size ->
                for(i in 0 until size) {
                    // Same copying for hotels: a hotel with 3 reservations adds three copies,
                    // indexed 0, 1 and 2.
                    summary.reservationHotelList.add( expected.copy().also { it.isShowOnlyReservation = true }.also { it.reservationIndex = i })
                }
            }
        }

        //예약 액티비티 복사하기
        summary?.funList?.forEach { expected ->
            expected.item.reservationList.size.also { size ->
                for(i in 0 until size) {
                    // Same copying for activities, counted from the activity item's own
                    // reservation list.
                    summary.reservationFunList.add( expected.copy().also { it.isShowOnlyReservation = true }.also { it.reservationIndex = i })
                }
            }
        }

        // hasReservationData is true once at least one reservation was attached; the report always
        // has four rows, in flight, hotel, activity and traffic order, each with the size of its
        // reservation copy list and the summary's price for that category.
        summary?.expectedEstimate?.also { its ->
            its.hasReservationData = reservationSize > 0
            val report = ArrayList<ExpectedEstimateReportItemList>()
            report.add(ExpectedEstimateReportItemList(ExpectedEstimateType.FLIGHT.typeName, summary.reservationFlightList.size, summary.reservationFlightPrice))
            report.add(ExpectedEstimateReportItemList(ExpectedEstimateType.HOTEL.typeName, summary.reservationHotelList.size, summary.reservationHotelPrice))
            report.add(ExpectedEstimateReportItemList(ExpectedEstimateType.ACTIVITY.typeName, summary.reservationFunList.size, summary.reservationFunPrice))
            report.add(ExpectedEstimateReportItemList(ExpectedEstimateType.TRAFFIC.typeName, summary.reservationTrafficList.size, summary.reservationTrafficPrice))
            its.reservationReportingList = report

            its.reservationTotalPrice = summary.reservationTotalPrice
        }

        // Only the reservationList observer asks for a list update here; the other callers submit or
        // update the list themselves afterwards.
        if (summary != null && withNotify) {
            updateListView()
        }
    }

    /**
     * Records the tab, sends an analytics event with its name, restyles the sticky tabs and
     * rebuilds the rows; the in-list tab row is updated separately through the adapter's
     * setSelectedTab by callers that need it.
     */
    private fun onClickTab(clickTabName: String) {
        val name = clickTabName
        selectedStickyTabName = name

        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "예상비용 > 상품카테고리탭_$name", name)

        tabViewList.forEach {
            // A tab counts as selected when its text equals the clicked name exactly.
            val isSelection = clickTabName == it.text.toString()
            it.isSelected = isSelection
            it.typeface = if(isSelection)  InterparkFont.getBold(requireContext()) else InterparkFont.getRegular(requireContext())
        }
        updateListView()
    }

    private fun clickItem(model : ExpectedEstimate) {
        if (model is AddExpectedEstimate) {
            // An add row maps its category to the route item type to create; flight, and any other
            // type, maps to FLIGHT.
            val item = when(model.type) {
                ExpectedEstimateType.HOTEL -> RouteItem.ItemType.HOTEL
                ExpectedEstimateType.ACTIVITY -> RouteItem.ItemType.ACTIVITY
                ExpectedEstimateType.TRAFFIC -> RouteItem.ItemType.TRAFFIC
                else -> RouteItem.ItemType.FLIGHT
            }
            viewModel.addPlan(item)
        } else if (model is FlightExpectedEstimate) {
            val item = model.firstFlight
            item?.also {
                // The item gets the plan sequence, or 0 when none is set, and is made editable
                // only on the user's own plan before it is handed on.
                it.seq = viewModel.planSeq.value ?: 0
                it.editableItem = isMyPlan

                // User-created items open their info screen first; otherwise, with the reservation
                // filter on and a reservation present, the reservation page opens; otherwise the
                // flight search page opens.
                if (it.isUserCreated) {
                    commitFragment(AirInfoFragment().apply {
                        arguments = Bundle().apply { putParcelable("KEY_PLAN_ITEM", it) }
                    })
                } else if (checkOnlyReservation && it.hasReservation) {
                    WebPageUrlManager.openWebView(requireContext(), it.getReservation()?.reservationLink)
                } else {
                    // With no plan the link is empty and nothing opens.
                    val searchLink = detailViewModel?.getPlan()?.let { plan -> UrlConst.getFlightSearchUrl(plan, it, false) } ?: ""
                    if (searchLink.isNotEmpty()) {
                        WebPageUrlManager.openWebView(requireContext(), searchLink, it.cookie,"항공")
                    }
                }
            }
        } else if (model is HotelExpectedEstimate) {
            val item = model.hotel
            item.seq = viewModel.planSeq.value ?: 0
            item.isEditableItem = isMyPlan

            if (item.isUserCreated) {
                commitFragment(HotelInfoFragment().apply {
                    arguments = Bundle().apply { putParcelable("KEY_PLAN_ITEM", item) }
                })
            } else if (checkOnlyReservation && item.hasReservation) {
                WebPageUrlManager.openWebView(requireContext(), item.getReservation()?.reservationLink)
            } else {
                // Multi-room plans get a toast before the hotel page opens, which explains how
                // guest counts are applied.
                if(detailViewModel?.getPlan()?.isMultiRoom() == true)
                    InterparkToast.show(requireContext(), R.string.tplib_is_show_based_on_largest_number_of_guests)
                WebPageUrlManager.openWebView(requireContext(), UrlConst.getHotelUrl(detailViewModel?.getPlan(), UrlConst.getHotelUrl(item.hotel?.id, item.hotel?.checkin, item.hotel?.checkout)), item.cookie, "호텔 상세 정보")
            }
        } else if (model is FunExpectedEstimate) {
            val item = model.item
            item.seq = viewModel.planSeq.value ?: 0
            item.editableItem = isMyPlan

            if (item.isUserCreated) {
                commitFragment(ActivityInfoFragment().apply {
                    arguments = Bundle().apply { putParcelable("KEY_PLAN_ITEM", item) }
                })
            } else if (checkOnlyReservation && item.hasReservation) {
                WebPageUrlManager.openWebView(requireContext(), item.getReservation()?.reservationLink)
            } else {
                // Activities without the reservation case open their own link.
                WebPageUrlManager.openWebView(requireContext(), item.link, item.cookie, "액티비티 상세 정보")
            }
        } else if (model is TrafficExpectedEstimate) {
            val item = model.traffic
            item.seq = viewModel.planSeq.value ?: 0
            item.editableItem = isMyPlan

            // Only user-created traffic items respond to a tap; other traffic rows do nothing.
            if (item.isUserCreated) {
                commitFragment(TrafficInfoFragment().apply {
                    arguments = Bundle().apply { putParcelable("KEY_PLAN_ITEM", item) }
                })
            }
        }
    }

    /**
     * Switches to the tab for the item's category, then scrolls to the matching row when it can be
     * found.
     */
    private fun findItemAndMoveScroll(routeItem: RouteItem?) {
        val tab : String
        val path : String

        // A null item or any other type falls to the activity tab with an empty path.
        when (routeItem?.itemType) {
            RouteItem.ItemType.FLIGHT, RouteItem.ItemType.USER_FLIGHT -> {
                tab = ExpectedEstimateType.FLIGHT.typeName
                path = routeItem?.itemPath ?: ""
            }
            RouteItem.ItemType.HOTEL, RouteItem.ItemType.USER_HOTEL -> {
                tab = ExpectedEstimateType.HOTEL.typeName
                // Hotel paths come from the nested hotel object, not from the route item itself.
                path = (routeItem as? RouteItem.Hotel)?.hotel?.itemPath ?: ""
            }
            RouteItem.ItemType.TRAFFIC, RouteItem.ItemType.USER_TRAFFIC -> {
                tab = ExpectedEstimateType.TRAFFIC.typeName
                path = routeItem?.itemPath ?: ""
            }
            else -> {
                tab = ExpectedEstimateType.ACTIVITY.typeName
                path = routeItem?.itemPath ?: ""
            }
        }
        // onClickTab rebuilds the list for the new tab, and setSelectedTab brings the adapter's
        // tab row into step.
        onClickTab(tab)
        listAdapter?.setSelectedTab(tab)

        // Runs 300 ms after the tab switch, so the lookup happens after the rebuild and layout
        // have had time to take effect.
        binding.rvExpectedEstimate.postDelayed({
            val position = if(routeItem is RouteItem.Hotel)
                // Hotels are found by hotel info and other items by path; a missing adapter or
                // unmatched item gives -1, and then no scroll happens.
                listAdapter?.getItemPositionByHotelInfo(routeItem)?: - 1
            else
                listAdapter?.getItemPositionByItemPath(path) ?: - 1

            if (position > -1) {
                binding.rvExpectedEstimate.scrollToPosition(position)
            }
        }, 300)
    }

    /**
     * Rows are always the header and then the tab row, followed by the selected category's rows.
     * For example, the hotel tab with two hotels and the filter off gives header, tab,
     * description, hotel, hotel.
     */
    private fun getExpectedEstimateList() : ArrayList<ExpectedEstimate> {
        val list = ArrayList<ExpectedEstimate>()

        myPlanSummary?.expectedEstimate?.also {
            it.isShowOnlyReservation = checkOnlyReservation
            list.add(it)
        }

        myPlanSummary?.tab?.also {
            it.selectedTabName = selectedStickyTabName
            list.add(it)
        }

        if (selectedStickyTabName == ExpectedEstimateType.HOTEL.typeName) {
            // With the reservation filter on, each tab shows the reservation copies instead of the
            // plain items.
            val hotelList = if(checkOnlyReservation) myPlanSummary?.reservationHotelList else myPlanSummary?.hotelList

            if (hotelList != null && hotelList.isNotEmpty()) {
                val desc = DescriptionExpectedEstimate(requireContext().getString(R.string.expected_estimate_hotel_description))
                list.add(desc)
                list.addAll(hotelList)
            } else {
                // A null or empty category gets a single add row, which clickItem turns into an
                // add request for that type.
                list.add(AddExpectedEstimate(ExpectedEstimateType.HOTEL))
            }
        }
        else if (selectedStickyTabName == ExpectedEstimateType.ACTIVITY.typeName) {
            // Outside reservation mode, activities come from funDistinctList, not from the funList
            // that reservations are attached to.
            val funList = if(checkOnlyReservation) myPlanSummary?.reservationFunList else myPlanSummary?.funDistinctList

            if (funList != null && funList.isNotEmpty()) {
                val desc = DescriptionExpectedEstimate(requireContext().getString(R.string.expected_estimate_activity_description))
                list.add(desc)
                list.addAll(funList)
            } else {
                list.add(AddExpectedEstimate(ExpectedEstimateType.ACTIVITY))
            }
        }
        else if (selectedStickyTabName == ExpectedEstimateType.TRAFFIC.typeName) {
            val trafficList = if(checkOnlyReservation) myPlanSummary?.reservationTrafficList else myPlanSummary?.trafficList

            if (trafficList != null && trafficList.isNotEmpty()) {
                // Traffic and flight sections have no description row.
                list.addAll(trafficList)
            } else {
                list.add(AddExpectedEstimate(ExpectedEstimateType.TRAFFIC))
            }
        }
        else {
            val flightList = if(checkOnlyReservation) myPlanSummary?.reservationFlightList else myPlanSummary?.flightList

            if (flightList != null && flightList.isNotEmpty()) {
                list.addAll(flightList)
            } else {
                list.add(AddExpectedEstimate(ExpectedEstimateType.FLIGHT))
            }
        }

        return list
    }

    override fun onDestroyView() {
        // The views belong to the view being destroyed, and setInit adds a fresh set for the next
        // view, so the list is emptied here.
        tabViewList.clear()
        super.onDestroyView()
    }

}
