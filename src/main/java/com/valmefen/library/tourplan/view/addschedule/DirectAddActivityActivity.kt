/*
 * Builds the screen for entering or editing a user activity in a plan: name, date, address with a
 * map, price, memo, city and two levels of category. onCreate copies the plan item and plan
 * context from the intent into the injected viewModel. If the item's seq differs from
 * KEY_PLAN_SEQ, the screen closes at once; otherwise it sets up the inputs, the map, the observers
 * and the city chips, then requests categories. Keyword picks go through vmKeyword and a Places
 * lookup into viewModel's location and marker, and viewModel.screenState events drive loading,
 * submit, failure and closing. In edit mode (isEdited) the fields and the city and category chips
 * start from the stored RouteItem.UserActivity.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddActivityBinding
import com.valmefen.library.tourplan.databinding.TplibItemRectRadioBinding
import com.valmefen.library.tourplan.databinding.TplibItemRectTabBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.search.SearchLocationData
import com.valmefen.library.tourplan.repository.schedule.ActivityCategoryInfo
import com.valmefen.library.tourplan.ui.adapter.PlaceArrayAdapter
import com.valmefen.library.tourplan.ui.adapter.SearchKeywordAdapter
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddActivityViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.shadow.ShadowConstraintLayout
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class DirectAddActivityActivity :
    BaseAddScheduleActivity<TplibActivityDirectAddActivityBinding>(
        R.layout.tplib_activity_direct_add_activity, true, true
    ) {
    /**
     * City chip views in the same order as viewModel.planCityList. Click handlers walk this list
     * so that only the chip equal to the clicked view stays selected. setCityListView clears and
     * refills it.
     */
    internal val cityViewList = ArrayList<ShadowConstraintLayout>()
    /**
     * Root views of the first-level category tabs. They are cleared and rebuilt on every
     * categories emission, so the list always matches the tabs on screen.
     */
    internal val categoryDepth1ViewList = ArrayList<View>()
    /**
     * Shadow layouts of the second-level category chips. They are dropped and rebuilt each time a
     * first-level tab is selected.
     */
    internal val categoryDepth2ViewList = ArrayList<ShadowConstraintLayout>()

    @Inject
    lateinit var viewModel: DirectAddActivityViewModel

    @Inject
    lateinit var vmKeyword: SearchKeywordViewModel

    /**
     * Set in invokeMapReady and null until the map has loaded.
     */
    private var mMap: GoogleMap? = null
    private var placeAdapter: PlaceArrayAdapter? = null

    /**
     * Exposes viewModel as the only map view model of this screen.
     */
    override fun getMapViewModels(): List<MapViewModel> {
        return mutableListOf(viewModel)
    }

    /**
     * Closes the keyboard for all four text inputs. Focus is cleared as well only when SDK_INT is
     * above O (API 26).
     */
    override fun hideKeyboard() {
        binding.lsbActivityName.hideKeyboard()
        binding.etAddAddress.hideKeyboard()
        binding.etActivityPrice.hideKeyboard()
        binding.etMemo.hideKeyboard()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            removeAllFocus()
        }
    }

    /**
     * Edit mode comes from viewModel. setInit, the three chip builders and invokeMapReady use it
     * to decide what starts preselected.
     */
    override fun isEdited(): Boolean {
        return viewModel.isEdited
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the lateinit viewModel and vmKeyword are read on the next
        // lines, or they would throw.
        inject(this)
        binding.viewModel = viewModel
        binding.vmSearch = vmKeyword
        binding.lifecycleOwner = this

        this.intent?.run {
            // The second argument is true only when the item is a RouteItem.UserActivity and not a
            // RouteItem.AddButton.
            intentPlanItem?.let {
                viewModel.setPlanItem(
                    it,
                    (it is RouteItem.AddButton).not() && (it is RouteItem.UserActivity)
                )
            }
            getParcelableArrayListExtra<City.ValueInfo>("KEY_PLAN_CITY_LIST")?.let {
                viewModel.planCityList = it
            }
            getStringExtra("KEY_PLAN_START_DATE")?.let {
                viewModel.planStartDate = it
            }
            // Converts the day count to a zero-based offset: 3 becomes 2, and a missing, zero or
            // negative value becomes 0. setInit later passes it to datePicker.setInitPickerRange.
            val selectDayCount = getIntExtra("KEY_PLAN_DAY_COUNT", 0)
            viewModel.planDayCount = (if (selectDayCount > 0) {
                selectDayCount - 1
            } else {
                0
            })
        }

        // A missing seq defaults to 0. When the item's seq differs, or there is no item, null != 0
        // holds, so the activity finishes and the return skips all view setup.
        val seq = this.intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0
        if (viewModel.planItem?.seq != seq) {
            finish()
            return
        }
        viewModel.showBack.set(showBack)
        vmKeyword.showList(false)
        // The Places client is handed to vmKeyword only when it is not null.
        mPlacesClient?.also {
            vmKeyword.setPlaceClient(it)
        }

        setPopHeaderTitle(R.string.add_direct_activity_title)

        // The MapView lifecycle is forwarded by hand. onCreate must come before getMapAsync, and
        // the immediate onResume lets the map render; invokeMapReady runs once the map is ready.
        binding.inclSearchAddress.mapDirectAdd.onCreate(savedInstanceState)
        binding.inclSearchAddress.mapDirectAdd.getMapAsync(this)
        binding.inclSearchAddress.mapDirectAdd.onResume()

        // setInit uses planStartDate and planDayCount and setCityListView uses planCityList, all
        // set from the intent above. The categories observer is registered in initStateObserve
        // before getActivityCategory asks for the data.
        setInit()
        setMapObserve()
        initStateObserve()
        setCityListView()
        viewModel.getActivityCategory()
        TourPlanManager.getInterface(this)?.sendGtmEvent(this,"액티비티직접등록>페이지뷰","페이지뷰")
    }

    override fun getBottomButtonContainer(): View? = binding.llButton

    override fun onToggledSoftKeyboard(isVisible: Boolean) {
        // The memo action button shows only while the keyboard is visible and focus is on the last
        // entry in editTextViews, which setInit makes etMemo.
        showMemoActionButton(isVisible && focusingView == editTextViews.lastOrNull())
    }

    /**
     * The system back key warns when anything has been typed, otherwise it closes with ALL_CLOSE.
     * The in-screen Back event below uses RESULT_CANCELED instead.
     */
    override fun onBackPressed() {
        if (isTypingData()) {
            showCloseWarningAlert()
        } else {
            setResult(ALL_CLOSE)
            finish()
        }
    }

    private fun initStateObserve() {
        // Each emission hides the loading bar and rebuilds the first-level tabs from scratch.
        viewModel.categories.observe(this, {
            binding.pbLoading.setVisible(false)
            setActivity1DepthCategoryList(it)
        })

        // A result with an empty id or title counts as no selection and clears the location with
        // "". Otherwise the place is fetched with the five fields listed.
        vmKeyword.itemClickEvent.observe(this, { b ->
            if (b.id.isNotEmpty() && b.title.isNotEmpty()) {
                val placeFields = listOf(
                    Place.Field.ID,
                    Place.Field.NAME,
                    Place.Field.LAT_LNG,
                    Place.Field.ADDRESS,
                    Place.Field.OPENING_HOURS
                )
                val request = FetchPlaceRequest.newInstance(b.id, placeFields)

                mPlacesClient?.let { placesClient ->
                    placesClient.fetchPlace(request)?.addOnSuccessListener { response ->
                        val place = response?.place
                        val latLng = place?.getLatLng()
                        // A missing place or missing coordinates hides the map and flags the
                        // coordinate as invalid, and the failure listener does the same.
                        if (place == null || latLng == null) {
                            vmKeyword.showMap(isShow = false, isUnValidCoordination = true)
                            return@addOnSuccessListener
                        }
                        b.location = latLng
                        // The coordinate string puts longitude first: longitude 126.97 with
                        // latitude 37.56 gives "126.97,37.56".
                        val sd = SearchLocationData(b.title, b.desc, "${latLng.longitude},${latLng.latitude}")
                        viewModel.selectLocation(sd)
                        vmKeyword.showMap(isShow = true, isUnValidCoordination = false)
                        viewModel.addMarkerAndUpdateCamera(b.location, RouteItem.MarkerType.ACTIVITY)
                    }?.addOnFailureListener{
                        vmKeyword.showMap(isShow = false, isUnValidCoordination = true)
                    }
                }

                // The address text is filled as soon as the fetch starts, before its asynchronous
                // result arrives.
                binding.etAddAddress.setText(b.title, true)
            } else {
                viewModel.selectLocation("")
            }
        })

        // Free text typed as the address is stored directly as the location.
        vmKeyword.directInput.observe(this, { str ->
            viewModel.selectLocation(str)
        })

        viewModel.screenState.observe(this, { event ->
            when (event) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> {
                    binding.pbLoading.setVisible(true)
                }
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> {
                    binding.pbLoading.setVisible(false)
                }
                is BaseAddViewModel.ScreenState.ClickDirectAdd -> {
                    // When validation fails this handler does nothing more; any message is left to
                    // viewModel.
                    if (!viewModel.isValidate()) {
                        return@observe
                    }

                    hideKeyboard()
                    // Commas are stripped, so "12,000" is sent as "12000". The !! throws if the
                    // field's text is null.
                    val price = binding.etActivityPrice.text!!.replace(",", "")
                    val memo = binding.etMemo.getText()!!.trim().toString()

                    viewModel.addOrEditActivity(price, memo)
                }
                is BaseAddViewModel.ScreenState.SubmitDirectActivity -> {
                    InterparkToast.show(this, R.string.direct_add_activity_success)
                    setResult(RESULT_OK)
                    finish()
                }
                is BaseAddViewModel.ScreenState.SubmitFailed -> {
                    TourPlanAlertManager.showApiErrorAlert(
                        this, event.error, null, R.string.direct_add_activity_fail,
                        null, null, true, null, null
                    )
                }
                is BaseAddViewModel.ScreenState.Close -> {
                    showCloseWarningAlert()
                }
                is BaseAddViewModel.ScreenState.Back -> {
                    // The in-screen back event shows the warning with false as its argument; with
                    // nothing typed it closes with RESULT_CANCELED.
                    if (isTypingData()) {
                        showCloseWarningAlert(false)
                    }else{
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        })
    }

    private fun isTypingData(): Boolean {
        // A null price counts as "". The trimmed memo and the price go to viewModel, which decides
        // whether anything was entered.
        val price = binding.etActivityPrice.text ?: ""
        val memo = binding.etMemo.getText()!!.trim().toString()

        return viewModel.isTypingData(price, memo)
    }

    private fun removeAllFocus() {
        binding.lsbActivityName.removeFocus()
        binding.etAddAddress.removeFocus()
        binding.etActivityPrice.removeFocus()
        binding.etMemo.removeFocus()
    }

    private fun setActivity1DepthCategoryList(data: List<ActivityCategoryInfo>?) {
        binding.llTourActivity.removeAllViews()
        categoryDepth1ViewList.clear()

        // In edit mode this picks the tab whose name equals the stored category1, otherwise index
        // 0. For tabs [A, B, C] and a stored "B" it picks 1. Not found (-1) or null data fall back
        // to 0.
        val selectIndex = if (isEdited()) {
            val item: RouteItem.UserActivity? = viewModel.planItem as? RouteItem.UserActivity
            val find = item?.customInfo?.activity?.category1
            data?.indexOfFirst { it.categoryNm == find } ?: 0
        } else {
            0
        }.run { if (this < 0) 0 else this }

        val inflater: LayoutInflater = LayoutInflater.from(this)
        data?.forEachIndexed { index, info ->
            val binding = TplibItemRectTabBinding.inflate(inflater, null, false)

            binding.tvRectTab.text = info.categoryNm
            binding.tvRectTabDummy.text = info.categoryNm

            if (selectIndex == index) {
                binding.clRectTab.isSelected = true
                binding.tvRectTab.typeface = InterparkFont.getBold(this)

                // The initial selection passes false as the second argument, whereas a click uses
                // the default. It also builds the second level for that tab. Empty data selects no
                // tab and leaves the second level as it was.
                viewModel.selectActivity1DepthCategory(info, false)
                setActivity2DepthCategoryList(info.childCategoryList)
            }

            binding.clRectTab.setOnClickListener { clicked ->
                viewModel.selectActivity1DepthCategory(info)
                setActivity2DepthCategoryList(info.childCategoryList)

                // Compares each stored tab with the clicked view by identity: the clicked tab
                // turns selected and bold, every other tab turns unselected and regular.
                categoryDepth1ViewList.forEach {
                    if (it == clicked) {
                        it.isSelected = true
                        it.findViewById<TextView>(R.id.tv_rect_tab).typeface = InterparkFont.getBold(this@DirectAddActivityActivity)
                    } else {
                        it.isSelected = false
                        it.findViewById<TextView>(R.id.tv_rect_tab).typeface = InterparkFont.getRegular(this@DirectAddActivityActivity)
                    }
                }
                hideKeyboard()
            }
            categoryDepth1ViewList.add(binding.clRectTab)
            this.binding.llTourActivity.addView(binding.root)
        }
    }

    internal fun setActivity2DepthCategoryList(data: List<ActivityCategoryInfo>?) {
        // Old chips are unselected before the list and the container are emptied.
        categoryDepth2ViewList.forEach {
            it.isSelected = false
        }
        categoryDepth2ViewList.clear()
        binding.fblTourActivity2.removeAllViews()

        // Uses the same rule with category2. In edit mode this runs after every first-level click,
        // so a stored category2 name is matched in whichever tab is active, and a miss falls back
        // to the first chip.
        val selectIndex = if (isEdited()) {
            val item: RouteItem.UserActivity? = (viewModel.planItem as? RouteItem.UserActivity)
            val find = item?.customInfo?.activity?.category2
            data?.indexOfFirst { it.categoryNm == find } ?: 0
        } else {
            0
        }.run { if (this < 0) 0 else this }

        val inflater: LayoutInflater = LayoutInflater.from(this)
        data?.forEachIndexed { index, info ->
            val binding = TplibItemRectRadioBinding.inflate(inflater, null, false)

            binding.tvRectRadio.text = info.categoryNm
            binding.tvRectRadioDummy.text = info.categoryNm

            // Only the chip at selectIndex gets a shadow, the selected state and bold text, and
            // its category is sent to viewModel without the click path's default argument.
            if (selectIndex == index) {
                binding.sclRectRadio.setVisibilityShadow(true)
                binding.clRectRadio.isSelected = true
                binding.tvRectRadio.typeface = InterparkFont.getBold(this)

                viewModel.selectActivity2DepthCategory(info, false)
            } else {
                binding.sclRectRadio.setVisibilityShadow(false)
            }

            binding.sclRectRadio.setOnClickListener { clicked ->
                viewModel.selectActivity2DepthCategory(info)

                this.categoryDepth2ViewList.forEach {
                    if (it == clicked) {
                        it.setVisibilityShadow(true)
                        it.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = true
                        it.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this@DirectAddActivityActivity)
                    } else {
                        it.setVisibilityShadow(false)
                        it.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = false
                        it.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getRegular(this@DirectAddActivityActivity)
                    }
                }
                hideKeyboard()
            }
            categoryDepth2ViewList.add(binding.sclRectRadio)
            this.binding.fblTourActivity2.addView(binding.root)
        }
    }

    private fun setCityListView() {
        binding.fblActivityCity.removeAllViews()
        cityViewList.clear()

        val cityList = viewModel.planCityList
        // In edit mode the chip whose id equals the item's cityId is selected, otherwise the last
        // city, so three cities give index 2. A miss gives 0, and an empty list builds no chips.
        val selectIndex = if (isEdited()) {
            val item: RouteItem.UserActivity? = (viewModel.planItem as? RouteItem.UserActivity)
            val selectedCityId = item?.cityId
            cityList.indexOfFirst { selectedCityId == it.id }
        } else {
            cityList.size - 1
        }.run { if (this < 0) 0 else this }

        val inflater: LayoutInflater = LayoutInflater.from(this)
        cityList.forEachIndexed { index, info ->
            val binding = TplibItemRectRadioBinding.inflate(inflater, null, false)

            binding.tvRectRadio.text = info.name
            binding.tvRectRadioDummy.text = info.name

            if (selectIndex == index) {
                binding.sclRectRadio.setVisibilityShadow(true)
                binding.clRectRadio.isSelected = true
                binding.tvRectRadio.typeface = InterparkFont.getBold(this)

                // Tells viewModel which city starts selected, passing false where a click uses the
                // default.
                viewModel.selectCity(info.id, false)
            } else {
                binding.sclRectRadio.setVisibilityShadow(false)
            }

            binding.sclRectRadio.setOnClickListener { clicked ->
                viewModel.selectCity(info.id)
                this.cityViewList.forEach {
                    if (it == clicked) {
                        it.setVisibilityShadow(true)
                        it.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = true
                        it.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this@DirectAddActivityActivity)
                        it.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this@DirectAddActivityActivity)
                    } else {
                        it.setVisibilityShadow(false)
                        it.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = false
                        it.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getRegular(this@DirectAddActivityActivity)
                    }
                }
            }
            cityViewList.add(binding.sclRectRadio)
            this.binding.fblActivityCity.addView(binding.root)
        }
    }

    private fun setInit() {
        // The order matters: onToggledSoftKeyboard treats the last entry, etMemo, as the memo
        // field.
        editTextViews = arrayListOf<View>(binding.lsbActivityName, binding.etFSelectDate, binding.etAddAddress, binding.etActivityPrice, binding.etMemo)

        binding.inclSearchAddress.rcvKeywordSuggestList.adapter = SearchKeywordAdapter(vmKeyword, this)
        val layout: Int = R.layout.tplib_item_keyword_suggest_list
        placeAdapter = PlaceArrayAdapter(this, layout, mPlacesClient)

        binding.lsbActivityName.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                scrollTo(binding.tvActivityNameTitle, binding.lsbActivityName, binding.scrollView)
            }
        }

        binding.etFSelectDate.setOnInputFocusListener { hasFocus ->
            if (binding.etFSelectDate.isButtonActive().not()) binding.etFSelectDate.hideKeyboard()
            binding.datePicker.showPicker(binding.datePicker.visibility != View.VISIBLE)
            hideKeyboard()
            scrollTo(binding.tvActivityDateTitle, binding.etFSelectDate, binding.scrollView)
        }

        binding.datePicker.setOnChangeSelectedDateListener {
            // Converts the picker value from "yyyy.MM.dd (E) HH:mm" to "yyyy.M.d (E) a h:mm". The
            // month and day lose leading zeros, and 14:05 becomes an AM/PM marker with 2:05.
            binding.etFSelectDate.setText(DateUtil.convertDate(it, "yyyy.MM.dd (E) HH:mm", "yyyy.M.d (E) a h:mm"))
            viewModel.selectDate(it)
        }

        binding.etAddAddress.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                scrollTo(binding.tvActivityAddressTitle, binding.etAddAddress, binding.scrollView)
            }
        }

        binding.etActivityPrice.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                scrollTo(binding.tvActivityPriceTitle, binding.etActivityPrice, binding.scrollView)
            }
        }

        // The memo field gets its done action button; showMemoActionButton toggles it.
        binding.etMemo.useDoneActionButton(this, null, true)
        binding.etMemo.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                focusingView = binding.etMemo
                if (isVisibleKeyboard) showMemoActionButton(true)
            }
        }

        // The picker range must be set before setInitPicker or onChangePicker below choose a
        // value.
        binding.datePicker.setInitPickerRange(viewModel.planStartDate, viewModel.planDayCount)

        // Edit mode fills each field from the stored item and sets the name on both viewModel and
        // the field.
        if (isEdited()) {
            val item = viewModel.planItem as? RouteItem.UserActivity

            val activityName = item?.activityName ?: ""
            viewModel.inputActivityName(activityName)
            binding.lsbActivityName.setText(activityName, true)

            val selectedTime = item?.startDateTimePickerFormat ?: ""
            binding.datePicker.onChangePicker(selectedTime)

            val searchKeyword = item?.itemAddress ?: ""
            val location = item?.coordinate ?: ""
            // The stored address serves as both the title and the description of the location.
            val data = SearchLocationData(searchKeyword, searchKeyword, location)
            viewModel.selectLocation(data)
            binding.etAddAddress.setText(data.address, true)

            val price = item?.price ?: 0
            // The price field stays empty when isUserPriceEmpty is true. Otherwise it shows the
            // number, and a missing item shows "0".
            binding.etActivityPrice.setText(if (item?.isUserPriceEmpty == true) "" else price.toString(),true)

            val memo = item?.memoText?.trim()?.toString() ?: ""
            binding.etMemo.setText(memo)
        } else {
            // Add mode starts the picker at the AddButton's date with "00". A non-AddButton item
            // gives an empty date.
            val item = viewModel.planItem as? RouteItem.AddButton
            val rawDate = item?.date ?: ""
            binding.datePicker.setInitPicker(rawDate, "00")
        }

        // Clears focus after filling the fields, so no input starts focused.
        removeAllFocus()
    }

    /**
     * When showing, the view scrolls to the bottom, the button is shown, and 200 ms later the memo
     * title and field are scrolled into view. Hiding only removes the button.
     */
    private fun showMemoActionButton(isShow: Boolean) {
        if (isShow) {
            scrollBottom(binding.scrollView)
            binding.etMemo.showActionButton(true)
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    scrollTo(binding.tvActivityMemoTitle, binding.etMemo, binding.scrollView)
                },
                200
            )
        } else {
            binding.etMemo.showActionButton(false)
        }
    }

    /**
     * A null map is ignored. In edit mode the map is shown according to the item's hasAddress and
     * isUnValidCoord, and a marker is placed at the stored latitude and longitude.
     */
    override fun invokeMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            it.uiSettings.isMapToolbarEnabled = true
            mMap = it

            if (isEdited()) {
                (viewModel.planItem as? RouteItem.UserActivity)?.also { item ->
                    vmKeyword.showMap(item.hasAddress, item.isUnValidCoord)
                    viewModel.addMarkerAndUpdateCamera(LatLng(item.latitude, item.longitude), RouteItem.MarkerType.ACTIVITY)
                }
            }
        }
    }

    /**
     * Forwards resume to the MapView, as onCreate does at startup.
     */
    override fun onMapViewResume() {
        binding.inclSearchAddress.mapDirectAdd.onResume()
    }

    companion object {
        const val DIRECT_ADD_ACTIVITY_REQ_CODE = 6544
    }
}
