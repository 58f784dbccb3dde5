/*
 * Shows a tour plan's schedule as a scrolling list under a map, and keeps the map's markers, route
 * lines, camera and covers in step with how far the list has scrolled. Schedule data comes from a
 * PlanDetailViewModel scoped to the activity and keyed by the plan sequence. Its schedule, extras,
 * inventories, opinion banner, reservations and coupons are merged into one adapter list. The
 * injected DetailScheduleViewModel receives scroll positions through updateMapMarker and publishes
 * slotMarkerList, which drawMarker renders once the map is ready. The fragment must be built with
 * newInstance so viewModel is set before the view exists; otherwise onViewCreated wires nothing.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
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
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.databinding.TplibFragmentDetailPlanBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.network.model.PoiValidCoupon
import com.valmefen.library.tourplan.ui.adapter.DetailScheduleAdapter
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.BitmapUtil
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment
import com.valmefen.library.utility.DeviceUtil
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

class DetailPlanFragment : BaseFragment() {
    private var map: GoogleMap? = null
    private var detailViewModel: PlanDetailViewModel? = null
    /**
     * Set only by newInstance. A fragment built any other way, including re-creation through the
     * no-argument constructor, leaves it unset, so onViewCreated returns before binding or
     * observing anything.
     */
    lateinit var viewModel: DetailScheduleViewModel
    private var detailScheduleAdapter: DetailScheduleAdapter? = null
    /**
     * City list last used for the camera fit. drawMarker compares the incoming list with it by
     * equality and refits only when the two differ or the markers were just redrawn.
     */
    private var currentCityMarkerList: List<RouteItem>? = null
    /**
     * Marker list last drawn on the map. An equal incoming list skips the clear-and-redraw unless
     * the focus pair forces it.
     */
    private var currentMarkerList: List<RouteItem>? = null
    private lateinit var binding: TplibFragmentDetailPlanBinding
    /**
     * True while the list cannot scroll up any further. It is passed to updateMapMarker and
     * checked when the vertical map animation ends.
     */
    private var isScrollTop = true
    /**
     * Markers now on the map, rebuilt together with map.clear(), so a focus change can restyle
     * them without drawing them again.
     */
    private val currentDrawingMarkerList = ArrayList<Marker>()
    /**
     * Whether the side covers are slid away. It lets mapExpandHorizontal, which runs on every
     * scroll frame, animate only when this state actually flips.
     */
    private var isExpanded = false
    /**
     * Zoom left after fitting the current day's cities, reused as the zoom when the camera centres
     * on a focused marker.
     */
    private var currentDayZoom = 10f
    private var isForceControlledZoom = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TplibFragmentDetailPlanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without the injected view model there is nothing to bind, so the view stays empty.
        if (!this::viewModel.isInitialized) {
            return
        }

        // Using the plan sequence as the key gives each plan its own PlanDetailViewModel. Any
        // fragment of the same activity that asks with the same key gets the same instance.
        detailViewModel = ViewModelProviders.of(requireActivity())
            .get(viewModel.planSeq.value.toString(), PlanDetailViewModel::class.java)

        binding.viewModel = viewModel
        // Ties the binding's LiveData expressions to the view's lifecycle so they update while the
        // view is shown and stop with it.
        binding.lifecycleOwner = viewLifecycleOwner

        // setInit installs the adapter that mergeList submits to and that the scroll listener
        // reads, so it has to run before observing registers the observers.
        setInit()
        observing()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setInit() {
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(
            object : OnMapReadyCallback {
                override fun onMapReady(googleMap: GoogleMap) {
                    map = googleMap
                    // The starting side padding matches the covered state (isExpanded false).
                    // mapExpandHorizontal animates it between this value and 0.
                    map?.setInfoWindowAdapter(MapMarkerInfoAdapter(context))
                    map?.setPadding(getMapHorizontalPadding(), 0, getMapHorizontalPadding(), 0)
                    // Marker observation starts only here, so drawMarker runs only after map has
                    // been assigned.
                    observeMarker()
                }
            })

        detailScheduleAdapter = DetailScheduleAdapter(viewModel, viewLifecycleOwner)
        binding.rvDetailScheduleList.adapter = detailScheduleAdapter

        binding.rvDetailScheduleList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(-1) is false only when the list is already at its top.
                isScrollTop = !(recyclerView.canScrollVertically(-1))

                // Returns -1 when no item is fully visible, for example when a single tall row
                // fills the screen. firstItem below also counts partly visible rows.
                var firstVisibleItem: Int =
                    (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                val firstItem: Int =
                    (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // Gets the raw positions, before the -1 fallback below changes firstVisibleItem.
                updateMarkerByVerticallyScroll(firstVisibleItem, firstItem)

                detailViewModel?.apply {
                    // Falls back to day 0 when no row is fully visible, because getOrNull(-1)
                    // yields null.
                    currentDayIndex =
                        detailScheduleAdapter?.currentList?.getOrNull(firstVisibleItem)?.dayIndex
                            ?: 0
                }

                // With no fully visible row, the last visible row stands in, so the index range
                // and the cover decision below still get a real position.
                if (firstVisibleItem == -1) {
                    firstVisibleItem =
                        (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                }

                val lastVisibleItem: Int =
                    (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                // The adapter positions from first to last visible are turned into an index that
                // the shared view model holds for other screens.
                val allItemIndex = viewModel.getMapAllItemIndex(
                    detailScheduleAdapter?.currentList,
                    firstVisibleItem, lastVisibleItem
                )
                detailViewModel?.currentMapAllItemIndex = allItemIndex

                // Covers hide, and the cities panel closes, once the first fully visible row is
                // past position 0. Scrolling back to the top restores the covers.
                mapExpandHorizontal(firstVisibleItem > 0)
                if (firstVisibleItem > 0) {
                    viewModel.closeCities()
                }

                // The map panel follows the list's last plan row. Once that row is the first
                // visible one, translationY = rowTop - mapHeight, so the map's bottom rests on the
                // row's top. For example, top 300 and height 500 give -200. If that row has no
                // view holder, top counts as 0 and the map is pushed a full height up.
                detailScheduleAdapter?.apply {
                    val lastPosition = getLastPlanItemPosition()
                    if (firstItem >= lastPosition) {
                        val target = (recyclerView.findViewHolderForLayoutPosition(lastPosition)
                            ?.itemView?.top ?: 0)
                        binding.clMapParent.translationY = (target - binding.clMapParent.height) * 1f
                    } else {
                        binding.clMapParent.translationY = 0f
                    }
                }
            }
        })

        // The top padding leaves room for the map drawn over the list (map height plus 27 dp). The
        // 100 dp bottom padding lets the last rows scroll clear of the screen edge.
        binding.rvDetailScheduleList.setPadding(
            0,
            getListViewTopMargin(),
            0,
            getListViewBottomMargin()
        )
    }

    /**
     * isCollapse = true grows the container from 1 px to full map height; false shrinks it back to
     * 1 px. The duration is the map height in dp used as milliseconds: a 1080 px wide screen at
     * density 3 gives a 450 px map and a 150 ms animation.
     */
    private fun mapExpandVertical(isCollapse: Boolean) {
        val contentMap = binding.clDetailScheduleMap
        val mapHeight = getMapHeight()
        val size = (mapHeight / requireContext().resources.displayMetrics.density).toLong()
        val animator = ValueAnimator.ofInt(
            if (isCollapse) 1 else mapHeight,
            if (!isCollapse) 1 else mapHeight
        ).setDuration(size)
        // grows or shrinks the map container height
        animator.addUpdateListener {
            val params = contentMap.layoutParams
            params.height = it.animatedValue as Int
            contentMap.layoutParams = params
        }

        // When growing, the container is shown at the start so the growth is visible. At the end
        // its visibility equals isCollapse, so a shrunk map is hidden.
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                if (isCollapse) {
                    contentMap.setVisible(true)
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                contentMap.setVisible(isCollapse)
                // Keeps the first row aligned with the top when the list was at the top before the
                // padding changed.
                if (isScrollTop) {
                    binding.rvDetailScheduleList.scrollToPosition(0)
                }
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // The list's top padding moves between the collapse button height and the full top margin
        // over the same duration, so the rows follow the map's edge. The button height is its
        // measured height, which is 0 before layout.
        val paddingAnimator = ValueAnimator.ofInt(
            if (isCollapse) getMapCollapseButtonHeight() else getListViewTopMargin(),
            if (isCollapse) getListViewTopMargin() else getMapCollapseButtonHeight()
        ).setDuration(size)
        paddingAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            binding.rvDetailScheduleList.setPadding(0, value, 0, getListViewBottomMargin())
        }

        animator.start()
        paddingAnimator.start()

    }

    /**
     * true slides the left cover 25 dp left and the right cover 25 dp right, shows the top and
     * bottom lines, and takes the map's side padding from 15 dp to 0 so the map uses the full
     * width. false runs the same three 200 ms animations in reverse.
     */
    private fun mapExpandHorizontal(isHideCover: Boolean) {
        // Called on every scroll frame, so it returns unless the requested state differs from the
        // current one.
        if (isExpanded == isHideCover) {
            return
        }
        isExpanded = isHideCover

        if (isHideCover) {
            binding.vMapTopLine.setVisible(true)
            binding.vMapBottomLine.setVisible(true)

            ValueAnimator.ofInt(0, -1 * getMapHorizontalCoverWidth())
                .setDuration(200).apply {
                    addUpdateListener { value ->
                        binding.clMapCoverLeft.translationX = value.animatedValue as Int * 1f
                    }
                }.start()

            ValueAnimator.ofInt(0, getMapHorizontalCoverWidth())
                .setDuration(200).apply {
                    addUpdateListener { value ->
                        binding.clMapCoverRight.translationX = value.animatedValue as Int * 1f
                    }
                }.start()

            ValueAnimator.ofInt(
                getMapHorizontalPadding(),
                0
            ).setDuration(200).apply {
                addUpdateListener { value ->
                    val padding = value.animatedValue as Int
                    map?.setPadding(padding, 0, padding, 0)
                }
            }.start()

        } else {

            binding.vMapTopLine.setVisible(false)
            binding.vMapBottomLine.setVisible(false)

            ValueAnimator.ofInt(-1 * getMapHorizontalCoverWidth(), 0).setDuration(200).apply {
                addUpdateListener { value ->
                    binding.clMapCoverLeft.translationX = value.animatedValue as Int * 1f
                }
            }.start()

            ValueAnimator.ofInt(getMapHorizontalCoverWidth(), 0).setDuration(200).apply {
                addUpdateListener { value ->
                    binding.clMapCoverRight.translationX = value.animatedValue as Int * 1f
                }
            }.start()

            ValueAnimator.ofInt(0, getMapHorizontalPadding()).setDuration(200).apply {
                addUpdateListener { value ->
                    val padding = value.animatedValue as Int
                    map?.setPadding(padding, 0, padding, 0)
                }
            }.start()
        }
    }

    /**
     * Builds the adapter list in this order: schedule items, opinion banner, extras, activity
     * inventory, package inventory. A null or empty schedule submits an empty list even when
     * extras or inventories exist.
     */
    private fun mergeList(
        list: List<RouteItem>?,
        extra: List<RouteItem>?,
        activityInventory: RouteItem?,
        packageInventory: RouteItem?,
        customerOpinion: RouteItem.ImageBanner?
    ) {
        Log.w("OBSSS", "detail mergeList in")
        val result = ArrayList<RouteItem>()
        if (!list.isNullOrEmpty()) {
            // Reservations are attached to the schedule items before they are submitted, so the
            // first bind already shows them.
            if (detailViewModel?.reservationList?.value.isNullOrEmpty().not()) {
                checkReservation(list, detailViewModel?.reservationList?.value, false)
            }
            result.addAll(list)

            customerOpinion?.let { c ->
                result.add(c)
            }

            // With no package inventory, the TalkZipsa extra is flagged only = true and
            // ShowSimilarPackage extras are dropped. With a package, only = false and every extra
            // is kept. The flag is set on the item object held in extraList.
            if (packageInventory == null) {
                (extra?.firstOrNull { e -> e is RouteItem.TalkZipsa } as? RouteItem.TalkZipsa)?.only =
                    true
                extra?.let { e ->
                    result.addAll(e.filterNot { f -> f is RouteItem.ShowSimilarPackage })
                }
            } else {
                (extra?.firstOrNull { e -> e is RouteItem.TalkZipsa } as? RouteItem.TalkZipsa)?.only =
                    false
                extra?.let { e ->
                    result.addAll(e)
                }
            }

            activityInventory?.let { a ->
                (a as? RouteItem.InventoryActivity)?.apply {
                    // Each merge resets the inventory's listIndex to 0.
                    listIndex?.set(0)
                }
                result.add(a)
            }

            packageInventory?.let { a ->
                (a as? RouteItem.InventoryPackage)?.apply {
                    listIndex?.set(0)
                }
                result.add(a)
            }
        }

        (binding.rvDetailScheduleList.adapter as? DetailScheduleAdapter)?.apply {
            submitList(result)
            Log.w("OBSSS", "detail list ob inn")
        }
    }

    /**
     * focusMarker.first is the item to centre on. focusMarker.second is a control code: 1 forces a
     * redraw and skips the city fit, a negative value shows every marker level with info windows
     * hidden, and any other value or null is the normal focus case.
     */
    private fun drawMarker(
        markerList: List<RouteItem>?,
        cityMarkerList: List<RouteItem>?,
        focusMarker: Pair<RouteItem?, Int?>?
    ) {
        val focusMarkerItem = focusMarker?.first

        // The location is looked up even for a null focus, but it is used only when cameraBuilder
        // is built.
        val (markerFocusLat, markerFocusLon) = viewModel.getItemLocationPoint(focusMarkerItem)
        // The camera moves only for an item whose type is a marker type and which passes
        // isValidMarkerItem.
        val cameraBuilder = if (focusMarkerItem == null
            || focusMarkerItem.itemType?.markerType != true
            || !focusMarkerItem.isValidMarkerItem()
        ) {
            null
        } else {
            CameraPosition.Builder().target(LatLng(markerFocusLat, markerFocusLon))
        }

        val focusForceControl = focusMarker?.second == 1
        val focusForceControlGather = (focusMarker?.second ?: 0) < 0

        var drawingMarkers = false
        var cityNums = 0

        // Redraws only when the list differs by equality from the last one drawn, or when forced.
        // map.clear() also removes the previous route lines.
        if (markerList != null && (currentMarkerList != markerList || focusForceControl)) {
            isForceControlledZoom = false
            currentMarkerList = markerList.toMutableList()
            map?.clear()
            currentDrawingMarkerList.clear()
            var prevLatLng: LatLng? = null
            markerList.forEach {
                try {
                    val (markerLat, markerLon) = viewModel.getItemLocationPoint(it)

                    // Each icon is rendered from the one clMarkerContainer view. Its number
                    // (markerIndex + 1) and tint are set first, then the view is drawn into a
                    // bitmap, so this order must hold for every marker.
                    binding.tvResultSummaryMarker.text = (it.markerIndex + 1).toString()
                    val markerOptions = MarkerOptions()
                        .position(LatLng(markerLat, markerLon))

                    // Without a live activity, no icon is set and the marker keeps the map's
                    // default icon.
                    if (activity != null && !requireActivity().isFinishing) {
                        binding.ivResultSummaryMarker.setColorFilter(
                            ContextCompat.getColor(
                                requireActivity(),
                                it.markerColor
                            )
                        )
                        markerOptions.icon(
                            BitmapDescriptorFactory.fromBitmap(
                                BitmapUtil.createDrawableFromView(
                                    requireActivity(),
                                    binding.clMarkerContainer
                                )
                            )
                        )
                    }

                    markerOptions.anchor(0.5f, 0.5f)

                    val mapMarker = map?.addMarker(markerOptions)
                    mapMarker?.let { m ->
                        currentDrawingMarkerList.add(m)
                        // The tag keeps the item, and the title holds itemPath. Focus styling
                        // below matches markers by comparing title with the focus item's itemPath.
                        m.tag = it
                        m.title = it.itemPath
                    }

                    // Adds a dashed segment from the previous marker, so the route joins the
                    // markers in list order.
                    prevLatLng?.let { ll ->
                        map?.addPolyline(
                            getPolyLine().add(
                                ll,
                                LatLng(markerLat, markerLon)
                            )
                        )
                    }

                    prevLatLng = LatLng(markerLat, markerLon)
                } catch (e: Exception) {

                }
            }
            drawingMarkers = true
        }

        // The bounds are filled only after a redraw or when the city list changed. Otherwise
        // cityNums stays 0 and the camera is not refitted.
        val cityBounds = LatLngBounds.Builder()
        if (drawingMarkers || currentCityMarkerList != cityMarkerList) {
            currentCityMarkerList = cityMarkerList?.toMutableList()
            cityMarkerList?.forEach {
                cityBounds.include(LatLng(it.latitude, it.longitude))
                cityNums++
            }
        }

        // The bounds padding is the larger side of the measured marker number view. For example,
        // 40×48 px gives 48 px.
        if (cityNums > 0) {
            val padding =
                (binding.tvResultSummaryMarker.measuredWidth.coerceAtLeast(binding.tvResultSummaryMarker.measuredHeight) * 1.0).roundToInt()
            val update = CameraUpdateFactory.newLatLngBounds(cityBounds.build(), padding)
            // A forced focus keeps the current camera, but the zoom it reads becomes
            // currentDayZoom.
            if (!focusForceControl) {
                map?.moveCamera(update)
            }
            currentDayZoom = map?.cameraPosition?.zoom ?: 10f

            // A single city gives bounds of zero size, so the zoom is fixed at 10 instead.
            if (cityNums == 1) {
                map?.moveCamera(CameraUpdateFactory.zoomTo(10f))
                currentDayZoom = map?.cameraPosition?.zoom ?: 10f
            }
        }

        // Gather mode raises the focused marker and keeps every anchor centred. Normal focus lifts
        // the focused marker (anchor y 1.3) and opens its info window. Every other marker is
        // reset.
        currentDrawingMarkerList.forEach { marker ->
            if (focusForceControlGather) {
                marker.zIndex = if (marker.title == focusMarkerItem?.itemPath) {
                    20f
                } else {
                    0f
                }
                marker.setAnchor(0.5f, 0.5f)
                marker.setInfoWindowAnchor(0.5f, 1.7f)
                marker.hideInfoWindow()
            } else if (cameraBuilder != null && marker.title == focusMarkerItem?.itemPath) {
                marker.zIndex = 20f
                marker.setAnchor(0.5f, 1.3f)
                marker.showInfoWindow()
                marker.setInfoWindowAnchor(0.5f, 1.7f)
            } else {
                marker.zIndex = 0f
                marker.setAnchor(0.5f, 0.5f)
                marker.hideInfoWindow()
            }
        }

        // Centres on the focus item at currentDayZoom.
        cameraBuilder?.let { camera ->
            map?.stopAnimation()
            camera.zoom(currentDayZoom)
            val results = FloatArray(1)
            results.forEachIndexed { index, _ ->
                results[index] = 0f
            }
            val target = map?.cameraPosition?.target
            target?.let { t ->
                Location.distanceBetween(
                    t.latitude,
                    t.longitude,
                    markerFocusLat,
                    markerFocusLon,
                    results
                )
            }

            // If the current target is more than 150 km (distance in metres) from the focus, the
            // camera jumps; otherwise it animates over 300 ms. A null target leaves the distance
            // at 0, so it animates.
            if (results[0] > 150 * 1000) {
                map?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(camera.build())
                )
            } else {
                map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(camera.build()),
                    300,
                    null
                )
            }
        }
    }

    private fun getListViewTopMargin() = getMapHeight() + DeviceUtil.dpToPx(requireContext(), 27)
    private fun getListViewBottomMargin() = DeviceUtil.dpToPx(requireContext(), 100)
    private fun getMapCollapseButtonHeight() = binding.clCollapse.measuredHeight
    /**
     * The map is 15/36 of the device width. For example, 1080 px gives 450 px.
     */
    private fun getMapHeight() = (DeviceUtil.getDeviceWidth(requireContext()) * 15f / 36f).toInt()
    private fun getMapHorizontalCoverWidth() = DeviceUtil.dpToPx(requireContext(), 25)
    private fun getMapHorizontalPadding() = DeviceUtil.dpToPx(requireContext(), 15)

    /**
     * Route segments are 5 px wide, grey, not clickable, dashed as a 6 px gap then a 6 px dash,
     * with round joints and caps.
     */
    private fun getPolyLine(): PolylineOptions {
        val dash: PatternItem = Dash(6f)
        val gap: PatternItem = Gap(6f)
        return PolylineOptions().clickable(false)
            .width(5f)
            .color(Color.parseColor("#FF333333"))
            .pattern(listOf(gap, dash))
            .jointType(JointType.ROUND)
            .startCap(RoundCap())
            .endCap(RoundCap())
    }

    /**
     * Called for MapUpdate states. It passes only the list, with no scroll positions.
     */
    private fun updateMarkerByHorizontallyScroll() {
        viewModel.apply {
            updateMapMarker(detailScheduleAdapter?.currentList)
        }
    }

    /**
     * Null arguments, as passed from the schedule observer, make it read the positions from the
     * layout manager itself.
     */
    private fun updateMarkerByVerticallyScroll(
        firstVisibleItem: Int?,
        firstItem: Int?
    ) {
        val firstVisibleIndex = firstVisibleItem
            ?: (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val firstIndex = firstItem
            ?: (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastIndex =
            (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // The first partly visible row sets the day that the scan below stays within.
        val item = detailScheduleAdapter?.currentList?.getOrNull(firstIndex)
        viewModel.apply {
            var targetIndex: Int = firstIndex
            // A marker row counts as shown only if its bottom reaches this line, which is cl's
            // measured height plus 20 px. A row with no view counts as shown.
            val allShowHeight = binding.cl.measuredHeight + 20
            // Picks the row that the map should track. For example, with first = 3, last = 7, rows
            // 3 to 5 on day 1 and row 6 on day 2, and no marker row past the line, the scan
            // reaches row 6, sees a new day and steps back to 5. With an empty list every position
            // is -1 and -1 is passed on.
            if (firstIndex <= lastIndex) {
                for (i in firstIndex..lastIndex) {
                    targetIndex = i
                    val view =
                        (binding.rvDetailScheduleList.layoutManager as LinearLayoutManager).findViewByPosition(
                            targetIndex
                        )
                    val target = detailScheduleAdapter?.currentList?.getOrNull(targetIndex)
                    if (target?.dayIndex != item?.dayIndex) {
                        targetIndex--
                        break
                    }
                    // stop at the first fully shown marker item of the same day, or at the last visible item
                    if ((target?.itemType?.markerType == true && (view?.bottom
                            ?: Int.MAX_VALUE) >= allShowHeight) ||
                        targetIndex >= lastIndex
                    ) {
                        break
                    }
                }
            }

            // Sends the chosen row, the first fully visible position and the top flag to the view
            // model, which publishes the markers that drawMarker draws.
            updateMapMarker(detailScheduleAdapter?.currentList, targetIndex, firstVisibleIndex, isScrollTop)
        }
    }

    /**
     * Positions index the schedule list. mergeList places the schedule first in the adapter list,
     * so they are also adapter positions. Matching compares the coupon's placeCd as text with the
     * POI id. A matched POI gets couponYn "Y", and nothing here sets it back.
     */
    private fun checkPoiValidCoupon(
        list: List<RouteItem>?,
        couponLists: List<PoiValidCoupon>
    ) {
        list?.forEachIndexed { index, routeItem ->
            if (routeItem.itemType == RouteItem.ItemType.POI) {
                (routeItem as? RouteItem.Poi)?.let {
                    if (couponLists.any { coupon -> coupon.placeCd.toString() == it.id }) {
                        it.couponYn = "Y"
                        detailScheduleAdapter?.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Mutates the schedule items in place. For each hotel, flight or activity, the last
     * reservation of that kind that matches is attached once. The membership check stops repeated
     * observer calls from adding duplicates. Each changed row is refreshed at the same position,
     * as in checkPoiValidCoupon.
     */
    private fun checkReservation(
        list: List<RouteItem>?,
        lists: List<RouteItem.Reservation>?,
        isLive: Boolean
    ) {
        Log.w("OBSSS", "checkReservation :: ${lists?.size}")
        val hotelList = lists?.filterTo(arrayListOf()) { it.isHotelReservation }
        val flightList = lists?.filterTo(arrayListOf()) { it.isFlightReservation }
        val activityList = lists?.filterTo(arrayListOf()) { it.isActivityReservation }
        list?.forEachIndexed { index, bookingPlan ->
            when (bookingPlan.itemType) {
                RouteItem.ItemType.HOTEL -> {
                    val reservation = hotelList?.findLast {
                        it.isItemReservation(bookingPlan as? RouteItem.Hotel)
                    }
                    if (reservation != null) {
                        (bookingPlan as RouteItem.Hotel)
                        // Hotels with recommendations attach the reservation to the recommended
                        // hotel whose id equals the reservation's airLine value, not to the plan
                        // item itself.
                        if (bookingPlan.hasRecommendHotels) {
                            bookingPlan.hotels?.find { rh ->
                                rh.hotel?.id == reservation.airLine
                            }?.reservationList?.takeIf { rl -> reservation !in rl }?.add(reservation)
                        } else {
                            if (reservation !in bookingPlan.reservationList) bookingPlan.reservationList.add(reservation)
                        }
                        detailScheduleAdapter?.notifyItemChanged(index)
                    }
                }
                RouteItem.ItemType.FLIGHT -> {
                    val reservation = flightList?.findLast {
                        it.isItemReservation(bookingPlan as? RouteItem.Flight)
                    }
                    if (reservation != null) {
                        if (reservation !in bookingPlan.reservationList) bookingPlan.reservationList.add(reservation)
                        detailScheduleAdapter?.notifyItemChanged(index)
                    }
                }
                RouteItem.ItemType.ACTIVITY -> {
                    val reservation = activityList?.findLast {
                        it.isItemReservation(bookingPlan as? RouteItem.Activity)
                    }
                    if (reservation != null) {
                        if (reservation !in bookingPlan.reservationList) bookingPlan.reservationList.add(reservation)
                        detailScheduleAdapter?.notifyItemChanged(index)
                    }
                }
                RouteItem.ItemType.POI -> {
                    (bookingPlan as? RouteItem.Poi)?.apply {
                        // Each referenced item of a POI is matched against the activity
                        // reservations separately.
                        referenceFunList?.forEach { fun_poi ->
                            val funReservation = activityList?.findLast {
                                it.isItemReservation(fun_poi)
                            }
                            if (funReservation != null) {
                                if (funReservation !in fun_poi.reservationList) fun_poi.reservationList.add(funReservation)
                                detailScheduleAdapter?.notifyItemChanged(index)
                            }
                        }
                    }
                    (bookingPlan as? RouteItem.Poi)?.apply {
                        // sortedBy on isEmpty puts items that have reservations (false) before
                        // those without (true) and keeps their order within each group.
                        this.referenceFunList =
                            (bookingPlan as? RouteItem.Poi)?.referenceFunList?.sortedBy {
                                it.reservationList.isEmpty()
                            }
                    }
                }
            }
        }
    }

    /**
     * Schedule, activity inventory, package inventory and opinion each rebuild the whole list with
     * the others' current values. extraList is only read, so a change to it alone does not rebuild
     * the list.
     */
    private fun observing() {
        detailViewModel?.scheduleList?.observe(viewLifecycleOwner, { list ->
            Log.w("OBSSS", "detail list ob :: ${list.hashCode()}")
            val extra = detailViewModel?.extraList?.value
            val activity = detailViewModel?.activityInventory?.value
            val b = detailViewModel?.packageInventory?.value
            val opinion = detailViewModel?.customerOpinion?.value
            mergeList(list, extra, activity, b, opinion)

            // Decorations are replaced on every schedule update because the choice depends on
            // isMyPlan.
            setItemDecoration()

            // Runs 400 ms later on the main thread, after the new list has been submitted. It
            // resets the day and slot indices to -1, then recomputes the markers from the
            // positions at that time.
            Handler(Looper.getMainLooper()).postDelayed({
                viewModel.currentDayIndex = -1
                viewModel.currentSlotIndex = -1
                updateMarkerByVerticallyScroll(null, null)
            }, 400)
        })

        // A new reservation list is applied straight onto the current schedule items, and the
        // changed rows are refreshed without rebuilding the list.
        detailViewModel?.reservationList?.observe(viewLifecycleOwner, { lists ->
            Log.w("OBSSS", "detail reservationLists :: $lists")
            val list = detailViewModel?.scheduleList?.value
            checkReservation(list, lists, true)
        })

        detailViewModel?.placeCouponList?.observe(viewLifecycleOwner, { lists ->
            Log.w("OBSSS", "detail couponList :: $lists")
            val list = detailViewModel?.scheduleList?.value
            checkPoiValidCoupon(list, lists)
        })

        detailViewModel?.activityInventory?.observe(viewLifecycleOwner, { activity ->
            val list = detailViewModel?.scheduleList?.value
            val extra = detailViewModel?.extraList?.value
            val b = detailViewModel?.packageInventory?.value
            val opinion = detailViewModel?.customerOpinion?.value
            mergeList(list, extra, activity, b, opinion)
        })

        detailViewModel?.packageInventory?.observe(viewLifecycleOwner, { b ->
            val list = detailViewModel?.scheduleList?.value
            val extra = detailViewModel?.extraList?.value
            val activity = detailViewModel?.activityInventory?.value
            val opinion = detailViewModel?.customerOpinion?.value
            mergeList(list, extra, activity, b, opinion)
        })

        detailViewModel?.customerOpinion?.observe(viewLifecycleOwner, { opinion ->
            val list = detailViewModel?.scheduleList?.value
            val extra = detailViewModel?.extraList?.value
            val activity = detailViewModel?.activityInventory?.value
            val inventory = detailViewModel?.packageInventory?.value
            mergeList(list, extra, activity, inventory, opinion)
        })

        // A one-shot scroll request: negative values mean nothing is pending. After scrolling, it
        // resets to -1 so the same target is not replayed.
        detailViewModel?.goToAllItemIndex?.observe(viewLifecycleOwner, { allItemIndex ->
            if (allItemIndex < 0) {
                return@observe
            }

            val position = detailScheduleAdapter?.currentList?.indexOfFirst {
                it.allItemIndex == allItemIndex
            } ?: return@observe

            binding.rvDetailScheduleList.scrollToPosition(position)

            detailViewModel?.goToAllPosition(-1)
        })

        viewModel.state.observe(viewLifecycleOwner, { state ->
            if (state is DetailScheduleViewModel.DetailScheduleState.MapUpdate) {
                Log.d("TEST", "observe MapUpdate !! ${state.item}")
                updateMarkerByHorizontallyScroll()
            } else if (state is DetailScheduleViewModel.DetailScheduleState.CollapseMap) {
                // Passes the negated flag, so CollapseMap with isCollapse = false grows the map.
                mapExpandVertical(!state.isCollapse)

            } else if (state is DetailScheduleViewModel.DetailScheduleState.DetailMap) {
                // A planSeq of -1 opens nothing. Otherwise it logs an analytics event and opens
                // the full map screen with the plan sequence under KEY_PLAN_SEQ.
                if (state.planSeq != -1) {
                    TourPlanManager.getInterface(context)
                        ?.sendGtmEvent(context, "여행계획상세 > 지도", "지도")
                    val detailMapFragment = DetailMapFragment()
                    val bundle = Bundle()
                    bundle.putInt("KEY_PLAN_SEQ", state.planSeq)
                    detailMapFragment.arguments = bundle
                    commitFragment(detailMapFragment)
                }
            } else if (state is DetailScheduleViewModel.DetailScheduleState.ClickItem) {
                // For a CHANGE click on a day header, the first schedule item of that day is
                // scrolled to the top. Schedule positions equal adapter positions because the
                // schedule leads the merged list.
                if (state.item is RouteItem.Day &&
                    state.type == DetailScheduleViewModel.ClickType.CHANGE
                ) {
                    Log.e("TEST", "day alert click and move")
                    val list = detailViewModel?.scheduleList?.value
                    val position = list?.indexOfFirst {
                        it.dayIndex == state.item.dayIndex
                    }
                    if (position != null && position > -1) {
                        (binding.rvDetailScheduleList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            position,
                            0
                        )
                    }
                }
            }
        })

        // Any plan addition scrolls the list back to the top. The type value is not used.
        viewModel.addPlan.observe(viewLifecycleOwner, { type ->
            (binding.rvDetailScheduleList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                0,
                0
            )
        })
    }

    /**
     * The triple holds the marker list, the city list and the focus pair, in that order.
     */
    private fun observeMarker() {
        viewModel.slotMarkerList.observe(viewLifecycleOwner, { triple ->
            drawMarker(triple.first, triple.second, triple.third)
        })
    }

    private fun setItemDecoration() {
        if (binding.rvDetailScheduleList.itemDecorationCount > 0) {
            // Removes from the last index down, so the indices still to be removed stay valid.
            for (i in binding.rvDetailScheduleList.itemDecorationCount - 1 downTo 0) {
                binding.rvDetailScheduleList.removeItemDecorationAt(i)
            }
        }
        val itemDecoration = if (detailViewModel?.isMyPlan() == true) {
            DetailScheduleAdapter.DetailScheduleItemDecorationMyPlan()
        } else {
            DetailScheduleAdapter.DetailScheduleItemDecoration()
        }
        binding.rvDetailScheduleList.addItemDecoration(itemDecoration)

        binding.rvDetailScheduleList.invalidateItemDecorations()
    }

    companion object {
        /**
         * The only way the fragment receives viewModel. It is a plain field rather than an
         * argument, so it is not saved with the fragment state.
         */
        fun newInstance(parentViewModel: DetailScheduleViewModel): DetailPlanFragment {
            val f = DetailPlanFragment()
            f.viewModel = parentViewModel
            return f
        }
    }
}
