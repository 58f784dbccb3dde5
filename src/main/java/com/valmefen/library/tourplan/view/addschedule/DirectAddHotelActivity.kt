/*
 * Shows a form for adding a hotel stay to a trip plan by hand, or for editing one already in it:
 * name, room, check-in and check-out times, city, address, price and memo. onCreate reads the plan
 * item and the plan bounds from the intent into DirectAddHotelViewModel, and quits if there is no
 * item or its seq does not match. It then starts the map, fills the form through setInit and
 * attaches the observers. An address picked from SearchKeywordViewModel's suggestions is looked up
 * through the Places client, and its coordinates go to the view model and to a hotel marker on the
 * map. Submitting, closing and going back arrive as ScreenState values from the view model, and
 * this activity turns them into alerts, results and finish().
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
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddHotelBinding
import com.valmefen.library.tourplan.databinding.TplibItemRectRadioBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.AddButton
import com.valmefen.library.tourplan.model.mioji.RouteItem.Hotel
import com.valmefen.library.tourplan.model.mioji.RouteItem.InputHotel
import com.valmefen.library.tourplan.model.mioji.RouteItem.UserHotel
import com.valmefen.library.tourplan.model.search.SearchKeywordModel
import com.valmefen.library.tourplan.model.search.SearchLocationData
import com.valmefen.library.tourplan.ui.adapter.PlaceArrayAdapter
import com.valmefen.library.tourplan.ui.adapter.SearchKeywordAdapter
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.shadow.ShadowConstraintLayout
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class DirectAddHotelActivity : BaseAddScheduleActivity<TplibActivityDirectAddHotelBinding>(
    R.layout.tplib_activity_direct_add_hotel,
    true,
    true
) {

    companion object {
        const val DIRECT_ADD_HOTEL_REQ_CODE = 6547
    }

    /**
     * Holds the form state; onCreate fills it from the intent before setInit reads from it.
     */
    @Inject
    lateinit var viewModel: DirectAddHotelViewModel

    /**
     * Drives the address keyword search: the suggestion list, taps on suggestions, typed-in
     * addresses and the map's visibility through showMap.
     */
    @Inject
    lateinit var vmKeyword: SearchKeywordViewModel

    override fun getBottomButtonContainer(): View? = binding.llButton

    /**
     * Only the hotel view model takes part in the base class's map handling; each call builds a
     * new list.
     */
    override fun getMapViewModels(): List<MapViewModel> {
        return mutableListOf(viewModel)
    }


    private fun initStateObserve() {
        // Runs when a suggestion is tapped. The place details arrive later through the Places task
        // listeners, while the address text and the keyboard are updated right away at the end of
        // this block.
        vmKeyword.itemClickEvent.observe(this) { b: SearchKeywordModel ->
            // 장소 id 또는 이름이 없으면 선택된 위치 초기화
            if (b.id.isEmpty() || b.title.isEmpty()) {
                // A suggestion without an id or a title clears the chosen location, so nothing
                // stays selected.
                viewModel.selectLocation("")
                return@observe
            }

            // 상세 조회 요청할 때 리턴받을 필드 정의
            val placeFields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.LAT_LNG,
                Place.Field.ADDRESS,
                Place.Field.OPENING_HOURS
            )

            // id가져왔을 때 의 장소 상세 조회 요청
            mPlacesClient?.fetchPlace(FetchPlaceRequest.newInstance(b.id, placeFields))
                ?.addOnSuccessListener { response: FetchPlaceResponse? ->
                    // 장소 id가져왔을 때 의 상세 조회 성공

                    // 받은 response에서 places 가져오기 (Parcelable)
                    val place: Place? = response?.place

                    // 장소 정보가 있음 및 위도 경도 정보가 있음
                    place?.latLng?.let { latLng: LatLng ->
                        b.location = latLng

                        // The coordinate string puts longitude first, then latitude: a place at
                        // latitude 37.5, longitude 127.0 is stored as "127.0,37.5".
                        viewModel.selectLocation(
                            SearchLocationData(
                                b.title,
                                b.desc,
                                "${latLng.longitude},${latLng.latitude}"
                            )
                        )

                        // 아이템 클릭 시 맵과 맵에 표시될 것들 보여줌.
                        vmKeyword.showMap(true, false)
                        // Uses the coordinates that were just copied into b.location, so the
                        // marker is placed where the details response located the place.
                        viewModel.addMarkerAndUpdateCamera(
                            b.location,
                            RouteItem.MarkerType.HOTEL
                        )
                        // Leaves the listener here, so a place with coordinates never reaches the
                        // showMap(false, true) call below; that call only handles a missing place
                        // or a missing latLng.
                        return@addOnSuccessListener
                    }
                    // 위도 경도 정보가 없을 때
                    vmKeyword.showMap(false, true)
                }?.addOnFailureListener {
                    // 상세 조회 실패
                    vmKeyword.showMap(false, true)
                }

            // 주소 입력하고 키보드 숨김
            binding.etAddAddress.setText(b.title, true)
            // Runs right after the fetch is started, without waiting for it. It also runs when
            // mPlacesClient is null; then no lookup happens and the selected location stays as it
            // was.
            binding.etAddAddress.hideKeyboard()
        }

        // 직접 입력할 때, vmKeyword.directInput 은 selectedLocation에 설정 됨.
        vmKeyword.directInput.observe(this) {
            // Typed text that was not picked from the list also replaces the selected location, so
            // whichever of a tap or a direct input comes last wins.
            viewModel.selectLocation(it)
        }

        // Single place where view model events are handled; any state not listed, null included,
        // is ignored.
        viewModel.screenState.observe(this) { state: BaseAddViewModel.ScreenState? ->
            when (state) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> binding.pbLoading.setVisible(true)
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> binding.pbLoading.setVisible(false)
                is BaseAddViewModel.ScreenState.ClickDirectAdd -> {
                    // 직접 추가
                    if (!viewModel.isValidate()) return@observe
                    // Runs only after isValidate passes. A failed date check shows the alert and
                    // stops the submit before the keyboard is hidden or any request goes out.
                    if (!viewModel.checkDateTimeValidation()) {
                        TourPlanAlertManager.showCenterAlert(
                            this,
                            null,
                            R.string.plz_hotel_checkin_must_be_earlier_than_checkout,
                            R.string.plz_check_hotel_checkin_checkout_datetime,
                            true,
                            null,
                            null
                        )
                        return@observe
                    }
                    hideKeyboard()
                    // The price is sent without its thousands separators, so "12,000" becomes
                    // "12000". The memo is trimmed the same way isTypingData trims it.
                    viewModel.addOrEditHotel(
                        binding.etHotelPrice.text.replace(",", ""),
                        binding.etMemo.getText().trim().toString(),
                    )
                }
                is BaseAddViewModel.ScreenState.SubmitDirectHotel -> {
                    // Success confirms with a toast and returns RESULT_OK to the caller before the
                    // screen closes.
                    InterparkToast.show(this@DirectAddHotelActivity, R.string.direct_add_hotel_success)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is BaseAddViewModel.ScreenState.SubmitFailed -> {
                    // A failure keeps the screen open, so the user can submit again; the error
                    // carried by the state is passed to the alert.
                    TourPlanAlertManager.showApiErrorAlert(
                        this@DirectAddHotelActivity,
                        state.error,
                        null,
                        R.string.direct_add_hotel_fail,
                        null,
                        null,
                        true,
                        null,
                        null
                    )
                }
                is BaseAddViewModel.ScreenState.Close -> showCloseWarningAlert()
                is BaseAddViewModel.ScreenState.Back -> {
                    // The header back action warns only when isTypingData finds entered data.
                    // Otherwise it ends with RESULT_CANCELED, whereas the system back key ends
                    // with ALL_CLOSE.
                    if (isTypingData()) showCloseWarningAlert(false)
                    else {
                        setResult(Activity.RESULT_CANCELED)
                        finish()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The memo is trimmed before the check, so a memo that holds only spaces is passed as empty.
     */
    private fun isTypingData(): Boolean {
        return viewModel.isTypingData(
            binding.etHotelPrice.text,
            binding.etMemo.getText().trim().toString()
        )
    }

    /**
     * Edit mode comes from the view model's flag; setInit and invokeMapReady both branch on it.
     */
    override fun isEdited(): Boolean = viewModel.isEdited

    private var placeAdapter: PlaceArrayAdapter? = null

    /**
     * Resumes only the address map inside the search include.
     */
    override fun onMapViewResume() {
        binding.inclSearchAddress.mapDirectAdd.onResume()
    }

    /**
     * Clears focus from the free-text inputs; the two date inputs are not included.
     */
    private fun removeAllFocus() {
        binding.letHotelName.removeFocus()
        binding.letRoomName.removeFocus()
        binding.etAddAddress.removeFocus()
        binding.etHotelPrice.removeFocus()
        binding.etMemo.removeFocus()
    }

    private fun setInit() {
        // The order matters: onToggledSoftKeyboard treats the last entry as the memo field, so
        // etMemo has to stay at the end.
        editTextViews = arrayListOf(
            binding.letHotelName,
            binding.letRoomName,
            binding.etFSelectDateStart,
            binding.etFSelectDateEnd,
            binding.etAddAddress,
            binding.etHotelPrice,
            binding.etMemo
        )

        // Suggestion rows report taps to vmKeyword, which emits the itemClickEvent observed in
        // initStateObserve.
        binding.inclSearchAddress.rcvKeywordSuggestList.adapter = SearchKeywordAdapter(vmKeyword, this)

        placeAdapter = PlaceArrayAdapter(
            this,
            R.layout.tplib_item_keyword_suggest_list,
            mPlacesClient
        )

        // Each text field scrolls its title and its input into view when it gains focus; losing
        // focus does nothing.
        binding.letHotelName.setOnInputFocusListener {
            if (it) scrollTo(binding.tvHotelNameTitle, binding.letHotelName, binding.scrollView)
        }

        binding.letRoomName.setOnInputFocusListener {
            if (it) scrollTo(binding.tvRoomNameTitle, binding.letRoomName, binding.scrollView)
        }

        // The start date input toggles its own picker open or closed. It always closes the end
        // picker and hides the keyboards, so at most one picker is open at a time.
        binding.etFSelectDateStart.setOnInputFocusListener {
            if (!binding.etFSelectDateStart.isButtonActive())
                binding.etFSelectDateStart.hideKeyboard()

            val isShow = binding.startDatePicker.visibility == View.VISIBLE
            binding.startDatePicker.showPicker(!isShow)

            hideKeyboard()
            binding.etFSelectDateEnd.hideKeyboard()
            binding.endDatePicker.showPicker(false)
            scrollTo(binding.tvDate, binding.etFSelectDateStart, binding.scrollView)
        }

        // The picker value comes in as "yyyy.MM.dd (E) HH:mm" and is shown as "yyyy.M.d (E) a
        // h:mm", so 03.05 15:00 displays as 3.5 with the afternoon marker and 3:00. The
        // unconverted value goes to the view model.
        binding.startDatePicker.setOnChangeSelectedDateListener {
            binding.etFSelectDateStart.setText(
                DateUtil.convertDate(it, "yyyy.MM.dd (E) HH:mm", "yyyy.M.d (E) a h:mm")
            )
            viewModel.setCheckInDate(it)
        }

        binding.etFSelectDateEnd.setOnInputFocusListener {
            if (!binding.etFSelectDateEnd.isButtonActive())
                binding.etFSelectDateEnd.hideKeyboard()

            val isShow = binding.endDatePicker.visibility == View.VISIBLE
            // The end picker is opened with the start picker's current date and time passed along.
            binding.endDatePicker.showPicker(!isShow, binding.startDatePicker.displayDateTime)

            hideKeyboard()
            binding.etFSelectDateStart.hideKeyboard()
            binding.startDatePicker.showPicker(false)
            scrollTo(binding.tvDate, binding.etFSelectDateEnd, binding.scrollView)
        }

        // Same conversion as the start picker; the raw value becomes the view model's check-out
        // date.
        binding.endDatePicker.setOnChangeSelectedDateListener {
            binding.etFSelectDateEnd.setText(
                DateUtil.convertDate(it, "yyyy.MM.dd (E) HH:mm", "yyyy.M.d (E) a h:mm")
            )
            viewModel.setCheckOutDate(it)
        }


        binding.etAddAddress.setOnInputFocusListener {
            if (it) scrollTo(binding.tvHotelAddressTitle, binding.etAddAddress, binding.scrollView)
        }

        binding.etHotelPrice.setOnInputFocusListener {
            if (it) scrollTo(binding.tvHotelPriceTitle, binding.etHotelPrice, binding.scrollView)
        }

        // The done action button is shown through showMemoActionButton, and only while the memo
        // has focus and the keyboard is up.
        binding.etMemo.useDoneActionButton(this, null, true)
        binding.etMemo.setOnInputFocusListener {
            if (it) {
                // Recorded so that onToggledSoftKeyboard can tell the memo is focused when the
                // keyboard opens later.
                focusingView = binding.etMemo

                if (isVisibleKeyboard) {
                    showMemoActionButton(true)
                }
            }
        }

        val checkInAbleDate = viewModel.checkInAbleDate

        // Both values are read as yyyyMMdd dates; one that is not a date gives a count of 0.
        // maxCount is the days between them: 20270330 and 20270401 give 2, and equal dates give 0.
        val checkOutAble = DateUtil.parseToDate("yyyyMMdd", viewModel.checkOutAbleDate)
        val checkInAble = DateUtil.parseToDate("yyyyMMdd", viewModel.checkInAbleDate)
        val maxCount = DateUtil.calculateDiffDay(checkInAble, checkOutAble).toInt()

        // Both pickers get the same range: it starts at the check-in-able date and spans maxCount
        // days.
        binding.startDatePicker.setInitPickerRange(checkInAbleDate, maxCount)
        binding.endDatePicker.setInitPickerRange(checkInAbleDate, maxCount)

        // In edit mode a UserHotel is refilled field by field, while a RouteItem.Hotel gets only
        // its city and its dates from the hotel data. Any other item type leaves the form empty.
        if (isEdited()) {
            val hotel = viewModel.planItem
            if (hotel is UserHotel) {
                setCityListView(hotel.cityId)
                viewModel.inputHotelName(hotel.hotelName)
                binding.letHotelName.setText(hotel.hotelName, true)
                viewModel.inputRoomName(hotel.roomName)
                binding.letRoomName.setText(hotel.roomName, true)
                binding.startDatePicker.onChangePicker(hotel.checkInDateTime)
                binding.endDatePicker.onChangePicker(hotel.checkOutDateTime)


                // The stored address serves as both title and description; a missing hotel gives
                // an empty coordinate string.
                val locationData = SearchLocationData(hotel.itemAddress, hotel.itemAddress,
                    hotel.hotel?.coord ?: ""
                )
                viewModel.selectLocation(locationData)
                binding.etAddAddress.setText(locationData.address, true)
                // An empty user price shows as an empty field rather than as a number.
                binding.etHotelPrice.setText(if (hotel.isUserPriceEmpty) "" else hotel.price.toString(), true)
                binding.etMemo.setText(hotel.memoText.trim())
            } else if (hotel is RouteItem.Hotel) {
                setCityListView(hotel.cityId)
                // A missing check-in or check-out value falls back to an empty string.
                binding.startDatePicker.setInitPicker(hotel.hotel?.checkin ?: "", "15")
                binding.endDatePicker.setInitPicker(hotel.hotel?.checkout ?: "", "11")
            }
        } else {
            // For a new entry the start defaults to the plan item's date and the end to the
            // check-out-able date, and the city row starts on the last city.
            val planItem = viewModel.planItem
            binding.startDatePicker.setInitPicker(planItem?.date ?: "", "15")
            binding.endDatePicker.setInitPicker(viewModel.checkOutAbleDate ?: "", "11")
            setCityListView()
        }

        // Runs last, so the screen opens with no text input focused, whatever the setup above did.
        removeAllFocus()
    }

    /**
     * Rebuilds the city radio row from planCityList. The container and cityViewList are both
     * cleared first, so the list holds exactly the views on screen, one per city and in the same
     * order.
     */
    private fun setCityListView(initSelectedCityId: String? = null) {
        binding.fblHotelCity.removeAllViews()

        val cityList = viewModel.planCityList
        cityViewList.clear()

        // With no id, the last city is selected (three cities give index 2). An id that is not in
        // the list falls back to index 0, and an empty list selects nothing.
        val selectedIndex =
            if (initSelectedCityId.isNullOrEmpty()) {
                cityList.lastIndex
            } else {
                cityList.indexOfFirst {
                    it.id == initSelectedCityId
                }.run { if (this < 0) 0 else this }
            }

        val inflater = LayoutInflater.from(this)
        cityList.forEachIndexed { index, cityInfo ->
            val rectRadioBinding = TplibItemRectRadioBinding.inflate(inflater, null, false)
            rectRadioBinding.tvRectRadio.text = cityInfo.name
            rectRadioBinding.tvRectRadioDummy.text = cityInfo.name
            if (selectedIndex == index) {
                rectRadioBinding.sclRectRadio.setVisibilityShadow(true)
                rectRadioBinding.clRectRadio.isSelected = true
                rectRadioBinding.tvRectRadio.typeface = InterparkFont.getBold(this)
                // Passes false for the preset selection, while a tap below calls selectCity with
                // its default.
                viewModel.selectCity(cityInfo.id, false)
            } else {
                rectRadioBinding.sclRectRadio.setVisibilityShadow(false)
            }

            // A tap selects this city and restyles every row. The tapped view is matched against
            // cityViewList, which holds the same sclRectRadio views that these listeners are set
            // on.
            rectRadioBinding.sclRectRadio.setOnClickListener {
                viewModel.selectCity(cityInfo.id)

                cityViewList.forEach { scv ->
                    if (scv == it) {
                        scv.setVisibilityShadow(true)
                        scv.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = true
                        scv.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this)
                        scv.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this)
                    } else {
                        scv.setVisibilityShadow(false)
                        scv.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = false
                        scv.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getRegular(this)
                    }
                }

            }

            cityViewList.add(rectRadioBinding.sclRectRadio)
            binding.fblHotelCity.addView(rectRadioBinding.root)
        }
    }

    /**
     * Shadow layouts of the city rows in display order, filled only by setCityListView.
     */
    internal val cityViewList = ArrayList<ShadowConstraintLayout>()

    /**
     * Hides the keyboard for each text input; focus is also cleared, but only on versions above
     * Android O (API 26).
     */
    override fun hideKeyboard() {
        binding.letHotelName.hideKeyboard()
        binding.letRoomName.hideKeyboard()
        binding.etAddAddress.hideKeyboard()
        binding.etHotelPrice.hideKeyboard()
        binding.etMemo.hideKeyboard()

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            removeAllFocus()
        }
    }

    private var mMap: GoogleMap? = null

    /**
     * Turns on the map toolbar and keeps the map. In edit mode, for a UserHotel, it also sets the
     * map state and places a hotel marker at the saved coordinates; a new entry gets a marker only
     * once an address is picked.
     */
    override fun invokeMapReady(map: GoogleMap?) {
        map?.uiSettings?.let { uiSettings: UiSettings ->
            uiSettings.isMapToolbarEnabled = true
        }

        map?.let {
            mMap = it
            if (isEdited()) {
                (viewModel.planItem as? UserHotel)?.let { hotel: UserHotel ->
                    vmKeyword.showMap(
                        hotel.hasAddress,
                        hotel.isUnValidCoord,
                    )
                    viewModel.addMarkerAndUpdateCamera(
                        LatLng(hotel.latitude, hotel.longitude),
                        RouteItem.MarkerType.HOTEL
                    )
                }
            }
        }
    }

    /**
     * Shows the memo action button only when the keyboard is visible and the focused view is the
     * last entry of editTextViews; in every other case the button is hidden.
     */
    override fun onToggledSoftKeyboard(isVisible: Boolean) {
        showMemoActionButton(isVisible && focusingView == editTextViews.lastOrNull())
    }


    /**
     * System back shows the warning when data was entered; otherwise the result is ALL_CLOSE.
     */
    override fun onBackPressed() {
        if (isTypingData()) showCloseWarningAlert()
        else {
            setResult(ALL_CLOSE)
            finish()
        }
    }

    /**
     * Showing the button scrolls to the bottom at once, then 200 ms later, on the main thread,
     * scrolls to the memo title and field. Hiding only removes the button.
     */
    private fun showMemoActionButton(isShow: Boolean) {
        if (isShow) {
            scrollBottom(binding.scrollView)
            binding.etMemo.showActionButton(true)

            Handler(Looper.getMainLooper()).postDelayed({
                scrollTo(
                    binding.tvHotelMemoTitle,
                    binding.etMemo,
                    binding.scrollView
                )
            }, 200L)
        } else {
            binding.etMemo.showActionButton(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the binding reads viewModel and vmKeyword, since both are lateinit.
        inject(this)
        binding.viewModel = this.viewModel
        binding.vmSearch = vmKeyword
        binding.lifecycleOwner = this

        // needThis is true only for a Hotel that is neither an AddButton nor an InputHotel.
        intentPlanItem?.let {
            val needThis = it !is AddButton && it is Hotel && it !is InputHotel
            viewModel.setPlanItem(it, needThis)
        }

        intent.getParcelableArrayListExtra<City.ValueInfo>("KEY_PLAN_CITY_LIST")?.let {
            viewModel.planCityList = it
        }
        intent.getStringExtra("KEY_PLAN_START_DATE")?.let {
            viewModel.planStartDate = it
        }
        // The day count is stored as one less than the value passed: 5 becomes 4, and 0, a missing
        // extra or a negative value becomes 0.
        intent.getIntExtra("KEY_PLAN_DAY_COUNT", 0).let {
            val dayCount = if (it > 0) {
                it - 1
            } else 0
            viewModel.planDayCount = dayCount
        }
        intent.getStringExtra("KEY_PLAN_CHECKIN_ABLE_DATE")?.let {
            viewModel.checkInAbleDate = it
        }
        intent.getStringExtra("KEY_PLAN_CHECKOUT_ABLE_DATE")?.let {
            viewModel.checkOutAbleDate = it
        }

        // The screen closes at once when no plan item was set, or when its seq differs from
        // KEY_PLAN_SEQ (0 when absent). In that case nothing below runs, including setInit and the
        // observers.
        val seq = intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0
        val planItem = viewModel.planItem
        if (planItem == null || planItem.seq != seq) {
            finish()
            return
        }

        viewModel.showBack.set(showBack)
        vmKeyword.showList(false)
        // The keyword search gets the Places client only when one exists.
        mPlacesClient?.let(vmKeyword::setPlaceClient)
        setPopHeaderTitle(R.string.add_hotel_direct_title)

        // The MapView lifecycle is driven by hand: it is created with the saved state, the map is
        // requested with this activity as the callback, and then the view is resumed.
        binding.inclSearchAddress.mapDirectAdd.onCreate(savedInstanceState)
        binding.inclSearchAddress.mapDirectAdd.getMapAsync(this)
        binding.inclSearchAddress.mapDirectAdd.onResume()

        // setInit fills the form before the map and state observers are attached.
        setInit()
        setMapObserve()
        initStateObserve()

        TourPlanManager.getInterface(this)?.sendGtmEvent(this, "호텔직접등록>페이지뷰", "페이지뷰")
    }
}
