/*
 * Shows the user's itinerary and a recommended reordering of the same cities side by side, each on
 * its own map, and lets the user adopt one. On creation it checks the shared plan model for a
 * recommendation. If there is one, it copies the user's nights and names onto the recommended
 * cities, builds the two route texts and a guide sentence, and draws numbered markers and a dashed
 * line on both maps. Actions arrive through the injected view model: keeping the user's route goes
 * straight to the waiting screen, while adopting the recommendation rebuilds the plan, saves it as
 * a temporary plan, and only then moves on. Both map views need every fragment lifecycle call
 * forwarded by hand.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentRecommandRouteBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.ui.viewext.CustomTypefaceSpan
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.RecommendRouteViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.BitmapUtil
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.view.BaseOverlayStatusFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class RecommendRouteFragment :
    BaseOverlayStatusFragment<TplibFragmentRecommandRouteBinding>(
        R.layout.tplib_fragment_recommand_route,
        R.color.tplib_c_8b6bff,
        R.color.tplib_c_ffffff
    ),
    TourPlanActivity.OnFragmentKeyListener {

    /**
     * Injected in onCreate, so it must not be read before that; onCreateView binds it to the
     * layout.
     */
    @Inject
    lateinit var vm:RecommendRouteViewModel

    /**
     * Activity-scoped, so the city list, recommended route and temporary plan are shared with
     * other fragments of the same activity.
     */
    private val makePlanViewModel: MakePlanViewModel by activityViewModels()
    /**
     * Also activity-scoped; it supplies the rooms and preference settings that saveTmpPlan needs
     * to build a plan.
     */
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()

    /**
     * Draws one route, replacing anything already on the map: the user's cities when isMyRoute is
     * true, otherwise the recommended ones. One shared layout view is relabelled for each city and
     * rendered to a bitmap, so the label must be set before rendering. Each point is appended in
     * list order to a single polyline.
     */
    private fun addMarker(map: GoogleMap, isMyRoute: Boolean) {
        val cityList  = if (isMyRoute) {
            makePlanViewModel.cityList.value?.map { it.valueInfo }
        } else {
            makePlanViewModel.recommendRoute?.data?.cityList
        }
        map.clear()
        val builder = LatLngBounds.Builder()
        var hasPoint = false
        // The dash is twice the line width and the gap equals it. For example, 2dp at density 3
        // gives a 6px line, 12px dashes and 6px gaps.
        val polyLineOptions = PolylineOptions().clickable(false).pattern(listOf(Dash(lineWidth * 2), Gap(lineWidth))).color(ContextCompat.getColor(binding.root.context, R.color.tplib_c_000000)).width(lineWidth)

        val tvMarker = if (isMyRoute) binding.tvMyMarker else binding.tvRecommendMarker
        val clMarker = if (isMyRoute) binding.clMyMarker else binding.clRecommendMarker

        // Marker numbers come from list position, not from the count of drawn markers. If the
        // second of three coordinates is malformed, the markers read 1 and 3, and the line joins
        // the first and third directly.
        cityList?.forEachIndexed { index, valueInfo ->
            // coordinate is "longitude,latitude"
            val coordinates = valueInfo?.coordinate?.split(",")
            if (coordinates != null && coordinates.size >= 2) {
                try {
                    val lat = coordinates[1].toDouble()
                    val lng = coordinates[0].toDouble()

                    tvMarker.text = "${index + 1}"
                    val markerOptions = MarkerOptions().position(LatLng(lat, lng)).title(valueInfo.name.toString())

                    // Rendering the view needs a live activity; otherwise the marker keeps the
                    // default icon.
                    if (activity != null && !requireActivity().isFinishing) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapUtil.createDrawableFromView(requireActivity(), clMarker)))
                    }

                    // Centres the icon on the point instead of pinning its bottom edge there.
                    markerOptions.anchor(0.5f, 0.5f)
                    polyLineOptions.add(LatLng(lat, lng))
                    map.addMarker(markerOptions)

                    builder.include(markerOptions.position)
                    hasPoint = true
                } catch (e: Exception) {
                }
            }
        }

        map.addPolyline(polyLineOptions)
        // LatLngBounds.Builder.build() throws when no point was included, so an empty city list or
        // one where every coordinate fails to parse leaves the camera as is. The 100 is the padding
        // in pixels around the fitted bounds.
        if (!hasPoint) return
        val cuf = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
        val mapView = if (isMyRoute) binding.mapCustomerRoute else binding.mapRecommendRoute
        // A bounds update with padding needs a laid-out map view, so while its size is still zero
        // the move waits for the map-loaded callback.
        if (mapView.width > 0 && mapView.height > 0) {
            map.moveCamera(cuf)
        } else {
            map.setOnMapLoadedCallback { map.moveCamera(cuf) }
        }
    }

    /**
     * Rebuilds the plan in recommended order from the user's own City objects, so each keeps its
     * own data. For each recommended city, the first unused user city with the same id is
     * appended, and hasCopy marks it as used. For example, mine [A, A, B] and recommended [B, A,
     * A] give B, the first A, then the second A. Recommended cities with no match are dropped.
     */
    private fun changeTmpPlan() {
        //일정의 city list 와 추천여정 비교하여 중복 탐색
        val recommendCities = makePlanViewModel.recommendRoute?.data?.cityList ?: emptyList()
        // Taken before deleteCity, so the loop works from the cities as they were before the plan
        // was cleared.
        val myCities = makePlanViewModel.cityList.value?.toList() ?: emptyList()

        makePlanViewModel.deleteCity() //일정 초기화
        // Resets the flags copyData left behind, since both methods use hasCopy with different
        // meanings.
        myCities.forEach { city -> city?.valueInfo?.hasCopy = false }
        recommendCities.forEach { it.hasCopy = false }

        recommendCities.forEachIndexed { _, valueInfo ->
            var myCity :City? = null
            run breaking@ {
                myCities.forEachIndexed { _, city ->
                    city.valueInfo.let {
                        if (it?.id == valueInfo.id && it?.hasCopy == false) {
                            myCity = city
                            return@breaking
                        }
                    }
                }
            }
            myCity?.let {
                //중복 도시 제외 추천 도시 복사
                makePlanViewModel.addCity(it, false)
                it.valueInfo?.hasCopy = true
            }
        }

        saveTmpPlan()
    }

    /**
     * Each recommended city takes nights and name from the first unused user city with the same
     * id. It is flagged for highlighting only when that match sits at a different index. For
     * example, mine [A, B, C] and recommended [A, C, B]: A stays plain, while C (matched at 2,
     * shown at 1) and B (matched at 1, shown at 2) are highlighted. This writes into the
     * recommendation's own objects, which addMarker uses for marker titles.
     */
    private fun copyData() {
        val myOriginCities = makePlanViewModel.cityList.value?.map { it.valueInfo } ?: emptyList()
        val recommendCities = makePlanViewModel.recommendRoute?.data?.cityList ?: emptyList()

        myOriginCities.forEach { it?.hasCopy = false }
        recommendCities.forEach { it?.hasCopy = false }

        recommendCities.forEachIndexed { index, recommendCity ->

            val copyCityIdx = myOriginCities.indexOfFirst {
                it?.id == recommendCity.id && it != null && !it.hasCopy
            }

            val copyCity = if (copyCityIdx > -1) {
                myOriginCities[copyCityIdx]
            } else null

            copyCity?.let {
                recommendCity.night = it.night //1.일정과 중복 도시 있다면 야수 복사
                recommendCity.name = it.name //2.이름 복사
                copyCity.hasCopy = true

                if (copyCityIdx != index) {
                    recommendCity.hasCopy = true
                }
            }
        }

        vm.setUserName(LoginManager.getUserName(requireContext()))

        //내 여정 이름
        vm.myCityNames.set(myOriginCities.map { "${it?.name}(${it?.night}박)" }.joinToString(" - "))

        //추천 여정 text 양식 생성
        val builder = SpannableStringBuilder()
        // The bold span covers only the name (first to middle), while the colour for flagged
        // cities spans the name and nights (first to last). A plain bold StyleSpan is used when
        // the bold font cannot be loaded.
        recommendCities.forEachIndexed { index, value ->
            if (index > 0) {
                builder.append(" - ")
            }

            val first = builder.length
            builder.append("${value.name}")
            val middle = builder.length
            builder.append("(${value.night}박)")
            val last = builder.length

            InterparkFont.getBold(binding.tvSelectRoute.context)?.let { typefaceBold ->
                builder.setSpan(CustomTypefaceSpan(typefaceBold), first, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } ?: run {
                builder.setSpan(StyleSpan(Typeface.BOLD), first, middle, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (value.hasCopy) {
                builder.setSpan(ForegroundColorSpan(Color.parseColor("#FF8B6BFF")), first, last, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        vm.recommendCityNames.set(SpannableString.valueOf(builder))

        //안내 text 양식 생성
        val text = SpannableStringBuilder()
        text.append("${LoginManager.getUserName(requireContext())}님, 여행지 순서를 아래와 같이 변경하시면\n")
        val keywordStartIdx = text.length
        // The span range runs to the end of the text, so bold and colour cover the reason text and
        // the trailing phrase together.
        text.append("${makePlanViewModel.recommendRoute?.data?.reason?.recommendText()} 단축할 수 있습니다.")
        val keywordEndIdx = text.length

        InterparkFont.getBold(binding.routeSubText.context)?.let { typefaceBold ->
            text.setSpan(CustomTypefaceSpan(typefaceBold), keywordStartIdx, keywordEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } ?: run {
            text.setSpan(StyleSpan(Typeface.BOLD), keywordStartIdx, keywordEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text.setSpan(ForegroundColorSpan(Color.parseColor("#FF8B6BFF")), keywordStartIdx, keywordEndIdx, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        vm.recommendText.set(SpannableString.valueOf(text))
    }

    private fun initMapView() {

        // Each map loads independently, so the two routes may be drawn in either order.
        binding.mapCustomerRoute.getMapAsync { map ->
            addMarker(map, true)
        }

        binding.mapRecommendRoute.getMapAsync { map ->
            addMarker(map, false)
        }
    }

    /**
     * Removes this fragment first, then shows the waiting screen with CREATE_BY_TEMP_DATA set to
     * true.
     */
    private fun moveToLoadingView() {
        popFragment()
        WaitingFragment().apply {
            arguments = genArguments(true)
            this@RecommendRouteFragment.commitFragment(this)
        }
    }

    private fun observing() {
        vm.action.observe(viewLifecycleOwner, Observer {
            when (it) {
                is MakePlanViewModel.PlanAction.UseMyRoute -> {
                    moveToLoadingView()
                }

                is MakePlanViewModel.PlanAction.UseRecommendRoute -> {
                    // Adopting the recommendation reaches the waiting screen only after
                    // saveTmpPlan succeeds.
                    changeTmpPlan()
                }
            }
        })
    }

    /**
     * Starts at 2 and is replaced by 2dp in pixels before the maps are drawn.
     */
    var lineWidth = 2f
    /**
     * Read from the CREATE_BY_TEMP_DATA argument in onCreate; it is false when that argument is
     * absent.
     */
    private var isCreateByTempData: Boolean = true
    /**
     * Shows progress and saves a plan built from the member number, rooms and preferences. A null
     * emission leaves the progress bar showing. A result without seq counts as a failure and shows
     * a retry toast. Otherwise the result is stored through tmpPlan and the screen moves on.
     */
    private fun saveTmpPlan() {
        binding.pbLoading.setVisible(true)

        val memNo = LoginManager.getEncodedMemNo(requireContext())

        // Expected to be set because onActivityCreated requests a default room list when none
        // exists.
        val roomList = configViewModel.roomList.value!!
        val preferConfirm = configViewModel.hasPreferSettingConfirm.value ?: false
        val pref = configViewModel.prefer.value
        val plan = makePlanViewModel.makeTmpPlan(memNo, roomList, preferConfirm, pref)
        makePlanViewModel.saveTmpPlan(plan).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.seq == null) {
                    //저장 실패
                    binding.pbLoading.setVisible(false)
                    InterparkToast.show(context, R.string.str_retry_later)
                }
                else {
                    //저장 성공
                    binding.pbLoading.setVisible(false)
                    makePlanViewModel.tmpPlan(it)
                    moveToLoadingView()
                }
            }
        })
    }

    /**
     * Uses the same key that onCreate reads; moveToLoadingView passes it to WaitingFragment.
     */
    fun genArguments(isCreateByTempData: Boolean) = Bundle().apply {
        putBoolean("CREATE_BY_TEMP_DATA", isCreateByTempData)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner

        if (configViewModel.roomList.value == null) {
            configViewModel.updateRoomList(Room.default().second, true)
        }

        // lineWidth must be set before initMapView, because addMarker reads it. copyData runs
        // first so the recommended markers carry the copied names.
        if (makePlanViewModel.hasRecommendRoute()) {
            observing()

            lineWidth = DeviceUtil.dpToPx(requireActivity(), 2).toFloat()
            copyData()
            initMapView()
        }
        else {
            // With no recommendation there is nothing to compare, so the user is told and the
            // fragment closes.
            Toast.makeText(activity, "추천 경로가 없습니다.", Toast.LENGTH_SHORT).show()
            popFragment()
        }
    }

    /**
     * Returning true marks the back press as handled after the fragment is popped.
     */
    override fun onBackPressed(): Boolean {
        popFragment()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before vm is read, which first happens in onCreateView.
        inject(this)

        isCreateByTempData = arguments?.getBoolean("CREATE_BY_TEMP_DATA", false) ?: false
    }

    /**
     * The maps' onCreate is called only after the base class has inflated the binding they belong
     * to.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        binding.viewModel = vm

        binding.mapCustomerRoute.onCreate(savedInstanceState)
        binding.mapRecommendRoute.onCreate(savedInstanceState)
    }

    /**
     * MapView requires each lifecycle call to be passed on; this and the following overrides
     * forward destroy, low memory, pause, resume, start and stop to both maps.
     */
    override fun onDestroy() {
        super.onDestroy()

        binding.mapCustomerRoute.onDestroy()
        binding.mapRecommendRoute.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()

        binding.mapCustomerRoute.onLowMemory()
        binding.mapRecommendRoute.onLowMemory()
    }

    override fun onPause() {
        super.onPause()

        binding.mapCustomerRoute.onPause()
        binding.mapRecommendRoute.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.mapCustomerRoute.onResume()
        binding.mapRecommendRoute.onResume()
    }

    override fun onStart() {
        super.onStart()

        binding.mapCustomerRoute.onStart()
        binding.mapRecommendRoute.onStart()
    }

    override fun onStop() {
        super.onStop()

        binding.mapCustomerRoute.onStop()
        binding.mapRecommendRoute.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setPopHeaderTitle(R.string.route_title)
    }
}
