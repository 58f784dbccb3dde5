/*
 * Runs a schedule-editing screen for one tour plan: a list of day groups and schedule items sits
 * under a map that grows and shrinks and shows the items as numbered markers joined by a dashed
 * line. onCreate hands the plan sequence from the arguments to the injected EditScheduleViewModel.
 * onActivityCreated then gets the shared PlanDetailViewModel for that sequence, builds the list,
 * attaches the observers and listeners, and starts marker drawing only once the map is ready.
 * Detail schedule updates are parsed into edit items, and the view model's state drives list
 * refreshes, the collapse toggle and the map height. Scrolling reports the first visible row,
 * which comes back through slotMarkerList as markers to draw and an item to focus. Completing the
 * edit sends it through the view model, then refreshes the detail view model and closes the
 * screen.
 */
package com.valmefen.library.tourplan.view.plandetail.edit

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentEditScheduleBinding
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.model.mioji.EditScheduleItem
import com.valmefen.library.tourplan.ui.adapter.EditScheduleAdapter
import com.valmefen.library.tourplan.ui.adapter.EditScheduleItemDecoration
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel.EditState
import com.valmefen.library.tourplan.ui.viewmodel.EditScheduleViewModel.Error
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.BitmapUtil
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.plandetail.MapMarkerInfoAdapter
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.recyclerview.WrapContentLinearLayoutManager
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Takes back-key events as an OnFragmentKeyListener; onBackPressed always shows the exit warning
 * and returns true, so the press is consumed.
 */
class EditScheduleFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {

    /**
     * Filled by inject(this) in onCreate, which runs before onCreateView hands it to the binding.
     */
    @Inject
    lateinit var viewModel: EditScheduleViewModel
    /**
     * Activity-scoped and keyed by the plan sequence; assigned in onActivityCreated before any
     * observer reads it.
     */
    private lateinit var detailViewModel: PlanDetailViewModel
    private lateinit var binding: TplibFragmentEditScheduleBinding
    /**
     * Stays null until the getMapAsync callback, and every use goes through a safe call, so map
     * calls made earlier do nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Markers now on the map; filled by drawMarker and walked by focusMarker to move the
     * highlight.
     */
    private val currentDrawingMarkerList = arrayListOf<Marker>()
    /**
     * Last marker list drawn; drawMarker compares with != (equals) so an unchanged list is not
     * redrawn.
     */
    private var currentMarkerList: List<EditDayItem>? = null
    private var currentCityMarkerList: List<EditDayItem>? = null
    /**
     * Zoom reached after fitting the city bounds, reused when focusing a marker so the focus keeps
     * the day's zoom; starts at 10.
     */
    private var currentDayZoom = 10f

    private lateinit var editScheduleAdapter: EditScheduleAdapter

    /**
     * Builds the argument bundle that onCreate reads back under the same key.
     */
    fun genArguments(seq: Int): Bundle = Bundle().apply {
        putInt("KEY_PLAN_SEQ", seq)
    }

    /**
     * Returns at once if the view model already reports the map closed, so the shrink animation is
     * not replayed.
     */
    private fun closeMapView() {
        if (viewModel.isMapClose.value == true) return

        viewModel.closeMapView()
        mapExpandVertical(false)
    }

    /**
     * Expands every group first, then observes the LiveData that editSchedulePoi returns; if it
     * returns null, nothing is observed.
     */
    private fun completeEditSchedule() {
        editScheduleAdapter.expandAll()
        viewModel.editSchedulePoi(detailViewModel)?.observe(viewLifecycleOwner, Observer { roundtripResp ->
            binding.pbLoading.setVisible(false)
            // An error inside the response payload is checked before isSuccess, so an error
            // payload shows the API alert even if isSuccess is set.
            val scheduleError = roundtripResp?.data?.error
            if (scheduleError != null && scheduleError.isError) {
                TourPlanAlertManager.showApiErrorAlert(context, scheduleError, null, R.string.tplib_edit_schedule_fail, null, null, false, null, null)
            } else {
                if (roundtripResp?.isSuccess == true) {
                    InterparkToast.show(
                        requireContext(),
                        R.string.tplib_edit_schedule_success
                    )
                    // The shared detail view model is refreshed before this screen closes, so the
                    // screen underneath reloads the edited schedule.
                    detailViewModel.refresh()
                    closeFragment()
                } else {
                    InterparkToast.show(
                        requireContext(),
                        R.string.tplib_edit_schedule_fail
                    )
                }
            }
        })
    }

