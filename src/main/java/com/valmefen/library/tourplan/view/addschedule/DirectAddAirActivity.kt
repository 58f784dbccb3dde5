/*
 * Implements a screen where the user enters a flight by hand: start and end times from two in-page
 * pickers, a flight number, departure and arrival airports picked from a search list, a price and
 * a memo. The airport fields send keywords to AirportSearchViewModel, whose result list and click
 * events fill those fields and DirectAddAirViewModel. The result panel is sized to the space left
 * above the keyboard, and page scrolling is locked while results show. DirectAddAirViewModel's
 * screenState drives the flow: validation, submit, failure, close and back each end up here.
 * onCreate must load the intent extras and check the plan seq before setInit and initStateObserve
 * run.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddAirBinding
import com.valmefen.library.tourplan.databinding.TplibDialogAirDatetimeErrorBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.service.AirPortInfo
import com.valmefen.library.tourplan.repository.service.AirPortItem
import com.valmefen.library.tourplan.ui.adapter.airplane.AirPortAdapter
import com.valmefen.library.tourplan.ui.viewmodel.AirportSearchViewModel
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddAirViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.utility.DeviceUtil
import com.valmefen.library.utility.KeyboardUtils
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.overlaystatus.OverlayStatusActivity
import com.valmefen.library.widget.textView.spannable.InterparkSpannable
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class DirectAddAirActivity :
    BaseAddScheduleActivity<TplibActivityDirectAddAirBinding>(
        R.layout.tplib_activity_direct_add_air, false
    ) {
    /**
     * Injected in onCreate by inject(this), which must run before any access or the lateinit
     * property throws.
     */
    @Inject
    lateinit var viewModel: DirectAddAirViewModel
    @Inject
    lateinit var vmAirPort: AirportSearchViewModel

    /**
     * Last height applied to the search result panel; -1 means none has been applied yet.
     */
    private var searchAreaHeight = -1
    /**
     * Popup header height reported by the global layout listener, subtracted when sizing the
     * search panel.
     */
    private var headerHeight = 0
    private var searchAirportListAdapter: AirPortAdapter? = null

    /**
     * Sizes the airport result panel to the height left over below the status bar, header and
     * airport input block, and above the keyboard and navigation bar. For example, device 2400,
     * status bar 80, navigation bar 120, keyboard 900, header 200 and input block 300 give 800.
     * Once a height is applied, the stored value matches the layout params, so later calls return
     * at once unless something else changes that height.
     */
    private fun calculateSearchResultListViewHeight() {
        if (searchAreaHeight == binding.clAirportSearchResults.layoutParams.height) return
        searchAreaHeight = DeviceUtil.getDeviceHeight(this) -
                DeviceUtil.getStatusBarHeight(this) -
                DeviceUtil.getNavigationBarHeight(this) -
                KeyboardUtils.getKeyboardHeight(this) - headerHeight - binding.clAirPlace.measuredHeight
        binding.clAirportSearchResults.layoutParams.height = searchAreaHeight
    }

    private fun initStateObserve() {
        // An empty or null result list unlocks scrolling and clears the adapter. A non-empty list
        // scrolls the airport section into view and locks scrolling so the result panel stays in
        // place. A copy of the list is submitted to the adapter.
        vmAirPort.airportList.observe(this) {
            if (it.isNullOrEmpty()) {
                setScrollable(true)
                searchAirportListAdapter?.submitList(emptyList())
            } else {
                scrollTo(binding.tvAirPlace, null, binding.scrollView)
                setScrollable(false)
                searchAirportListAdapter?.submitList(it.toMutableList())
            }
            calculateSearchResultListViewHeight()
        }

        // The pair holds the chosen airport and the field it belongs to: 0 for departure and 1 for
        // arrival, the same codes passed to inputKeyword. Any other code only unlocks scrolling
        // and clears the list.
        vmAirPort.itemClickEvent.observe(this) { pair ->
            val selectedItem = pair.first
            val clickType = pair.second
            setScrollable(true)
            vmAirPort.clearList()
            when (clickType) {
                0 -> {
                    binding.etAirAddAirDeparture.setText(selectedItem.airPortLocation, true)
                    viewModel.updateDepartureAirPort(selectedItem)
                    // When no arrival airport is set yet, focus moves on to the arrival field
                    // after a 200 ms delay. Otherwise the keyboard is dismissed.
                    if (viewModel.airPortArrivalName.isEmpty()) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.etAirAddAirArrival.showKeyboard()
                        }, 200)
                    } else
                        hideKeyboard()
                }
                1 -> {
                    binding.etAirAddAirArrival.setText(selectedItem.airPortLocation, true)
                    viewModel.updateArrivalAirPort(selectedItem)
                    hideKeyboard()
                }
            }
        }
        // Each direct-add click runs checks in this order: field validation, departure before
        // arrival, then the round-trip pair checks for in-point and out-point. The first failing
        // check shows its alert and stops the submit.
        viewModel.screenState.observe(this) { state ->
            when (state) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> binding.pbLoading.setVisible(
                    true
                )
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> binding.pbLoading.setVisible(
                    false
                )
                is BaseAddViewModel.ScreenState.ClickDirectAdd -> {

                    // isValidate handles its own feedback; this handler only stops here.
                    if (!viewModel.isValidate()) return@observe
                    //유효성 검증
                    if (viewModel.checkDateTimeValidation().not()) {
                        // Shown when the entered departure time is not before the entered arrival
                        // time.
                        TourPlanAlertManager.showCenterAlert(
                            context = this, regularDescription = R.string.plz_check_air_departure_and_arrival_datetime,
                            title = R.string.plz_air_departure_must_be_earlier_than_arrival, boldDescription = null,
                            cancelAble = true, neutralButtonLabel = null, buttonClick = null
                        )
                        return@observe
                    }

                    (viewModel.planItem as? RouteItem.Flight)?.takeIf { it.isInPoint && it.roundTripPairFlight !is RouteItem.InputFlight }
                        ?.let {
                            // For an in-point flight whose paired flight is not an InputFlight,
                            // the entered times are checked against the paired flight's first
                            // departure time. The final true argument marks the in-point
                            // direction; the out-point branch passes false.
                            if (viewModel.checkDateTimeValidation(viewModel.departureDate, viewModel.arrivalDate, it.roundTripPairFlight?.firstFlightSection?.from?.time, true).not()) {
                                // Formats the paired flight's span as its first departure and last
                                // arrival on two lines. This becomes an empty string when there is
                                // no paired flight.
                                val otherFlightTime = it.roundTripPairFlight?.run {
                                    "${DateUtil.convertDate(firstFlightSection?.departureDateTime, "yy.M.d(E) a h:mm", "yyyy.M.d(E) HH:mm")}\n~ ${
                                        DateUtil.convertDate(
                                            lastFlightSection?.arrivalDateTime, "yy.M.d(E) a h:mm", "M.d(E) HH:mm"
                                        )}"
                                }.orEmpty()
                                // The dialog layout is inflated with no parent and passed to the
                                // alert as its content view.
                                TplibDialogAirDatetimeErrorBinding.inflate(LayoutInflater.from(this), null, false).apply {
                                    tvDesc1.text = InterparkSpannable.toSpannableString(
                                        getString(R.string.plz_air_inpoint_must_be_earlier_than_outpoint),
                                        context = this@DirectAddAirActivity,
                                        bindString = getString(R.string.plz_check_air_schedule),
                                        bindFontType = InterparkFont.FontType.BOLD,
                                    )
                                    // The paired-flight line is shown only when a span was built.
                                    tvDesc2.text = if (otherFlightTime.isNotEmpty()) "오는 편 : $otherFlightTime" else ""
                                    TourPlanAlertManager.showCenterAlert(this@DirectAddAirActivity, root, true, null as Int?, null)
                                }
                                return@observe
                            }

                        }
                    (viewModel.planItem as? RouteItem.Flight)?.takeIf { it.isOutPoint && it.roundTripPairFlight !is RouteItem.InputFlight }
                        ?.let {
                            // Mirror of the in-point check for an out-point flight. It compares
                            // against the paired flight's last arrival time.
                            if (viewModel.checkDateTimeValidation(viewModel.departureDate, viewModel.arrivalDate, it.roundTripPairFlight?.lastFlightSection?.to?.time, false).not()) {
                                val otherFlightTime = it.roundTripPairFlight?.run {
                                    "${DateUtil.convertDate(firstFlightSection?.departureDateTime, "yy.M.d(E) a h:mm", "yyyy.M.d(E) HH:mm")}\n~ ${
                                        DateUtil.convertDate(
                                            lastFlightSection?.arrivalDateTime, "yy.M.d(E) a h:mm", "M.d(E) HH:mm"
                                        )}"
                                }.orEmpty()
                                TplibDialogAirDatetimeErrorBinding.inflate(LayoutInflater.from(this), null, false).apply {
                                    tvDesc1.text = InterparkSpannable.toSpannableString(
                                        getString(R.string.plz_air_outpoint_must_be_later_than_inpoint),
                                        context = this@DirectAddAirActivity,
                                        bindString = getString(R.string.plz_check_air_schedule),
                                        bindFontType = InterparkFont.FontType.BOLD,
                                    )
                                    tvDesc2.text = if (otherFlightTime.isNotEmpty()) "가는 편 : $otherFlightTime" else ""
                                    TourPlanAlertManager.showCenterAlert(this@DirectAddAirActivity, root, true, null as Int?, null)
                                }
                                return@observe
                            }
                        }
                    hideKeyboard()
                    // Commas are removed from the price before it is sent, so "1,200,000" becomes
                    // "1200000". The memo is trimmed.
                    viewModel.addOrEditAir(
                        binding.letFlightName.text, binding.etAirPlainPrice.text.replace(",", ""), binding.etMemo.getText().trim()
                    )
                }
                is BaseAddViewModel.ScreenState.SubmitDirectAir -> {
                    InterparkToast.show(this, R.string.direct_add_air_success)
                    // RESULT_OK lets the caller know a flight was saved.
                    setResult(RESULT_OK)
                    finish()
                }

                is BaseAddViewModel.ScreenState.SubmitFailed -> {
                    TourPlanAlertManager.showApiErrorAlert(this, state.error, R.string.direct_add_air_fail, null, null, null, true, null, null)
                }
                is BaseAddViewModel.ScreenState.Close -> showCloseWarningAlert()
                is BaseAddViewModel.ScreenState.Back -> {
                    // When fields hold input, the close warning opens with false. Otherwise the
                    // screen closes with RESULT_CANCELED. onBackPressed instead uses ALL_CLOSE.
                    if (isTypingData()) showCloseWarningAlert(false)
                    else {
                        setResult(RESULT_CANCELED)
                        finish()
                    }
                }
            }
        }
    }

    private fun isTypingData(): Boolean {
        // Lets the view model decide whether anything has been entered, using the current flight
        // number, raw price and trimmed memo.
        return viewModel.isTyping(binding.letFlightName.text, binding.etAirPlainPrice.text, binding.etMemo.getText().trim())
    }

    private fun removeAllFocus() {
        binding.letFlightName.removeFocus()
        binding.etAirAddAirDeparture.removeFocus()
        binding.etAirAddAirArrival.removeFocus()
        binding.etAirPlainPrice.removeFocus()
        binding.etMemo.removeFocus()
    }

    private fun setInit() {
        // The order matters: onToggledSoftKeyboard treats the last entry, etMemo, as the field
        // that gets the memo action button.
        editTextViews = arrayListOf(
            binding.etFSelectDateStart,
            binding.etFSelectDateEnd,
            binding.letFlightName,
            binding.etAirAddAirDeparture,
            binding.etAirAddAirArrival,
            binding.etAirPlainPrice,
            binding.etMemo
        )
        searchAirportListAdapter = AirPortAdapter(vmAirPort, this)
        binding.rcvKeywordSuggestAirPort.adapter = searchAirportListAdapter

        // If the overlay reports no header height, 77 dp converted to pixels is used.
        setOnGlobalLayoutListener(object : OverlayStatusActivity.OnGlobalLayoutListener {
            override fun onGlobalLayout(popupHeaderHeight: Int?, popupBodyHeight: Int?) {
                headerHeight = popupHeaderHeight ?: DeviceUtil.dpToPx(this@DirectAddAirActivity, 77)
            }
        })

        // Opening one picker always closes the other and hides every keyboard, so only one input
        // surface is visible at a time. Focusing again while the picker is visible passes false
        // and closes it.
        binding.etFSelectDateStart.setOnInputFocusListener {
            if (!binding.etFSelectDateStart.isButtonActive()) binding.etFSelectDateStart.hideKeyboard()
            binding.startDatePicker.showPicker(binding.startDatePicker.visibility != View.VISIBLE)
            hideKeyboard()
            binding.etFSelectDateEnd.hideKeyboard()
            binding.endDatePicker.showPicker(false)
            scrollTo(binding.tvStartDateTitle, binding.etFSelectDateStart, binding.scrollView)
        }
        // Turns the picker value into display text using the two date patterns, then stores the
        // raw picker value as the departure date.
        binding.startDatePicker.setOnChangeSelectedDateListener {
            binding.etFSelectDateStart.setText(
                DateUtil.convertDate(it, "yyyy.MM.dd (E) HH:mm", "yyyy.M.d (E) a h:mm")
            )
            viewModel.setDepartureAirDate(it)
        }
        binding.etFSelectDateEnd.setOnInputFocusListener {
            if (!binding.etFSelectDateEnd.isButtonActive()) binding.etFSelectDateEnd.hideKeyboard()
            // The start picker's displayed time is passed along when the end picker opens.
            binding.endDatePicker.showPicker(binding.endDatePicker.visibility != View.VISIBLE, binding.startDatePicker.displayDateTime)
            hideKeyboard()
            binding.etFSelectDateStart.hideKeyboard()
            binding.startDatePicker.showPicker(false)
            scrollTo(binding.tvStartDateTitle, binding.etFSelectDateEnd, binding.scrollView)
        }
        binding.endDatePicker.setOnChangeSelectedDateListener {
            binding.etFSelectDateEnd.setText(
                DateUtil.convertDate(it, "yyyy.MM.dd (E) HH:mm", "yyyy.M.d (E) a h:mm")
            )
            viewModel.setArrivalAirDate(it)
        }
        binding.letFlightName.setOnInputFocusListener {
            if (it) scrollTo(binding.tvAirPlainTitle, binding.letFlightName, binding.scrollView)
        }
        // A search keyword is used only when no departure airport is chosen yet and the field has
        // text. Otherwise the search gets an empty keyword. Scrolling is locked whenever the
        // keyword is non-empty, even when focus is being lost.
        binding.etAirAddAirDeparture.setOnInputFocusListener {
            val removeHyphen = binding.etAirAddAirDeparture.getText(encode = false)
            val keyword = if (viewModel.airPortDepartureName.isNotEmpty() || removeHyphen.isEmpty()) "" else removeHyphen
            if (it) {
                scrollTo(binding.tvAirPlace, binding.etAirAddAirDeparture, binding.scrollView)
                vmAirPort.inputKeyword(keyword, 0)
            }
            if (keyword.isNotEmpty()) setScrollable(false)
        }
        // Same rule as the departure field, using arrival state and field code 1.
        binding.etAirAddAirArrival.setOnInputFocusListener {
            val removeHyphen = binding.etAirAddAirArrival.getText(encode = false)
            val keyword = if (viewModel.airPortArrivalName.isNotEmpty() || removeHyphen.isEmpty()) "" else removeHyphen
            if (it) {
                scrollTo(binding.tvAirPlace, binding.etAirAddAirArrival, binding.scrollView)
                vmAirPort.inputKeyword(keyword, 1)
            }
            if (keyword.isNotEmpty()) setScrollable(false)

        }
        binding.etAirPlainPrice.setOnInputFocusListener {
            if (it) scrollTo(binding.tvAirPrice, binding.etAirPlainPrice, binding.scrollView)
        }
        binding.etMemo.useDoneActionButton(this, null, true)
        // focusingView records the memo field so keyboard toggles can show its action button.
        binding.etMemo.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                focusingView = binding.etMemo
                if (isVisibleKeyboard) showMemoActionButton(true)
            }
        }

        // Both pickers are limited to the plan's range, from planStartDate across planDayCount
        // days.
        binding.startDatePicker.setInitPickerRange(
            viewModel.planStartDate,
            viewModel.planDayCount
        )
        binding.endDatePicker.setInitPickerRange(
            viewModel.planStartDate,
            viewModel.planDayCount
        )

        // In edit mode, the form is filled from the flight's first section. Missing airport fields
        // become empty strings, so the view models receive a complete AirPortItem.
        if (isEdited()) {
            val flight = viewModel.planItem as? RouteItem.UserFlight
            val sectionInfo = flight?.sectionList?.getOrNull(0)
            binding.startDatePicker.onChangePicker(sectionInfo?.from?.timeByPicker.orEmpty())
            binding.endDatePicker.onChangePicker(sectionInfo?.to?.timeByPicker.orEmpty())
            binding.letFlightName.setText(sectionInfo?.no.orEmpty(), true)
            sectionInfo?.from?.let { start ->
                binding.etAirAddAirDeparture.setText(start.airPortNameAndCode, true)
                val selectedAirportItem = AirPortItem().apply {
                    info = AirPortInfo(
                        time = start.time ?: "",
                        name_en = start.nameEn ?: "",
                        terminal = start.terminal ?: "",
                        mode = start.mode ?: "",
                        name = start.name ?: "",
                        id = start.id ?: "",
                        coord = start.coordinate ?: ""
                    )
                    display_txt = start.name
                }
                viewModel.updateDepartureAirPort(selectedAirportItem)
            }
            sectionInfo?.to?.let { end ->
                binding.etAirAddAirArrival.setText(end.airPortNameAndCode, true)
                val selectedAirportItem = AirPortItem().apply {
                    info = AirPortInfo(
                        time = end.time ?: "",
                        name_en = end.nameEn ?: "",
                        terminal = end.terminal ?: "",
                        mode = end.mode ?: "",
                        name = end.name ?: "",
                        id = end.id ?: "",
                        coord = end.coordinate ?: "",
                    )
                    display_txt = end.name
                }
                viewModel.updateArrivalAirPort(selectedAirportItem)
            }
            // The price field stays empty when the user never set a price. Otherwise it shows the
            // price, or 0 when the price is null.
            binding.etAirPlainPrice.setText(
                if (flight?.isUserPriceEmpty == true) ""
                else (flight?.price ?: 0).toString(), true
            )

            binding.etMemo.setText(flight?.memoText?.trim().orEmpty())
        } else {
            // A new entry starts both pickers on the plan item's date, or on an empty string when
            // there is no plan item.
            binding.startDatePicker.setInitPicker(viewModel.planItem?.date ?: "", "00")
            binding.endDatePicker.setInitPicker(viewModel.planItem?.date ?: "", "01")
        }
        // Clears the focus that programmatic setText calls may leave, so no focus listener fires a
        // search or opens a picker on entry.
        removeAllFocus()
    }

    private fun setScrollable(isScrollable: Boolean) {
        // The change is posted with a 200 ms delay, so it lands after pending scrolls and layout.
        // When several calls queue up, the one posted last runs last and wins.
        binding.scrollView.postDelayed({ binding.scrollView.scrollingEnabled = isScrollable }, 200)
    }

    private fun showMemoActionButton(isShow: Boolean) {
        if (isShow) {
            // Scrolls to the bottom first, then after 200 ms aligns the memo field. This gives the
            // action button and keyboard time to change the layout.
            binding.scrollView.scrollBottom()
            binding.etMemo.showActionButton(true)
            Handler(Looper.getMainLooper()).postDelayed({
                scrollTo(binding.tvAirMemo, binding.etMemo, binding.scrollView)
            }, 200)
        } else {
            binding.etMemo.showActionButton(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        binding.viewModel = viewModel
        binding.vmAirPort = vmAirPort
        binding.lifecycleOwner = this
        intent?.apply {
            // Only a UserFlight that is not an InputFlight is passed with true.
            intentPlanItem?.let {
                viewModel.setPlanItem(
                    it, (it is RouteItem.InputFlight).not() && it is RouteItem.UserFlight
                )
            }
            getParcelableArrayListExtra<PlanCityItem>("KEY_PLAN_CITY_LIST")?.let {
                viewModel.planCityList = it
            }
            getStringExtra("KEY_PLAN_START_DATE")?.let {
                viewModel.planStartDate = it
            }
            getIntExtra("KEY_PLAN_DAY_COUNT", 0).let {
                // The extra holds a count of days and the picker range wants an offset, so 3 days
                // becomes 2. Zero or a negative count becomes 0.
                viewModel.planDayCount = if (it > 0) it - 1 else 0
            }
        }
        val planSeq = intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0
        // The screen closes at once when the plan item's seq differs from KEY_PLAN_SEQ. A null
        // plan item gives a null seq, which never equals the Int, so it also closes.
        if (viewModel.planItem?.seq != planSeq) {
            finish()
            return
        }
        // Set before setInit so the layout reflects showBack from the start.
        viewModel.showBack.set(showBack)
        setInit()
        initStateObserve()
        setPopHeaderTitle(R.string.add_air_direct_title)
        TourPlanManager.getInterface(this)?.sendGtmEvent(this,"항공권직접등록>페이지뷰","페이지뷰")
    }

    /**
     * Unlocks scrolling before anything else, so a locked search state cannot persist into the
     * close warning.
     */
    override fun onBackPressed() {
        setScrollable(true)
        if (isTypingData()) showCloseWarningAlert()
        else {
            setResult(ALL_CLOSE)
            finish()
        }
    }

    /**
     * Hides the keyboard from every text field, since it may belong to any of them. Focus is also
     * cleared, but only when the SDK is above Android O.
     */
    override fun hideKeyboard() {
        binding.letFlightName.hideKeyboard()
        binding.etAirAddAirDeparture.hideKeyboard()
        binding.etAirAddAirArrival.hideKeyboard()
        binding.etAirPlainPrice.hideKeyboard()
        binding.etMemo.hideKeyboard()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) removeAllFocus()
    }

    override fun isEdited() = viewModel.isEdited

    override fun onToggledSoftKeyboard(isVisible: Boolean) {
        // The memo action button shows only while the keyboard is up and the memo field has focus.
        // Hiding the keyboard also unlocks scrolling.
        showMemoActionButton(isVisible && focusingView == editTextViews.lastOrNull())
        if (isVisible.not()) setScrollable(true)
    }

    override fun getBottomButtonContainer() = binding.llButton

    companion object {
        const val DIRECT_ADD_AIR_REQ_CODE = 6546
    }
}
