/*
 * Runs the screen where a user adds a traffic entry to a tour plan or edits an existing one,
 * keeping each input field mirrored into DirectAddTrafficViewModel. onCreate loads the plan item
 * and plan context from the intent into the view model and closes the screen if the item is
 * missing or its seq does not match. It then runs setInit to fill fields and pickers,
 * initStateObserve to react to the view model's trafficType and screenState, and
 * setTrafficCategoryList to build the category radio row. Category clicks, the seat-class spinner
 * and the date pickers all write back into the view model, which later drives submission through
 * ScreenState events.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityDirectAddTrafficBinding
import com.valmefen.library.tourplan.databinding.TplibItemRectRadioBinding
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkSpinnerClickListener
import com.valmefen.library.widget.shadow.ShadowConstraintLayout
import com.valmefen.library.widget.toast.InterparkToast

import javax.inject.Inject

class DirectAddTrafficActivity :
    BaseAddScheduleActivity<TplibActivityDirectAddTrafficBinding>(
        R.layout.tplib_activity_direct_add_traffic,
        false
    ) {
    /**
     * Set by inject(this) in onCreate; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: DirectAddTrafficViewModel
    /**
     * Holds the shadow layout of each category radio in typeList order, so a click handler can
     * restyle every sibling; setTrafficCategoryList clears and refills it.
     */
    private val categoryList = ArrayList<ShadowConstraintLayout>()

    override fun getBottomButtonContainer(): View? {
        return binding.llButton
    }

    private fun initStateObserve() {
        // Each traffic type change resets the date pickers and scrolls back to the top; URAILPASS
        // switches both pickers to date-only, which is why the date listeners below handle strings
        // without a time.
        viewModel.trafficType.observe(this, Observer {
            binding.startDatePicker.setDisableTimePicker(it == DirectAddTrafficViewModel.TrafficType.URAILPASS)
            binding.endDatePicker.setDisableTimePicker(it == DirectAddTrafficViewModel.TrafficType.URAILPASS)
            // When editing, the saved departure time is restored after the type change; when
            // adding, the start picker is cleared so a time chosen under a previous type is not
            // kept.
            if (isEdited()) {
                binding.startDatePicker.onChangePicker(
                    (viewModel.planItem as? RouteItem.UserTraffic)?.customInfo?.traffic?.deptTime ?: ""
                )
            } else {
                binding.startDatePicker.resetPickerDateTime("")
            }
            Log.e("TEST", "type change")
            hideKeyboard()
            // The scroll is posted with a 200 ms delay instead of running at once, so it happens
            // after the views have reacted to the new type.
            binding.scrollView.postDelayed({
                binding.scrollView.smoothScrollTo(0, 0)
            }, 200L)
        })

        viewModel.screenState.observe(this, Observer { state ->
            when (state) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> {
                    hideKeyboard()
                    binding.pbLoading.setVisible(true)
                }
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> {
                    binding.pbLoading.setVisible(false)
                }
                is BaseAddViewModel.ScreenState.ClickCheckBox -> {
                    // Only a checked box copies the departure text into the arrival field and the
                    // view model; unchecking leaves the arrival as it is.
                    if (state.isCheck) {
                        val text = binding.etFTrafficAddDeparture.text
                        binding.etFTrafficAddArrival.setText(text, true)
                        viewModel.inputTrafficEndLocation(text)
                        removeAllFocus()
                    }
                }
                is BaseAddViewModel.ScreenState.ShowSpinner -> {
                    showSeatClassSpinner()
                }
                is BaseAddViewModel.ScreenState.ClickDirectAdd -> {
                    // Validation Check
                    if (!viewModel.isValidate()) return@Observer
                    // checkDateValidation returns a pair of string resource ids; the alert appears
                    // only when both resolve to non-empty text, so a pair of empty strings means
                    // the dates passed.
                    val check = viewModel.checkDateValidation()
                    if (getString(check.first).isNotEmpty() && getString(check.second).isNotEmpty()) {
                        TourPlanAlertManager.showCenterAlert(
                            this,
                            null,
                            check.first,
                            check.second,
                            true,
                            null,
                            null
                        )
                        return@Observer
                    }
                    hideKeyboard()
                    // Add or Edit Traffic
                    val price = binding.etTrafficPrice.text.replace(",", "")
                    val memo = binding.etMemo.getText().trim().toString()
                    viewModel.addOrEditTraffic(price, memo)
                }
                is BaseAddViewModel.ScreenState.SubmitDirectTraffic -> {
                    // On success the caller receives RESULT_OK and the screen closes; on
                    // SubmitFailed below it stays open behind an error alert.
                    InterparkToast.show(
                        this,
                        R.string.add_traffic_success
                    )
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is BaseAddViewModel.ScreenState.SubmitFailed -> {
                    TourPlanAlertManager.showApiErrorAlert(
                        this,
                        state.error,
                        null,
                        R.string.add_traffic_fail,
                        null,
                        null,
                        true,
                        null,
                        null
                    )
                }
                is BaseAddViewModel.ScreenState.Close -> showCloseWarningAlert()
                else -> {}
            }
        })
    }

    /**
     * Clears focus from the typed fields only; the two date fields are left alone because their
     * focus listeners open and close the pickers.
     */
    private fun removeAllFocus() {
        binding.etURailPassName.removeFocus()
        binding.etURailPassUseTerm.removeFocus()
        binding.etFTrafficAddDeparture.removeFocus()
        binding.etFTrafficAddArrival.removeFocus()
        binding.etTrafficPrice.removeFocus()
        binding.etMemo.removeFocus()
    }

    /**
     * Removing focus is limited to SDK levels above O, so on API 26 and below the fields keep
     * focus after the keyboard hides.
     */
    override fun hideKeyboard() {
        binding.etURailPassName.hideKeyboard()
        binding.etURailPassUseTerm.hideKeyboard()
        binding.etFTrafficAddDeparture.hideKeyboard()
        binding.etFTrafficAddArrival.hideKeyboard()
        binding.etTrafficPrice.hideKeyboard()
        binding.etMemo.hideKeyboard()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            removeAllFocus()
        }
    }

    override fun onToggledSoftKeyboard(isVisible: Boolean) {
        // The memo action button shows only while the keyboard is up and the focused view is the
        // last entry of editTextViews, which setInit makes etMemo.
        showMemoActionButton(isVisible && focusingView == editTextViews.lastOrNull())
    }

    private fun setInit() {
        // The order matters: onToggledSoftKeyboard compares the focused view against the last
        // element, so etMemo must stay at the end.
        editTextViews = (
            arrayListOf(
                binding.etURailPassName,
                binding.etURailPassUseTerm,
                binding.etFTrafficAddDeparture,
                binding.etFTrafficAddArrival,
                binding.etFSelectDateStart,
                binding.etFSelectDateEnd,
                binding.etTrafficPrice,
                binding.etMemo
            )
        )

        binding.etURailPassName.setOnInputFocusListener {
            if (it) scrollTo(binding.tvURailPassNameTitle, binding.etURailPassName, binding.scrollView)
        }
        binding.etURailPassUseTerm.setOnInputFocusListener {
            if (it) scrollTo(binding.tvURailPassUseTermTitle, binding.etURailPassUseTerm, binding.scrollView)
        }
        binding.etFTrafficAddDeparture.setOnInputFocusListener {
            if (it) scrollTo(binding.tvLocationTitle, binding.etFTrafficAddDeparture, binding.scrollView)
        }
        binding.etFTrafficAddArrival.setOnInputFocusListener {
            if (it) scrollTo(binding.tvLocationTitle, binding.etFTrafficAddArrival, binding.scrollView)
        }

        // This listener ignores whether focus was gained or lost, so every callback toggles the
        // start picker and closes the end picker, leaving at most one open.
        binding.etFSelectDateStart.setOnInputFocusListener {
            if (!binding.etFSelectDateStart.isButtonActive()) binding.etFSelectDateStart.hideKeyboard()
            val visible = binding.startDatePicker.visibility == View.VISIBLE
            binding.startDatePicker.showPicker(!visible)
            hideKeyboard()
            binding.etFSelectDateEnd.hideKeyboard()
            binding.endDatePicker.showPicker(false)
            scrollTo(binding.tvDate, binding.etFSelectDateStart, binding.scrollView)
        }
        // The picker reports either a date ending in the weekday, such as "yyyy.MM.dd (E)" when
        // time is disabled, or that plus "HH:mm"; only the display text is reformatted, while the
        // view model receives the raw string.
        binding.startDatePicker.setOnChangeSelectedDateListener {
            // "yyyy.MM.dd (E) HH:mm" -> "yyyy.M.d (E) a h:mm"
            if (it.endsWith(")")) {
                binding.etFSelectDateStart.setText(DateUtil.convertDate(it, "yyyy.MM.dd (E)", "yyyy.M.d (E)"))
            } else {
                binding.etFSelectDateStart.setText(DateUtil.convertDate(it, "yyyy.MM.dd (E) HH:mm", "yyyy.M.d (E) a h:mm"))
            }
            viewModel.setTimeStart(it)
        }

        binding.etFSelectDateEnd.setOnInputFocusListener {
            if (!binding.etFSelectDateEnd.isButtonActive()) binding.etFSelectDateEnd.hideKeyboard()
            val visible = binding.endDatePicker.visibility == View.VISIBLE
            // The end picker opens with the start picker's displayed value passed in, unlike the
            // start picker, which opens with no reference value.
            binding.endDatePicker.showPicker(!visible, binding.startDatePicker.displayDateTime)
            hideKeyboard()
            binding.etFSelectDateStart.hideKeyboard()
            binding.startDatePicker.showPicker(false)
            scrollTo(binding.tvDate, binding.etFSelectDateEnd, binding.scrollView)
        }

        binding.endDatePicker.setOnChangeSelectedDateListener {
            // "yyyy.MM.dd (E) HH:mm" -> "yyyy.M.d (E) a h:mm"
            if (it.endsWith(")")) {
                binding.etFSelectDateEnd.setText(DateUtil.convertDate(it, "yyyy.MM.dd (E)", "yyyy.M.d (E)"))
            } else {
                binding.etFSelectDateEnd.setText(DateUtil.convertDate(it, "yyyy.MM.dd (E) HH:mm", "yyyy.M.d (E) a h:mm"))
            }
            viewModel.setTimeEnd(it)
        }

        binding.etTrafficPrice.setOnInputFocusListener {
            if (it) scrollTo(binding.tvTrafficPriceTitle, binding.etTrafficPrice, binding.scrollView)
        }

        binding.etMemo.useDoneActionButton(this, null, true)
        binding.etMemo.setOnInputFocusListener {
            if (it) {
                // focusingView is set so onToggledSoftKeyboard can match it; if the keyboard is
                // already open no toggle will follow, so the button is shown here directly.
                focusingView = binding.etMemo
                if (isVisibleKeyboard) showMemoActionButton(true)
            }
        }

        // Both pickers are limited to the same range from the plan start date over planDayCount,
        // which onCreate stores as the intent day count minus one.
        val startDate = viewModel.planStartDate
        val dayCount = viewModel.planDayCount
        binding.startDatePicker.setInitPickerRange(startDate, dayCount)
        binding.endDatePicker.setInitPickerRange(startDate, dayCount)

        // 수정/상세(편집) 여부
        if (isEdited()) {
            // 일정수정
            val item = viewModel.planItem as? RouteItem.UserTraffic ?: run {
                viewModel.selectTrafficCategory(DirectAddTrafficViewModel.TrafficType.TRAIN)
                removeAllFocus()
                return
            }
            // For a Eurail pass both pickers become date-only and the pass fields are restored; a
            // missing seat grade or user type falls back to code 0.
            if (item.isEuRailPass) {
                binding.startDatePicker.setDisableTimePicker(true)
                binding.etURailPassName.setText(item.passName ?: "", true)
                viewModel.inputUrailPassName(item.passName)
                binding.endDatePicker.setDisableTimePicker(true)
                binding.etURailPassUseTerm.setText(item.eurailText, true)
                viewModel.inputUrailPassUseDate(item.eurailText)
                viewModel.selectSeatClass(item.customInfo?.traffic?.trafficTicket?.seatGrade ?: 0)
                viewModel.selectUserTypeByCode(item.customInfo?.traffic?.trafficTicket?.userType ?: 0)
            }
            binding.tvSeatClassSelected.text = viewModel.selectedSeatClassName
            // Each restored value is written to both the view and the view model, so later
            // validation sees the same data the user sees.
            viewModel.checked.value = item.isRoundTrip
            binding.etFTrafficAddDeparture.setText(item.startText, true)
            viewModel.inputTrafficStartLocation(item.startText)
            binding.etFTrafficAddArrival.setText(item.endText, true)
            viewModel.inputTrafficEndLocation(item.endText)
            item.customInfo?.traffic?.deptTime?.let {
                binding.startDatePicker.onChangePicker(it)
            }
            item.customInfo?.traffic?.backTime?.let {
                binding.endDatePicker.onChangePicker(it)
            }
            val priceInt = item.price
            // An item whose user price is empty shows an empty field instead of its price value,
            // so an unset price is not shown as a number.
            binding.etTrafficPrice.setText(if (!item.isUserPriceEmpty) priceInt.toString() else "", true)
            binding.etMemo.setText(item.memoText)
        } else {
            // 일정추가
            viewModel.planItem.let { planItem -> // a day's add button, or the rental-car prompt after an airport
                binding.startDatePicker.setInitPicker(planItem?.date ?: "", "00")
                binding.endDatePicker.setInitPicker(planItem?.date ?: "", "01")
                viewModel.selectTrafficCategory(DirectAddTrafficViewModel.TrafficType.ETC)
                binding.tvSeatClassSelected.text = viewModel.selectedSeatClassName
                binding.etFTrafficAddDeparture.setText(planItem?.cityName ?: "")
                viewModel.inputTrafficStartLocation(planItem?.cityName ?: "")
                binding.etFTrafficAddArrival.setText(planItem?.nextCityName ?: "")
                viewModel.inputTrafficEndLocation(planItem?.nextCityName ?: "")
            }
        }
        // Runs after both branches, so no field holds focus when the screen first appears.
        removeAllFocus()
    }

    private fun setTrafficCategoryList(typeList: List<DirectAddTrafficViewModel.TrafficType>) {
        binding.fblTrafficCategory.removeAllViews()
        categoryList.clear()

        // The default radio is the item's own type when editing, RENTCAR for a RentalCarAsk
        // prompt, and otherwise the last type in the list.
        var defaultSelectedIndex = if (isEdited()) {
            val item = viewModel.planItem as? RouteItem.UserTraffic
            val type = viewModel.convertTrafficTypeByName(item?.name)
            typeList.indexOfFirst { it.id == type.id }
        } else if (viewModel.planItem is RouteItem.RentalCarAsk) {
            typeList.indexOf(DirectAddTrafficViewModel.TrafficType.RENTCAR)
        } else {
            typeList.lastIndex
        }
        // A missing match gives -1 from indexOf or indexOfFirst; it falls back to 0, so the first
        // category is selected, as when an edited item's name maps to a type absent from typeList.
        if (defaultSelectedIndex < 0) defaultSelectedIndex = 0
        val inflater = LayoutInflater.from(this)
        typeList.forEachIndexed { index, type ->
            val itemBinder = TplibItemRectRadioBinding.inflate(inflater, null, false)
            itemBinder.tvRectRadio.text = type.title
            itemBinder.tvRectRadioDummy.text = type.title
            if (defaultSelectedIndex == index) {
                itemBinder.sclRectRadio.setVisibilityShadow(true)
                itemBinder.clRectRadio.isSelected = true
                itemBinder.tvRectRadio.typeface = InterparkFont.getBold(this)
                // Selecting the default here runs after setInit's own selectTrafficCategory call,
                // so this choice is the one that stays; unlike a click, it passes false as the
                // second argument.
                viewModel.selectTrafficCategory(type, false)
            } else {
                itemBinder.sclRectRadio.setVisibilityShadow(false)
            }
            // A click tells the view model first, then walks categoryList comparing each view to
            // the clicked one, so exactly one radio is bold, selected and shadowed.
            itemBinder.sclRectRadio.setOnClickListener { shadowLayout ->
                viewModel.selectTrafficCategory(type)
                categoryList.forEach { view ->
                    if (view == shadowLayout) {
                        view.setVisibilityShadow(true)
                        view.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = true
                        view.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getBold(this)
                    } else {
                        view.setVisibilityShadow(false)
                        view.findViewById<ConstraintLayout>(R.id.cl_rect_radio).isSelected = false
                        view.findViewById<TextView>(R.id.tv_rect_radio).typeface = InterparkFont.getRegular(this)
                    }
                }
            }
            // Appended in the same order as the inflated items, keeping categoryList aligned with
            // typeList.
            categoryList.add(itemBinder.sclRectRadio)
            binding.fblTrafficCategory.addView(itemBinder.root)
        }
    }

    private fun showMemoActionButton(isShow: Boolean) {
        when (isShow) {
            true -> {
                // Scrolls to the bottom at once so the memo is reachable, then after 200 ms brings
                // its title into view, after the action button has appeared.
                scrollBottom(binding.scrollView)
                binding.etMemo.showActionButton(true)
                Handler(Looper.getMainLooper()).postDelayed({
                    scrollTo(binding.tvTrafficMemoTitle, binding.etMemo, binding.scrollView)
                }, 200L)
            }
            false -> {
                binding.etMemo.showActionButton(false)
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun showSeatClassSpinner() {
        // The spinner lists seatClassList without its first entry; the selection is passed back
        // with index plus one, so tapping the first shown row calls selectSeatClass(1).
        val selectedSeatClassName = viewModel.selectedSeatClassName
        val spinnerItemLayoutResource = R.layout.tplib_v_traffic_seat_class
        val dropDownView = LayoutInflater.from(this).inflate(spinnerItemLayoutResource, null, false)
        val alert = InterparkAlert.Builder(this, "SPINNER_RADIUS_6")
            .setSpinner(
                binding.clSeatClass,
                dropDownView,
                161,
                selectedSeatClassName,
                null,
                viewModel.seatClassList.subList(1, viewModel.seatClassList.size),
                15,
                225,
                false,
                object : InterparkSpinnerClickListener {
                    override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                        // Picking the row whose name equals the placeholder label only closes the
                        // dialog and leaves the seat class unchanged.
                        if (selectName == "좌석등급") {
                            dialog.dismiss()
                        } else {
                            viewModel.selectSeatClass(selectIndex + 1)
                            binding.tvSeatClassSelected.text = viewModel.selectedSeatClassName
                            dialog.dismiss()
                        }
                    }
                })
            .setBackPressCancelAble(true)
            .setOutsideTouchCancelable(true)
        alert.show()
    }

    override fun isEdited(): Boolean {
        // The flag is set in onCreate through setPlanItem, true only when the intent item is a
        // RouteItem.UserTraffic.
        return viewModel.isEdited
    }

    override fun onBackPressed() {
        // Unlike submission, the price text goes to isTypingData with its commas intact.
        val price = binding.etTrafficPrice.text
        val memo = binding.etMemo.getText().trim().toString()
        // Any typed data triggers the close warning; otherwise the caller receives ALL_CLOSE and
        // the screen finishes with nothing saved.
        if (viewModel.isTypingData(price, memo)) {
            showCloseWarningAlert()
        } else {
            setResult(ALL_CLOSE)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the binding and anything else reads viewModel.
        inject(this)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        intent?.let {
            // The plan item must reach the view model before the seq check below, which reads
            // viewModel.planItem.
            intentPlanItem?.let { item ->
                viewModel.setPlanItem(item, item is RouteItem.UserTraffic)
            }
            it.getParcelableArrayListExtra<com.valmefen.library.tourplan.model.mioji.City.ValueInfo>("KEY_PLAN_CITY_LIST")?.let { item ->
                viewModel.planCityList = item
            }
            it.getStringExtra("KEY_PLAN_START_DATE")?.let { date ->
                viewModel.planStartDate = date
            }
            // A day count of 3 becomes 2, used as the picker range offset; a missing or
            // non-positive count becomes 0.
            it.getIntExtra("KEY_PLAN_DAY_COUNT", 0).let { count ->
                viewModel.planDayCount = (if (count > 0) count - 1 else 0)
            }
        }

        // Close when the plan item is missing or doesn't match the requested sequence
        val planSeq = (intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0)
        // A missing plan item, or one whose seq differs from KEY_PLAN_SEQ (0 when absent),
        // finishes the screen before setInit can read it.
        viewModel.planItem?.let {
            if (it.seq != planSeq) {
                finish()
                return
            }
        } ?: run {
            finish()
            return
        }

        setPopHeaderTitle(R.string.str_add_traffic_title)

        // setInit runs before setTrafficCategoryList, so the category list's default selection
        // overrides the one chosen in setInit.
        setInit()
        initStateObserve()
        setTrafficCategoryList(viewModel.trafficCategoryList)

        // The page-view event is sent only when TourPlanManager returns an interface; a null
        // result skips it.
        TourPlanManager.getInterface(this)?.sendGtmEvent(
            this,
            "교통편직접등록>페이지뷰",
            "페이지뷰"
        )
    }
}