    /**
     * Called for each slotMarkerList emission. In order it removes the focus while a drag is
     * running, bails out if the map is not fully open, redraws markers only for a changed list,
     * refits the camera when the cities or markers changed, and finally moves the focus.
     */
    private fun drawMarker(
        markerList: List<EditDayItem>?,
        cityMarkerList: List<EditDayItem>?,
        focusMarker: EditDayItem?
    ) {
        Log.w("TEST", "drawMarker : !${isMapExpanded()} || ${editScheduleAdapter.isMoving()}")
        // During a drag every marker is set back to its plain look before the early return below.
        if (editScheduleAdapter.isMoving()) focusMarker(null, null)

        // Because currentMarkerList is not updated on this path, the first call after the map
        // opens still sees a change and redraws.
        if (!isMapExpanded() || editScheduleAdapter.isMoving()) return

        // A camera target is built only for marker-type items with valid coordinates; a null
        // builder makes focusMarker clear every highlight and leave the camera alone.
        val cp = if (focusMarker != null && focusMarker.itemType?.markerType == true && focusMarker.item.isValidMarkerItem()) {
            CameraPosition.Builder()
                .target(LatLng(focusMarker.item.latitude, focusMarker.item.longitude))
        } else {
            null
        }

        // Set when the markers were redrawn, which forces the camera to refit below even if the
        // city list is unchanged.
        var hasRedrawMarkerList = false
        if (markerList != null && currentMarkerList != markerList) {
            hasRedrawMarkerList = true
            currentMarkerList = markerList
            // map.clear removes markers and polylines together, so the drawing list is emptied as
            // well and keeps no stale Marker objects.
            map?.clear()
            currentDrawingMarkerList.clear()
            // Holds the last point that was drawn, so each segment joins neighbours: items A, B, C
            // give segments A–B and B–C.
            var beforePolyLine: LatLng? = null
            markerList.forEachIndexed { _, routeDayItem ->
                val route = routeDayItem.item
                var lat = 0.0
                var lng = 0.0
                val markerOptions: MarkerOptions
                try {
                    lat = route.latitude
                    lng = route.longitude

                    // The icon is a bitmap taken from the shared marker layout. The label is set
                    // to index + 1 (index 0 shows "1") and the tint to the item's color before the
                    // snapshot, because the same views are reused for every item.
                    binding.tvResultSummaryMarker.text = (routeDayItem.index + 1).toString()
                    markerOptions = MarkerOptions()
                        .position(LatLng(lat, lng))
                    // Without a live activity the marker is added with the default icon
                    activity?.run {
                        if (!isFinishing) {
                            binding.ivResultSummaryMarker.setColorFilter(
                                ContextCompat.getColor(
                                    requireActivity(),
                                    route.markerColor
                                )
                            )
                            markerOptions.icon(
                                BitmapDescriptorFactory.fromBitmap(
                                    BitmapUtil
                                        .createDrawableFromView(
                                            requireActivity(),
                                            binding.clMarkerContainer
                                        )
                                )
                            )
                        }
                    }
                } catch (e: Exception) {
                    // An item whose coordinates or icon throw is skipped; beforePolyLine is
                    // unchanged, so the line runs from the previous drawn item to the next.
                    return@forEachIndexed
                }

                try {
                    // Centre anchor, the same one focusMarker gives to markers that are not
                    // focused.
                    markerOptions.anchor(0.5f, 0.5f)
                    map?.addMarker(markerOptions)?.apply {
                        currentDrawingMarkerList.add(this)
                        // The tag keeps the whole item, and the title keeps itemPath, which
                        // focusMarker matches against the focused item.
                        tag = routeDayItem
                        title = route.itemPath
                    }

                    beforePolyLine?.let {
                        map?.addPolyline(getPolyLine().add(it, LatLng(lat, lng)))
                    }

                    beforePolyLine = LatLng(lat, lng)
                } catch (e2: Exception) {
                    return@forEachIndexed
                }
            }
        }
        // The count stays 0 unless the cities or markers changed, so the camera is fitted only
        // after such a change.
        var cityMarkerCnt = 0
        val cityLatLngBuilder = LatLngBounds.Builder()
        if (hasRedrawMarkerList || currentCityMarkerList != cityMarkerList) {
            currentCityMarkerList = cityMarkerList
            cityMarkerList?.forEach { planDay ->
                cityLatLngBuilder.include(LatLng(planDay.item.latitude, planDay.item.longitude))
                cityMarkerCnt++
            }
        }

        if (cityMarkerCnt > 0) {
            // Padding for the bounds is the larger measured side of the label view in pixels; a
            // 60×48 label gives 60 px.
            val imageSize = maxOf(
                binding.tvResultSummaryMarker.measuredWidth,
                binding.tvResultSummaryMarker.measuredHeight
            )
            map?.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    cityLatLngBuilder.build(),
                    (imageSize * 1.0).roundToInt()
                )
            )
            // The fitted zoom is saved. With one city the bounds hold a single point, so the zoom
            // is set to 10 and saved again.
            currentDayZoom = map?.cameraPosition?.zoom ?: 10f
            if (cityMarkerCnt == 1) {
                map?.moveCamera(CameraUpdateFactory.zoomTo(10f))
                currentDayZoom = map?.cameraPosition?.zoom ?: 10f
            }
        }

        // Runs even when nothing was redrawn, so scrolling to another item only moves the
        // highlight and the camera.
        focusMarker(focusMarker, cp)
    }

    /**
     * A marker is highlighted only when cp is set, no drag is running and its title equals the
     * focus item's itemPath. It is raised to zIndex 20, lifted to anchor y 1.3 and its info window
     * is shown; every other marker gets zIndex 0, the centre anchor and a hidden window.
     */
    private fun focusMarker(focusMarker: EditDayItem?, cp: CameraPosition.Builder?) {
        currentDrawingMarkerList.forEach { marker ->
            if (cp == null || (marker.title != focusMarker?.item?.itemPath)
                || editScheduleAdapter.isMoving()) {
                marker.zIndex = 0.0f
                marker.setAnchor(0.5f, 0.5f)
                marker.hideInfoWindow()
            } else {
                marker.zIndex = 20.0f
                marker.setAnchor(.5f, 1.3f)
                marker.showInfoWindow()
                marker.setInfoWindowAnchor(.5f, 1.7f)
            }

        }

        // stopAnimation cancels any camera move still running, so the new target starts from where
        // the camera is now.
        cp?.takeIf { !editScheduleAdapter.isMoving() }?.run {
            map?.stopAnimation()
            zoom(currentDayZoom)
            // distanceBetween gives metres, so the limit below is 150 km; if there is no camera
            // position the distance stays 0 and the move is animated over 300 ms.
            val distance = FloatArray(1)
            map?.cameraPosition?.target?.also { oldPos ->
                Location.distanceBetween(oldPos.latitude, oldPos.longitude, focusMarker!!.item.latitude, focusMarker.item.longitude, distance)
            }
            // Far jumps move directly instead of animating
            if (distance[0] > 150000) {
                build()?.also { map?.moveCamera(CameraUpdateFactory.newCameraPosition(it)) }
            } else {
                build()?.also {
                    map?.animateCamera(CameraUpdateFactory.newCameraPosition(it), 300, null)
                }
            }
        }
    }

    /**
     * Map height is 15/36 of the device width: 1080 px wide gives 450 px. It is the open height,
     * the isMapExpanded threshold and part of the list padding.
     */
    private fun getMapHeight() = (DeviceUtil.getDeviceWidth(requireContext()) * 15f / 36f).toInt()

    /**
     * A new options object is built for each call because add() appends points to it. Segments are
     * 5 px wide and dark grey, with 6 px gaps and dashes and round joints and caps.
     */
    private fun getPolyLine(): PolylineOptions {
        val dash: PatternItem = Dash(6f)
        val gap: PatternItem = Gap(6f)
        return PolylineOptions()
            .clickable(false)
            .width(5f)
            .color(Color.parseColor("#FF333333"))
            .pattern(listOf(gap, dash))
            .jointType(JointType.ROUND)
            .startCap(RoundCap())
            .endCap(RoundCap())
    }

    /**
     * The adapter gets the view model, the lifecycle owner and the RecyclerView itself.
     */
    private fun initListView() {
        editScheduleAdapter = EditScheduleAdapter(requireContext(), viewModel, viewLifecycleOwner, binding.rvEditScheduleList)

        context?.let {
            binding.rvEditScheduleList.run {
                val leftPadding = paddingLeft
                val topPadding = paddingTop
                val rightPadding = paddingRight
                // Bottom padding is screen height minus map height minus 240 dp; at 2340 px high,
                // a 450 px map and density 3, that is 2340 − 450 − 720 = 1170 px.
                val bottomPadding =
                    (DeviceUtil.getDeviceHeight(requireContext()) - getMapHeight() - DeviceUtil.dpToPx(requireContext(), 220) - DeviceUtil.dpToPx(requireContext(), 20))
                setPadding(leftPadding, topPadding, rightPadding, bottomPadding)
            }
        }
        binding.rvEditScheduleList.run {
            layoutManager = WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = editScheduleAdapter
            addItemDecoration(EditScheduleItemDecoration())
            setHasFixedSize(true)
            // Hides the map button container only while row 0 is fully visible, and passes the
            // first visible position to updateMarker on every scroll, without a forced change.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (recyclerView.layoutManager as LinearLayoutManager).apply {
                        binding.vMapButtonContainer.setVisible(findFirstCompletelyVisibleItemPosition() != 0)
                    }
                    with(binding.rvEditScheduleList.layoutManager as LinearLayoutManager) {
                        updateMarker(findFirstVisibleItemPosition(), false)
                    }
                }
            })
        }
    }

    private fun initObserve() {
        with(detailViewModel) {
            // Each detail emission rewrites the date header and parses routeDayList again; the
            // result comes back as an EditList state.
            detailSchedule.observe(viewLifecycleOwner, Observer {
                binding.tvDate.text = "${it.getTotalDateShortText()}, ${it.getTotalDayText()}"
                viewModel.parseEditPlan(detailViewModel, it.routeDayList)
            })
        }

        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is EditState.Notify -> {
                    if (state.list.isNotEmpty()) {
                        // Duplicate indices are dropped and the rest joined with "|", so [3, 1, 3]
                        // gives the payload "change_index_or_background,3|1". It is posted so it
                        // runs after the current layout pass and covers the whole showList.
                        val idxTag = state.list.distinct().joinToString("|")
                        binding.rvEditScheduleList.post {
                            editScheduleAdapter.notifyItemRangeChanged(
                                0,
                                viewModel.showList.size,
                                "change_index_or_background,$idxTag"
                            )
                        }
                    }
                }
                is EditState.ExpandCollapse -> {
                    // Keeps the toggle's text and selected state in step with the groups; when all
                    // groups are collapsed the map closes too.
                    if (viewModel.isAllCollapseParent()) {
                        closeMapView()
                        binding.tvAllCollapse.text = getString(R.string.tplib_btn_all_expand)
                        binding.tvAllCollapse.isSelected = true
                    } else {
                        binding.tvAllCollapse.text = getString(R.string.tplib_btn_all_collapse)
                        binding.tvAllCollapse.isSelected = false
                    }
                }
                is EditState.EditList -> {
                    // Hides the loading bar shown in onActivityCreated, then fills or refreshes
                    // the list.
                    binding.pbLoading.setVisible(false)
                    setListView(state.list.toMutableList(), state.isInit)
                }
                is EditState.CollapseMap -> {
                    // isCollapse is inverted into the expand flag.
                    mapExpandVertical(!state.isCollapse)
                }
            }
        })

        viewModel.editError.observe(viewLifecycleOwner, Observer { err: EditState.EditError ->
            binding.pbLoading.setVisible(false)
            when (err.error) {
                // For items outside their city: rows are redrawn and selectSchedule is called, the
                // list scrolls to the first mismatched item after 200 ms, and a centred alert asks
                // the user to move them.
                Error.NOT_MATCHED_CITY -> {
                    with(editScheduleAdapter) {
                        notifyDataSetChanged()
                        viewModel.selectSchedule()
                    }
                    binding.rvEditScheduleList.postDelayed({
                        val position = viewModel.getDisMatchedEditItemFirstPosition()
                        (binding.rvEditScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
                    }, 200)
                    TourPlanAlertManager.showCenterAlert(
                        context,
                        null,
                        R.string.tplib_exist_schedule_of_outside_city,
                        R.string.tplib_plz_move_them_to_match_poi_and_city,
                        true,
                        null,
                        null
                    )
                }
                else -> {
                    InterparkToast.show(requireContext(), err.error.message)
                }
            }
        })
    }

    private fun isMapExpanded(): Boolean {
        // The map counts as open only when it is visible and at least full height, so during the
        // height animation drawMarker draws nothing.
        if (binding.cvEditScheduleMap.visibility == View.VISIBLE) {
            if (binding.cvEditScheduleMap.measuredHeight >= getMapHeight()) return true
        }
        return false
    }

    /**
     * Animates the card between 1 px and full height. The duration is the height in dp, used as
     * milliseconds: 450 px at density 3 gives 150 ms.
     */
    private fun mapExpandVertical(isExpand: Boolean) {
        val mapView = binding.cvEditScheduleMap
        val realExpandedHeight = getMapHeight()
        val fromHeight = if(isExpand) 1 else realExpandedHeight
        val toHeight = if(!isExpand) 1 else realExpandedHeight

        val fileDuration = (realExpandedHeight / requireContext().resources.displayMetrics.density).toLong()
        val animator: ValueAnimator = ValueAnimator.ofInt(fromHeight, toHeight)
            .setDuration(fileDuration)
        animator.addUpdateListener(MapExpandUpdateListener(mapView))
        animator.addListener(MapExpandAnimatorListener(isExpand, mapView))
        AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
            start()
        }
    }

    /**
     * Registered only from the getMapAsync callback, so drawing starts once a map exists; each
     * emission is a triple of markers, cities and focus item.
     */
    private fun observeMarker() {
        viewModel.slotMarkerList.observe(viewLifecycleOwner, Observer {
            drawMarker(it.first, it.second, it.third)
        })
    }

    /**
     * On first load the list is set and, after 200 ms, scrolled to the row for the detail view
     * model's current day; −1 means there is no such row and no scroll. Later loads only refresh
     * the markers, with a forced change.
     */
    private fun setListView(list: MutableList<EditScheduleItem>, isInit: Boolean) {
        if (isInit) {
            editScheduleAdapter.setList(list)
            val itemPosition = viewModel.getEditItemPositionByDayIndex(detailViewModel.currentDayIndex)
            if (itemPosition > -1) {
                binding.rvEditScheduleList.postDelayed({
                    (binding.rvEditScheduleList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(itemPosition, 0)
                }, 200)
            }
        } else {
            with(binding.rvEditScheduleList.layoutManager as LinearLayoutManager) {
                updateMarker(findFirstVisibleItemPosition(), true)
            }
        }
    }

    /**
     * The toggle does the same as the ExpandCollapse branch but acts on the adapter directly;
     * collapsing also closes the map.
     */
    private fun setListener() {
        binding.tvAllCollapse.setOnClickListener { currentTextView ->
            if (viewModel.isAllCollapseParent()) {
                editScheduleAdapter.expandAll()
                (currentTextView as? TextView)?.run {
                    isSelected = false
                    text = getString(R.string.tplib_btn_all_collapse)
                }
            } else {
                editScheduleAdapter.collapseAll()
                closeMapView()
                (currentTextView as? TextView)?.run {
                    isSelected = true
                    text = getString(R.string.tplib_btn_all_expand)
                }
            }
        }

        binding.tvEditPlanEditComplete.setOnClickListener {
            // The loading bar is hidden again in completeEditSchedule's observer.
            binding.pbLoading.setVisible(true)
            completeEditSchedule()
        }

        binding.tvEditPlanEditMove.setOnClickListener {
            showMoveSelectedScheduleDialog()
        }

        binding.tvEditPlanEditDelte.setOnClickListener {
            showDeleteSelectedScheduleDialog()
        }
    }

    /**
     * The count adds the item lists of all selected groups: groups of 2 and 1 give 3. The
     * recommended-eats warning is used only when exactly one item is selected and it has
     * recommended items. Confirming deletes in the view model, refreshes the adapter and closes
     * the dialog.
     */
    private fun showDeleteSelectedScheduleDialog() {
        val selectedItem = viewModel.getSelectedItem()
        val hopeToDeleteCnt = selectedItem.sumOf { it.second.size }
        if (selectedItem.isNotEmpty() && hopeToDeleteCnt >= 1) {

            var hasRecommendEatsCnt = 0
            selectedItem.forEach {
                hasRecommendEatsCnt += it.second.count { item -> item.hasRecommendItems }
            }
            TourPlanAlertManager.showCenterAlert(
                context,
                null,
                getString(if(hopeToDeleteCnt == 1 && hasRecommendEatsCnt == 1) R.string.tplib_delete_all_recommend_eats else R.string.tplib_can_not_rollback_deleted),
                String.format(getString(R.string.tplib_want_to_delete_selected_schedule), hopeToDeleteCnt),
                true,
                R.string.tplib_btn_delete,
                {
                    viewModel.deleteSelectedSchedule()
                    editScheduleAdapter.onItemChanged()
                    it.dismiss()
                },
                R.string.tplib_btn_cancel,
                null
            )
        }
    }

    /**
     * Confirming closes the fragment without saving; cancel leaves the edit in place.
     */
    private fun showExitWarningDialog() {
        TourPlanAlertManager.showCenterAlert(
            context,
            null,
            R.string.tplib_if_leave_now_reset_all_changed,
            R.string.tplib_are_you_sure_want_to_get_out_of_edit_mode,
            true,
            R.string.tplib_btn_leave,
            {
                it.dismiss()
                closeFragment()
            },
            R.string.tplib_btn_cancel,
            null
        )
    }

    /**
     * Nothing opens without at least one selected item. The bottom sheet gets this fragment and
     * the selection through MoveScheduleBottomViewCallback, and its header shows the count.
     */
    private fun showMoveSelectedScheduleDialog() {
        val selectedItem = viewModel.getSelectedItem()
        if (selectedItem.isEmpty()) return
        val hopeToMoveCnt = selectedItem.sumOf { it.second.size }
        if (hopeToMoveCnt < 1) return

        InterparkAlert.Builder(requireContext(), "BOTTOM_TRANSPARENT")
            .setBottomViewLayout(
                R.layout.tplib_fragment_move_selected_schedule,
                MoveScheduleBottomViewCallback(this, selectedItem)
            )
            .setBottomViewHeader(
                String.format(getString(R.string.tplib_move_schedule_to_another_date), hopeToMoveCnt),
                ""
            )
            .setBottomViewBackground(R.drawable.tplib_bottom_alert)
            .setBackPressCancelAble(true)
            .setOutsideTouchCancelable(true)
            .show()
    }

    /**
     * Always passes showingList, with the first visible row deciding what is drawn and focused.
     */
    private fun updateMarker(firstIndex: Int, isChange: Boolean) {
        viewModel.updateMapMarker(viewModel.showingList, firstIndex, isChange)
    }

    /** overrides */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Order matters: detailViewModel must exist before initObserve, the adapter from
        // initListView before any observer fires, and marker observing waits for the map.
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.pbLoading.setVisible(true)
        // Keyed by the plan sequence string, so each plan has its own PlanDetailViewModel shared
        // across the activity.
        detailViewModel = ViewModelProviders.of(requireActivity())[viewModel.planSeq.value.toString(), PlanDetailViewModel::class.java]
        headerHandler(viewModel)
        initListView()
        initObserve()
        setListener()
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync {
            map = it
            map?.setInfoWindowAdapter(MapMarkerInfoAdapter(context))
            map?.uiSettings?.setRotateGesturesEnabled(false)
            observeMarker()
        }
        // Sends one analytics event each time the view is created.
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "여행계획편집>페이지뷰", "페이지뷰")
    }

    override fun onBackPressed(): Boolean {
        showExitWarningDialog()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the arguments are read; with no arguments setPlanSeq is not
        // called, and a missing key gives getInt's default of 0.
        inject(this)
        arguments?.getInt("KEY_PLAN_SEQ")?.apply {
            viewModel.setPlanSeq(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view model is placed in the binding for the layout's data-binding expressions.
        binding = TplibFragmentEditScheduleBinding.inflate(inflater, container, false).apply {
            viewModel = this@EditScheduleFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
