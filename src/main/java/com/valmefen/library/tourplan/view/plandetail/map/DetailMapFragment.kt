/*
 * Shows a plan's route on a Google map, with a horizontal day strip and a ViewPager of place cards
 * kept in step with the map. The activity-scoped PlanDetailViewModel supplies the schedule, which
 * is handed to the injected DetailMapViewModel; that view model publishes day lists, route pages,
 * marker groups, camera bounds and marker-click events, and this fragment observes them to redraw
 * markers, dashed route lines, the camera, the selected day and the selected page. Selection flows
 * both ways: a marker tap moves the pager and the day strip, and a page swipe asks the view model
 * to emit a marker event that comes back here. onCreate must inject and set the plan sequence
 * before onCreateView, because onCreateView keys the shared view model by that sequence and builds
 * the binding and adapters that every later callback uses.
 */
package com.valmefen.library.tourplan.view.plandetail.map

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentMapDetailBinding
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.LocationItem
import com.valmefen.library.tourplan.model.schedule.MarkerItem
import com.valmefen.library.tourplan.ui.adapter.schedule.DetailMapDayAdapter
import com.valmefen.library.tourplan.ui.adapter.schedule.DetailMapPagerAdapter
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel.MarkerUIUpdateEvent
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel.MarkerUIUpdateEvent.UpdateGroups
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel.MarkerUIUpdateEvent.UpdateMap
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel.MarkerUIUpdateEvent.UpdateWithOutTitleView
import com.valmefen.library.tourplan.ui.viewmodel.DetailMapViewModel.MarkerUIUpdateEvent.UpdateWithOutViewPager
import com.valmefen.library.tourplan.ui.viewmodel.MapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.MapUtil
import com.valmefen.library.tourplan.util.Utils
import com.valmefen.library.tourplan.view.MapFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class DetailMapFragment : MapFragment(), TourPlanActivity.OnFragmentKeyListener, OnMarkerClickListener, OnMapClickListener {

    /**
     * Returned by getMapViewModels; onCreateView sets it to a list holding only viewModel.
     */
    lateinit var mVmList: List<MapViewModel>

    /**
     * Filled by inject(this) in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var viewModel: DetailMapViewModel
    /**
     * Shared through the activity and keyed by the plan sequence string, so fragments that use the
     * same key get the same instance.
     */
    private lateinit var detailViewModel: PlanDetailViewModel
    private lateinit var binding: TplibFragmentMapDetailBinding
    private lateinit var dayAdapter: DetailMapDayAdapter
    private lateinit var pagerAdapter: DetailMapPagerAdapter

    // 초기 선택 된 아이템 위치
    private var iStartPosIndex = 0
    /**
     * Set while drawing markers when the list position equals iStartPosIndex; invokeMapReady
     * clicks it if it is set by then. An entry at that position that is null or invalid leaves it
     * unset.
     */
    private var mStartItem: LocationItem? = null
    private val lastBoundList = ArrayList<RouteItem.Map>()

    /**
     * Argument key that onCreate reads the plan sequence from.
     */
    private val KEY_PLAN_SEQ: String = "KEY_PLAN_SEQ"

    /**
     * Adds a marker for each non-null item with a valid location and joins each one to the
     * previous valid item with a dashed line, so skipped items are bridged. For example, [A, null,
     * B] gives markers A and B and a single line A→B. Lines are drawn only while getMap() is
     * non-null.
     */
    private fun addMarkerWithPolyLine(items: List<LocationItem?>) {
        var prevLatLng: LatLng? = null
        items.forEachIndexed { index, mi ->
            if (mi != null && mi.validLocation) {
                prevLatLng?.let {
                    // prevLatLng is null for the first valid item, so lines start from the second
                    // one.
                    getMap()?.addPolyline(getPolyLine().add(it, mi.mi.latLng))
                }

                // 최초 위치 지정
                if (index == iStartPosIndex) {
                    mStartItem = mi
                }

                addMarkerWithoutUpdate(mi.mi, false)
                prevLatLng = mi.mi.latLng
            }
        }
    }

    // PolyLine 포맷 설정
    private fun getPolyLine(): PolylineOptions {
        // Dash and gap lengths and the width are in pixels; the pattern begins with a gap.
        val sizePx = 9f
        val dash = Dash(sizePx)
        val gap = Gap(sizePx)

        return PolylineOptions()
            .clickable(false)
            .width(6f)
            .color(Color.parseColor("#FF333333"))
            .pattern(listOf(gap, dash))
            .jointType(JointType.ROUND)
            .startCap(RoundCap())
            .endCap(RoundCap())
    }

    // 선택 된 마커 아이템의 Index 를 Adapter 에서의 Index 로 변경
    private fun getTitleUINextPosition(itemMarker: MarkerItem?, movePrevious: Boolean): Int {
        // With no marker, the day strip keeps its last selected index. Otherwise the marker's
        // group position string is parsed as the day index, a null value becomes 0, and a
        // non-numeric value throws NumberFormatException.
        return when (itemMarker) {
            null -> {
                dayAdapter.lastSelectedIndex
            }
            else -> {
                Integer.parseInt(itemMarker.mGroupPos ?: "0")
            }
        }
    }

    /**
     * Loads the favourite state only for pager items that are not user-created, have an id and a
     * type other than UNKNOWN or AIRPORT. When the returned value differs from the cached isZzim,
     * it updates the item and the like button on that page.
     */
    private fun getZzim(position: Int) {
        val memNo = LoginManager.getNotSeedMemNo(requireContext())
        pagerAdapter.getPlanItem(position)?.run {
            if (!this.isUserCreated && this.itemType != RouteItem.ItemType.UNKNOWN && this.itemType != RouteItem.ItemType.AIRPORT && !id.isNullOrEmpty()) this else null
        }?.run {
            viewModel.getZzim(memNo, this)?.observe(viewLifecycleOwner) { zzim ->
                if (zzim != this.isZzim) {
                    this.isZzim = zzim
                    (pagerAdapter.getItem(position) as DetailMapPagerFragment).view?.findViewById<View>(R.id.ib_schedule_detail_item_like)?.isSelected = this.isZzim
                }
            }
        }
    }

    private fun initAdapter() {
        // A day tap asks the pager adapter for that day's page and scrolls to it with animation;
        // the resulting onPageSelected then syncs the map.
        dayAdapter = DetailMapDayAdapter(viewModel, viewLifecycleOwner).apply {
            onClickDayItem = {
                val position = pagerAdapter.updateItemSelected(it)
                binding.vpScheduleDetail.setCurrentItem(position, true)
            }
        }

        binding.rcvScheduleDetail.adapter = dayAdapter
        binding.rcvScheduleDetail.layoutManager = initLayoutManager()
        (binding.rcvScheduleDetail.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        pagerAdapter = DetailMapPagerAdapter(viewModel, detailViewModel, childFragmentManager)
        binding.vpScheduleDetail.adapter = pagerAdapter

        binding.vpScheduleDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageScrollStateChanged(state: Int) {}

            // Records the page, reports its route item, syncs the day strip and favourite state,
            // and then asks the view model for a marker event for this page, which arrives through
            // uIMarkerItemClick.
            override fun onPageSelected(position: Int) {
                viewModel.currentPosition = position

                pagerAdapter.getPlanItem(position)?.run {
                    viewModel.currentRouteItem(this)
                }

                val dayPosition = pagerAdapter.getItemDay(position)
                dayAdapter.updateItemSelected(dayPosition)

                getZzim(position)

                // marker invoke
                viewModel.invokeMarkerItemClickByPager(position)
            }
        })
    }

    private fun initLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
    }

    private fun initView() {
        // Closes the map and scrolls the detail list to the current route item's overall index, or
        // to 0 when there is no item.
        binding.clMapDetailPlan.setOnClickListener {
            var item = viewModel.routeItem.value
            val positionAll = item?.allItemIndex ?: 0
            closeFragment()
            detailViewModel.goToAllPosition(positionAll)
        }
    }

    /**
     * ViewPager footer 이동
     */
    private fun moveToPager(index: Int) {
        binding.vpScheduleDetail.setCurrentItem(index)
    }

    /**
     * The selection is applied at once; the smooth scroll is posted to run 200 ms later on the
     * list's queue.
     */
    private fun setBottomTitleUI(b: Int) {
        dayAdapter.updateItemSelected(b)
        binding.rcvScheduleDetail.postDelayed(Runnable {
            binding.rcvScheduleDetail.smoothScrollToPosition(b)
        }, 200)
    }

    /**
     * 상단 Day Tab 선택
     */
    private fun updateBottomTitleUI(itemMarker: MarkerItem?) {
        setBottomTitleUI(getTitleUINextPosition(itemMarker, viewModel.isPagerMovePrevious))
    }

    /**
     * 하단 ViewPager 선택
     */

    private fun updateBottomViewPager(itemMarker: MarkerItem?): MarkerItem? {
        // The pager adapter turns a day index into a page position. With no marker, the day
        // strip's last selection is used; a non-numeric group position throws. Returns the marker
        // item of the chosen page.
        val position = if (itemMarker == null) {
            val dayPosition = dayAdapter.lastSelectedIndex
            pagerAdapter.updateItemSelected(dayPosition)
        } else {
            pagerAdapter.updateItemSelected(itemMarker.mGroupPos?.toInt() ?: 0)
        }
        moveToPager(position)
        return viewModel.getMarkerItem(position)
    }

    /**
     * Uses the current day together with the tapped marker to find the page, then returns that
     * page's marker item for the day strip.
     */
    private fun updateBottomViewPagerByLoc(itemMarker: Marker?): MarkerItem? {
        val position = pagerAdapter.updateItemSelected(dayAdapter.lastSelectedIndex, itemMarker)
        moveToPager(position)
        return viewModel.getMarkerItem(position)
    }

    /**
     * Reused buffer of markers to fit the camera to. It is cleared on each draw and copied before
     * it is handed to the view model.
     */
    private val tempMarkerCamera: MutableList<MarkerItem> = ArrayList()

    /**
     * A list with a single entry whose isExist is false draws nothing and notifies nothing. A null
     * list draws nothing but re-sends whatever the buffer held from the previous call.
     */
    private fun updateGroupMarkers(ldiArray: List<LocationItem?>?) {

        if (ldiArray?.size == 1) {
            ldiArray.get(0)?.run {
                if (isExist == false) {
                    return
                }
            }
        }

        ldiArray?.run {
            addMarkerWithPolyLine(ldiArray)

            tempMarkerCamera.clear()
            // Only valid entries feed the camera list, after MapUtil filtering; a null filter
            // result leaves the buffer empty.
            ldiArray.filter {
                it != null && it.validLocation
            }.mapTo(ArrayList()) {
                it!!.mi  // MarkerItem
            }.let { ca ->
                MapUtil.filteringMapMarkingList(ca)
            }?.let { map ->
                tempMarkerCamera.addAll(map)
            }
        }

        // The markerCameraBounds observer then fits the camera when the list is non-empty.
        viewModel.notifyMarkersCameraBounds(tempMarkerCamera.toList())
    }

    override fun getMapViewModels(): List<MapViewModel> = mVmList

    /**
     * Registers this fragment for marker and map clicks, asks the view model for the map list, and
     * selects the start item only if an earlier draw has already set it.
     */
    override fun invokeMapReady(googleMap: GoogleMap?) {
        getMap()?.setOnMarkerClickListener(this)
        getMap()?.setOnMapClickListener(this)
        viewModel.getDetailMapList()

        mStartItem?.run {
            // 최초 선택
            viewModel.invokeMarkerItemClick(this)
        }
    }

    override fun observeOthers() {

        detailViewModel.detailSchedule.observe(viewLifecycleOwner, object : Observer<DetailSchedule?> {
            override fun onChanged(schedule: DetailSchedule?) {
                // Builds a range such as "3.1(Mon) - 3.4(Thu)" from the first and last day dates
                // by converting the "yyyy.MM.dd (E)" format to "M.d(E)".
                binding.tvMapDetailTitle.text = StringBuilder()
                    .append(DateUtil.convertDate(schedule?.routeDayList?.firstOrNull()?.date_week_format, "yyyy.MM.dd (E)", "M.d(E)")).append(' ')
                    .append("- ")
                    .append(DateUtil.convertDate(schedule?.routeDayList?.lastOrNull()?.date_week_format, "yyyy.MM.dd (E)", "M.d(E)"))
                    .toString()

                // 최초 데이터 세팅
                viewModel.setRouteList(
                    detailViewModel.isMyPlan(),
                    schedule,
                    detailViewModel.scheduleList.value
                )
            }
        })

        // 현재 위치 업데이트 이벤트 Observing
        viewModel.eventBridgeMyLocationUpdate.observe(viewLifecycleOwner, object : Observer<View?> {
            // Only a non-null View triggers the action: a zoom-15 move to the current location, or
            // a toast when the map or the location is missing.
            override fun onChanged(view: View?) {
                if (view is View) {
                    if (getMap() != null && mCurrentLocation != null) {
                        moveMapCameraAnimate(15f, mCurrentLocation!!, false)
                    } else {
                        InterparkToast.show(activity, "현재 위치 정보를 가져올 수 없습니다.")
                    }
                }
            }
        })

        viewModel.markerCameraBounds.observe(viewLifecycleOwner) {
            if (getMap() != null && it.isNotEmpty()) {
                updateCameraBounds(it, false)
            }
        }

        viewModel.uIMarkerItemClick.observe(viewLifecycleOwner, object : Observer<MarkerUIUpdateEvent?> {
            override fun onChanged(event: MarkerUIUpdateEvent?) {
                // UpdateMap refreshes the map, pager and day strip; the two WithOut variants skip
                // the pager or the day strip; UpdateGroups redraws the markers.
                when (event) {
                    is UpdateMap -> {
                        updateMapUI(event.marker)
                        updateBottomViewPager(event.markerItem)
                        updateBottomTitleUI(event.markerItem)
                    }
                    is UpdateWithOutTitleView -> {
                        updateMapUI(event.marker)
                        updateBottomViewPager(event.markerItem)
                    }
                    is UpdateWithOutViewPager -> {
                        updateMapUI(event.marker)
                        updateBottomTitleUI(event.markerItem)
                    }
                    is UpdateGroups -> {
                        updateGroupMarkers(event.items)
                    }
                }
            }
        })

        viewModel.markerGroups.observe(viewLifecycleOwner) {
            // The emitted value is ignored; the first group from the view model is always drawn.
            updateGroupMarkers(viewModel.getFirstGroupMarkers())
        }

        // 최초 Title List 세팅
        viewModel.dayList.observe(viewLifecycleOwner) {
            dayAdapter.submitList(it)
        }

        viewModel.routeList.observe(viewLifecycleOwner, object : Observer<List<RouteItem.Map>> {
            // Replaces every pager page. If a page was already chosen (currentPosition is not -1),
            // it reloads the map list and re-emits that page's marker event; otherwise a non-empty
            // list loads the favourite state for page 0.
            override fun onChanged(b: List<RouteItem.Map>) {
                pagerAdapter.clear()
                pagerAdapter.setList(b)
                pagerAdapter.notifyDataSetChanged()

                when {
                    viewModel.currentPosition != -1 -> {
                        val position = viewModel.currentPosition

                        viewModel.getDetailMapList()

                        getZzim(position)

                        // marker invoke
                        viewModel.invokeMarkerItemClickByPager(position)
                    }
                    b.isNotEmpty() -> {
                        getZzim(0)
                    }
                }

                // Posted so that it runs after this callback returns; it positions the pager only
                // when no page has been chosen yet.
                binding.vpScheduleDetail.post {
                    if (viewModel.currentPosition != -1) {
                        return@post
                    }

                    val position = detailViewModel.currentMapAllItemIndex
                    // Picks the first page whose overall index reaches the detail index. With page
                    // indices [0, 3, 7], a target of 5 gives page 2 and a target of 9 finds none,
                    // so page 0 is used.
                    val viewPagerPosition = b.indexOfFirst { it.allItemIndex >= position }.let { index ->
                        when {
                            position == 0 -> 0
                            index == -1 -> {
                                0 // 첫번째 아이템으로 세팅
                            }
                            else -> {
                                index
                            }
                        }
                    }
                    binding.vpScheduleDetail.currentItem = viewPagerPosition
                }
            }
        })
    }

    /**
     * Back is always consumed here by popping this fragment.
     */
    override fun onBackPressed(): Boolean {
        popFragment()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)

        // getInt returns 0 when the key is absent, so any arguments bundle sets a plan sequence;
        // without arguments, setPlanSeq is not called.
        arguments?.run {
            this.getInt(KEY_PLAN_SEQ)
        }?.run {
            viewModel.setPlanSeq(this)
        }

        // Sends a page-view analytics event through the host interface.
        TourPlanManager.getInterface(getContext())?.sendGtmEvent(getContext(), "지도보기>페이지뷰", "페이지뷰")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TplibFragmentMapDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@DetailMapFragment
            viewModel = this@DetailMapFragment.viewModel
            mapScheduleDetail.onCreate(savedInstanceState)
        }
        // The key is the plan sequence's string form, which is "null" when no sequence was set.
        detailViewModel = ViewModelProviders.of(requireActivity()).get(viewModel.planSeq.value.toString(), PlanDetailViewModel::class.java)

        initLocationService()
        requestLocationPermission()
        binding.mapScheduleDetail.getMapAsync(this)

        mVmList = mutableListOf(viewModel)
        initView()
        initAdapter()

        // tab bar setting
        val viewTabBar = binding.root.findViewById<View>(R.id.view_bottom_tab)
        (viewTabBar as? ViewGroup)?.children?.forEach { view ->
            view.setOnClickListener {
                TourPlanManager.getInterface(view.context)?.clickBottomTab(view.context, view)
            }
        }
        super.obServe()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed after the fragment's own onDestroy.
        binding.mapScheduleDetail.onDestroy()
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        // from Detail map tab 노출
        TourPlanManager.getInterface(getContext())?.run {
            // Lets the host redraw the bottom tab bar when this fragment resumes.
            onResumeBottomTab(getContext(), binding.root.findViewById(R.id.view_bottom_tab))
        }
    }

    override fun onMapViewResume() {
        binding.mapScheduleDetail.onResume()
    }

    override fun onMapClick(latLng: LatLng?) {
    }

    /**
     * Moves the pager to the tapped marker's page, then selects the day of the returned marker
     * item. Returning true tells the map that the click is handled, so its default marker
     * behaviour does not run.
     */
    override fun onMarkerClick(marker: Marker?): Boolean {
        updateMapUI(marker)
        updateBottomTitleUI(updateBottomViewPagerByLoc(marker))
        return true
    }

    /**
     * Enables the my-location layer only when the Utils check passes and, on API 23 and above,
     * both fine and coarse location permissions are granted.
     */
    override fun updateMapViewMyLocationFlag() {
        if (!Utils.isGrantedLocationAllPermission(getContext())) {
            return
        }

        if (Build.VERSION.SDK_INT < 23 ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            getMap()?.isMyLocationEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
