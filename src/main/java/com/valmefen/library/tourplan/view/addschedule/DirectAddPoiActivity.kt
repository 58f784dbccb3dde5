/*
 * Provides the form for adding or editing a user-defined place in a tour plan: name, an address
 * chosen through Places search with a map marker, a city, a two-level category and a memo.
 * onCreate reads the plan item and city list from the intent, and it builds the screen only when
 * the item's seq matches KEY_PLAN_SEQ; otherwise it finishes at once. Setup runs in a fixed order:
 * map, then setInit (fields and edit prefill), then observers, then city chips, and finally the
 * category fetch, whose result builds depth-1 tabs that in turn build depth-2 radios. The chosen
 * values live in the view model, while the activity keeps lists of the chip views so it can
 * repaint which one looks selected. ScreenState events from the view model drive loading, submit,
 * result codes and closing.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddPoiBinding
import com.valmefen.library.tourplan.databinding.TplibItemRectRadioBinding
import com.valmefen.library.tourplan.databinding.TplibItemRectTabBinding
import com.valmefen.library.tourplan.model.addschedule.PoiCategoryListData
import com.valmefen.library.tourplan.model.addschedule.PoiSubCategoryData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.search.SearchLocationData
import com.valmefen.library.tourplan.ui.adapter.PlaceArrayAdapter
import com.valmefen.library.tourplan.ui.adapter.SearchKeywordAdapter
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddPoiViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.shadow.ShadowConstraintLayout
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject
import androidx.constraintlayout.widget.ConstraintLayout

class DirectAddPoiActivity : BaseAddScheduleActivity<TplibActivityDirectAddPoiBinding>(
    R.layout.tplib_activity_direct_add_poi, true, true) {

    /**
     * Assigned in invokeMapReady and null until the map is ready.
     */
    private var mMap: GoogleMap? = null

    /**
     * Both view models are injected by inject(this) in onCreate and must not be read before that
     * call.
     */
    @Inject lateinit var viewModel: DirectAddPoiViewModel
    @Inject lateinit var vmKeyword: SearchKeywordViewModel

    /**
     * Holds the chip views in creation order so a click handler can restyle its siblings; each
     * list is cleared whenever its row is rebuilt.
     */
    private val cityViewList: ArrayList<ShadowConstraintLayout> = ArrayList()
    private val categoryDepth1ViewList: ArrayList<View> = ArrayList()
    private val categoryDepth2ViewList: ArrayList<ShadowConstraintLayout> = ArrayList()


    /**
     * Built in setInit from mPlacesClient, which may be null.
     */
    private var placeAdapter: PlaceArrayAdapter? = null

    override fun getBottomButtonContainer(): View = binding.llButton

    override fun getMapViewModels(): List<MapViewModel> = mutableListOf(viewModel)

    /**
     * Reads the view model's flag, which onCreate feeds through the second argument of
     * setPlanItem.
     */
    override fun isEdited(): Boolean {
        return viewModel.isEdited
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)

        binding.viewModel = viewModel
        binding.vmSearch = vmKeyword
        binding.lifecycleOwner = this

        intent?.let { intent ->
            intentPlanItem?.let {
                // The edit flag is true only when the item is a UserPoi and not an AddButton.
                viewModel.setPlanItem(it, it !is RouteItem.AddButton && it is RouteItem.UserPoi)
            }

            intent.getParcelableArrayListExtra<City.ValueInfo>("KEY_PLAN_CITY_LIST")?.let {
                viewModel.planCityList = it
            }
        }

        // A missing extra defaults to 0, so a plan item whose seq is 0 still passes the check when
        // no KEY_PLAN_SEQ was sent.
        val planSeq = intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0
        val planItem = viewModel.planItem
        // Without a plan item, or on a seq mismatch, the screen closes without building any views.
        if (planItem != null && planItem.seq == planSeq) {
            viewModel.showBack.set(showBack)
            vmKeyword.showList(false)
            mPlacesClient?.let {
                vmKeyword.setPlaceClient(it)
            }

            setPopHeaderTitle(R.string.add_tour_restaurant_direct_title)

            // The MapView needs its lifecycle calls forwarded by hand; onCreate has to come before
            // getMapAsync, which passes this activity as the ready callback.
            binding.inclSearchAddress.mapDirectAdd.onCreate(savedInstanceState)
            binding.inclSearchAddress.mapDirectAdd.getMapAsync(this)
            binding.inclSearchAddress.mapDirectAdd.onResume()

            // setInit must run first because it assigns editTextViews and fills in edit data
            // before the observers and chips read view model state.
            setInit()
            setMapObserve()
            initStateObserve()

            setCityListView()

            // The fetched categories reach the categories observer, which then builds both
            // category rows.
            viewModel.getPoiCategoryList()
            TourPlanManager.getInterface(this)?.sendGtmEvent(this, "관광지/맛집직접등록>페이지뷰", "페이지뷰")
        } else {
            finish()
        }
    }

    override fun onMapViewResume() {
        binding.inclSearchAddress.mapDirectAdd.onResume()
    }

    override fun onToggledSoftKeyboard(isVisible: Boolean) {
        // The memo action button shows only while the keyboard is visible and the focused view is
        // the last entry of editTextViews, which setInit makes etMemo.
        showMemoActionButton(isVisible && focusingView == editTextViews.lastOrNull())
    }

    private fun initStateObserve() {
        // Each emission rebuilds the depth-1 tabs from scratch.
        viewModel.categories.observe(this, {
            setPoi1DepthCategoryList(it)
        })


        // A result with a non-empty id and title triggers a details fetch. Anything else clears
        // the location with an empty string.
        vmKeyword.itemClickEvent.observe(this) { search ->
            if (search.id.isNotEmpty() && search.title.isNotEmpty()) {
                // Specify the fields to return.
                val placeFields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.OPENING_HOURS)

                // Construct a request object, passing the place ID and fields array.
                val request = FetchPlaceRequest.newInstance(search.id, placeFields)

                // The fetch is asynchronous, so the address text and keyboard hiding below happen
                // before the listeners run. When mPlacesClient is null, no fetch happens but the
                // text is still set.
                mPlacesClient?.fetchPlace(request)?.addOnSuccessListener { response ->
                    val place = response?.place

                    place?.latLng?.let {
                        search.location = it
                        // Coordinates are stored longitude first; for latitude 37.5 and longitude
                        // 127.0 the string is "127.0,37.5".
                        viewModel.selectLocation(SearchLocationData(search.title, search.fullText, "${it.longitude},${it.latitude}"))

                        vmKeyword.showMap(true, false)

                        viewModel.addMarkerAndUpdateCamera(search.location, RouteItem.MarkerType.POI)
                    } ?: vmKeyword.showMap(false, true)

                }?.addOnFailureListener { exception: Exception ->
                    vmKeyword.showMap(false, true)
                }

                binding.etAddAddress.setText(search.title, true)
                binding.etAddAddress.hideKeyboard()
            } else {
                viewModel.selectLocation("")
            }
        }

        // Free-typed address text goes straight to the view model without any coordinates.
        vmKeyword.directInput.observe(this) {
            viewModel.selectLocation(it)
        }

        viewModel.screenState.observe(this, {
            when (it) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> binding.pbLoading.setVisible(true)
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> binding.pbLoading.setVisible(false)

                is BaseAddViewModel.ScreenState.ClickDirectAdd -> {
                    // Submit proceeds only when validation passes; the memo is trimmed before it
                    // is sent.
                    if (viewModel.isValidate()) {
                        viewModel.addOrEditPoi(binding.etMemo.getText().trim().toString())
                    }
                }

                is BaseAddViewModel.ScreenState.SubmitDirectPoi -> {
                    InterparkToast.show(this, R.string.direct_add_poi_success)
                    // RESULT_OK signals the caller that a place was saved.
                    setResult(RESULT_OK)
                    finish()
                }

                is BaseAddViewModel.ScreenState.SubmitFailed -> {
                    TourPlanAlertManager.showApiErrorAlert(this, it.error, null, R.string.direct_add_poi_fail, null, null, true, null, null)
                }

                is BaseAddViewModel.ScreenState.Close -> showCloseWarningAlert()
                is BaseAddViewModel.ScreenState.Back -> {
                    // The in-screen back state returns RESULT_CANCELED when nothing was typed.
                    // With typed data it shows the warning, passing false.
                    if (isTypingData()) {
                        showCloseWarningAlert(false)
                    } else {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }

                }

                else -> {
                    // do nothing.
                }
            }
        })
    }

    /**
     * The system back key differs from the in-screen Back state: with nothing typed it returns
     * ALL_CLOSE rather than RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (isTypingData()) {
            showCloseWarningAlert()
        } else {
            setResult(ALL_CLOSE)
            finish()
        }
    }

    private fun isTypingData(): Boolean {
        // Only the memo is passed in, trimmed; the view model judges its own state for the other
        // fields.
        return viewModel.isTypingData(binding.etMemo.getText().trim().toString())
    }

    private fun removeAllFocus() {
        binding.letPoiName.removeFocus()
        binding.etAddAddress.removeFocus()
        binding.etMemo.removeFocus()
    }


    /**
     * Rebuilds the city chips and preselects one. In edit mode it picks the city whose id matches
     * the UserPoi cityId, or index 0 if none matches. For a new item it picks the last city, so
     * with three cities index 2 is chosen. An empty list gives lastIndex -1, so no chip exists and
     * nothing is selected.
     */
    private fun setCityListView() {

        val cityList = viewModel.planCityList

        binding.fblTourResCity.removeAllViews()
        cityViewList.clear()


        val txtCity = cityList.indexOfFirst { it.id == (viewModel.planItem as? RouteItem.UserPoi)?.cityId }
        val selectIndex = if (isEdited()) {
            when (txtCity >= 0) {
                true -> txtCity
                else -> 0
            }
        } else {
            cityList.lastIndex
        }

        val inflater = LayoutInflater.from(this)

        cityList.forEachIndexed { i, value ->
            val addBinding = TplibItemRectRadioBinding.inflate(inflater, null, false).apply {
                tvRectRadio.text = value.name
                tvRectRadioDummy.text = value.name

                if (selectIndex == i) {
                    sclRectRadio.setVisibilityShadow(true)
                    clRectRadio.isSelected = true
                    tvRectRadio.typeface = InterparkFont.getBold(this@DirectAddPoiActivity)
                    // The initial pick passes false, while the click handler calls selectCity with
                    // only the city.
                    viewModel.selectCity(value, false)
                } else sclRectRadio.setVisibilityShadow(false)
            }

            // The listener sits on sclRectRadio, so the clicked view equals the stored layout, and
            // the loop below can restyle by comparison.
            addBinding.sclRectRadio.setOnClickListener { view ->

                viewModel.selectCity(value)

                cityViewList.forEach { layout ->
                    if (layout == view) {
                        layout.setVisibilityShadow(true)
                        layout.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = true
                        layout.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this@DirectAddPoiActivity)
                        layout.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this@DirectAddPoiActivity)
                    } else {
                        layout.setVisibilityShadow(false)
                        layout.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = false
                        layout.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getRegular(this@DirectAddPoiActivity)
                    }
                }
            }
            // Added after its listener is set, so the list order matches cityList.
            cityViewList.add(addBinding.sclRectRadio)

            binding.fblTourResCity.addView(addBinding.root)
        }
    }


    private fun setInit() {
        // The order matters: onToggledSoftKeyboard treats the last entry, etMemo, as the memo
        // field.
        editTextViews = arrayListOf(binding.letPoiName, binding.etAddAddress, binding.etMemo)

        with(binding.inclSearchAddress.rcvKeywordSuggestList) {
            adapter = SearchKeywordAdapter(vmKeyword, this@DirectAddPoiActivity)
        }

        placeAdapter = PlaceArrayAdapter(this, R.layout.tplib_item_keyword_suggest_list, mPlacesClient)

        binding.letPoiName.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                scrollTo(binding.tvPoiName, binding.letPoiName, binding.scrollView)
            }
        }
        binding.etAddAddress.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                scrollTo(binding.tvPoiAddressTitle, binding.etAddAddress, binding.scrollView)
            }
        }
        binding.etMemo.useDoneActionButton(this, null, true)
        binding.etMemo.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                // Only the memo listener updates focusingView; the name and address listeners just
                // scroll.
                focusingView = binding.etMemo

                if (isVisibleKeyboard) {
                    showMemoActionButton(true)
                }
            }
        }

        // Edit prefill uses itemAddress for both the title and the address of the location, and
        // empty strings for null fields. The memo is trimmed.
        if (isEdited()) {
            val poi = viewModel.planItem as? RouteItem.UserPoi

            viewModel.inputPoiName(poi?.name ?: "")
            binding.letPoiName.setText(poi?.name ?: "", true)

            val loc = SearchLocationData(poi?.itemAddress ?: "", poi?.itemAddress ?: "", poi?.coordinate ?: "")

            viewModel.selectLocation(loc)

            binding.etAddAddress.setText(loc.address, true)
            binding.etMemo.setText(poi?.memoText?.trim()?.toString() ?: "")
        }
        // Clears focus after prefilling so the screen opens with no field focused.
        removeAllFocus()
    }

    private fun showMemoActionButton(isShow: Boolean) {
        if (isShow) {
            // Scrolls to the bottom right away. The scroll to the memo is posted 200 ms later on
            // the main looper, after the action button is shown.
            scrollBottom(binding.scrollView)
            binding.etMemo.showActionButton(true)

            Handler(Looper.getMainLooper()).postDelayed({
                scrollTo(binding.tvMemo, binding.etMemo, binding.scrollView)
            }, 200L)
        } else {
            binding.etMemo.showActionButton(false)
        }
    }

    override fun hideKeyboard() {
        binding.letPoiName.hideKeyboard()
        binding.etAddAddress.hideKeyboard()
        binding.etMemo.hideKeyboard()

        // Focus is cleared only above API 26; on 26 and below the fields keep their focus after
        // the keyboard hides.
        if (Build.VERSION.SDK_INT > 26) {
            removeAllFocus()
        }
    }

    /**
     * A null map is ignored. In edit mode the saved UserPoi sets the map visibility and gets a
     * marker at its stored latitude and longitude.
     */
    override fun invokeMapReady(map: GoogleMap?) {
        map?.let { googleMap ->
            googleMap.uiSettings.isMapToolbarEnabled = true

            mMap = googleMap

            if(isEdited()) {
                (viewModel.planItem as? RouteItem.UserPoi)?.let {
                    vmKeyword.showMap(it.hasAddress, it.isUnValidCoord)
                    viewModel.addMarkerAndUpdateCamera(LatLng(it.latitude, it.longitude), RouteItem.MarkerType.POI)
                }
            }
        }
    }


    // 1Depth 변경
    private fun setPoi1DepthCategoryList(list: List<PoiCategoryListData>?) {
        binding.llPoiCategoryDepth1.removeAllViews()
        categoryDepth1ViewList.clear()

        // The elvis 0 applies only to a null list, in which case no tabs are built. In edit mode a
        // name that matches category1 picks that index, and a miss (-1) falls back to 0. New items
        // always start at 0.
        val txtCategory = list?.indexOfFirst { it.categoryNm == (viewModel.planItem as? RouteItem.UserPoi)?.customInfo?.poi?.category1 } ?: 0
        val selectIndex = if (isEdited()) {
            when (txtCategory >= 0) {
                true -> txtCategory
                else -> 0
            }
        } else {
            0
        }

        val inflater = LayoutInflater.from(this)

        list?.forEachIndexed { i, poiCategoryListData ->
            val addBinding = TplibItemRectTabBinding.inflate(inflater, null, false).apply {
                tvRectTab.text = poiCategoryListData.categoryNm
                tvRectTabDummy.text = poiCategoryListData.categoryNm
                if (selectIndex == i) {
                    clRectTab.isSelected = true
                    tvRectTab.typeface = InterparkFont.getBold(this@DirectAddPoiActivity)
                    // Selecting the initial tab also builds its depth-2 row, so the radios are
                    // rebuilt every time the tabs are.
                    viewModel.selectActivity1DepthCategory(poiCategoryListData, false)
                    setPoi2DepthCategoryList(poiCategoryListData.subCategory)
                }
            }
            addBinding.clRectTab.setOnClickListener { view ->
                viewModel.selectActivity1DepthCategory(poiCategoryListData)
                setPoi2DepthCategoryList(poiCategoryListData.subCategory)

                // The stored views are the clRectTab instances the listener is attached to, so the
                // clicked view matches exactly one of them.
                categoryDepth1ViewList.forEach { t ->
                    if (t == view) {
                        t.isSelected = true
                        t.findViewById<TextView>(R.id.tv_rect_tab).typeface = InterparkFont.getBold(this@DirectAddPoiActivity)
                    } else {
                        t.isSelected = false
                        t.findViewById<TextView>(R.id.tv_rect_tab).typeface = InterparkFont.getRegular(this@DirectAddPoiActivity)
                    }
                }

                hideKeyboard()
            }
            categoryDepth1ViewList.add(addBinding.clRectTab)

            binding.llPoiCategoryDepth1.addView(addBinding.root)
        }
    }

    // 2Depth 변경
    internal fun setPoi2DepthCategoryList(list: List<PoiSubCategoryData>?) {
        // Clears the old radios' selection before dropping them from the list and the layout.
        categoryDepth2ViewList.forEach { it.isSelected = false } // reset
        categoryDepth2ViewList.clear()
        binding.fblPoiCategoryDepth2.removeAllViews()

        // Uses the same index rule as depth 1, matched against category2.
        val txtCategory = list?.indexOfFirst { it.categoryNm == (viewModel.planItem as? RouteItem.UserPoi)?.customInfo?.poi?.category2 } ?: 0
        val selectIndex = if (isEdited()) {
            when (txtCategory >= 0) {
                true -> txtCategory
                else -> 0
            }
        } else {
            0
        }

        val inflater = LayoutInflater.from(this)

        list?.forEachIndexed { i, poiSubCategoryData ->
            val addBinding = TplibItemRectRadioBinding.inflate(inflater, null, false).apply {
                tvRectRadio.text = poiSubCategoryData.categoryNm
                tvRectRadioDummy.text = poiSubCategoryData.categoryNm

                if (selectIndex == i) {
                    sclRectRadio.setVisibilityShadow(true)
                    clRectRadio.isSelected = true
                    tvRectRadio.typeface = InterparkFont.getBold(this@DirectAddPoiActivity)
                    // The initial pick passes false; a click calls selectActivity2DepthCategory
                    // without it.
                    viewModel.selectActivity2DepthCategory(poiSubCategoryData, false)

                } else sclRectRadio.setVisibilityShadow(false)
            }

            // Restyles all radios so that only the clicked one keeps its shadow, selection and
            // bold font, then hides the keyboard.
            addBinding.sclRectRadio.setOnClickListener { view ->
                viewModel.selectActivity2DepthCategory(poiSubCategoryData)

                categoryDepth2ViewList.forEach { layout ->
                    if (layout == view) {
                        layout.setVisibilityShadow(true)
                        layout.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = true
                        layout.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this@DirectAddPoiActivity)
                    } else {
                        layout.setVisibilityShadow(false)
                        layout.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = false
                        layout.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getRegular(this@DirectAddPoiActivity)
                    }
                }

                hideKeyboard()
            }
            categoryDepth2ViewList.add(addBinding.sclRectRadio)

            binding.fblPoiCategoryDepth2.addView(addBinding.root)
        }
    }

    companion object {
        /**
         * Exposed for callers; nothing in this class reads it.
         */
        const val DIRECT_ADD_POI_REQ_CODE = 6543
    }

}
