/*
 * Collects one user-entered transport leg for a tour plan, checks it, and sends it as a JSON add
 * or edit request through the repository. Each input setter stores its value and recomputes
 * isFormValidate. selectTrafficCategory changes the type, and notifyTypeChanged then re-runs
 * onRoundTripCheckedChanged so the checkbox-driven LiveData match that type. addOrEditTraffic
 * reads the inherited planItem and isEdited, builds the body with makeTrafficCustomInfo and the
 * date helpers, and reports progress and result through _screenState. The date helpers all convert
 * the entered form "yyyy.MM.dd (E) HH:mm" to "yyyyMMdd_HHmm", and append " 00:00" to date-only
 * input first whenever isShowExtUI is true.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.util.Log
import android.view.View
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.AddTrafficRepository
import com.valmefen.library.tourplan.util.DateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * planItem, isEdited and _screenState are not declared here and are inherited from
 * BaseAddViewModel; the injected repository performs the network call.
 */
class DirectAddTrafficViewModel @Inject constructor(private val repository: AddTrafficRepository) : BaseAddViewModel() {

    /**
     * selectUserTypeByCode matches on id; title is display text.
     */
    enum class UserType(val id: Int, val title: String) {
        UT_ADULT(1, "성인"),
        UT_YOUTH(2, "유스"),
        UT_SINIOR(3, "시니어"),
        UT_CHILD(4, "차일드"),
        UT_OTHERS(5, "기타")
    }

    /**
     * Each constant carries the string resources for the form's labels, hints and checkbox title.
     * title is sent as "name" and "type" and read back by convertTrafficTypeByName. The four dt*
     * fields are var and are rewritten by onRoundTripCheckedChanged; enum constants are single
     * shared instances, so those changes stay visible to every user of the constant.
     */
    enum class TrafficType(
        val id: Int,
        val title: String,
        val resTitleId: Int = R.string.str_etc,
        val sec1LabelResId: Int = R.string.str_traffic_label_trans_section,
        val sec2LabelResId: Int = R.string.str_traffic_label_datetime,
        val sec1HintResId: Int = R.string.str_departure_txt,
        val sec2HintResId: Int = R.string.str_arrival_txt,
        var dtStartTitleResId: Int = R.string.tplib_str_empty_txt,
        var dtEndTitleResId: Int = R.string.tplib_str_empty_txt,
        var dtStartHintResId: Int = R.string.hint_input_datetime,
        var dtEndHintResId: Int = R.string.hint_input_datetime,
        val cbTitleResId: Int = R.string.str_round_trip,
        val isCbShown: Boolean = true
    ) {
        TRAIN(0, "기차", R.string.str_train),
        BUS(1, "버스", R.string.str_bus),
        SHIP(2, "배", R.string.str_ship),
        PERI(3, "페리", R.string.str_peri),
        /**
         * Positional arguments replace the defaults in order, so here the checkbox title becomes
         * the same-place label and the date titles become taking and return.
         */
        RENTCAR(
            4,
            "렌터카",
            R.string.str_rent_car,
            R.string.str_traffic_label_taking_place,
            R.string.str_traffic_label_datetime,
            R.string.str_traffic_label_taking_place,
            R.string.str_traffic_label_return_place,
            R.string.str_traffic_title_taking_datetime,
            R.string.str_traffic_title_return_datetime,
            R.string.hint_start_txt,
            R.string.hint_end_txt,
            R.string.str_traffic_label_same_place
        ),
        /**
         * isCbShown false makes notifyTypeChanged hide the checkbox and take the unchecked path.
         */
        URAILPASS(
            5,
            "유레일패스",
            R.string.str_u_rail_pass,
            R.string.str_traffic_label_pass_location,
            R.string.str_traffic_label_use_term_date,
            R.string.str_traffic_label_pass_location_hint_start,
            R.string.str_traffic_label_pass_location_hint_end,
            R.string.str_traffic_title_use_term_date_start,
            R.string.str_traffic_title_use_term_date_end,
            R.string.str_traffic_label_use_term_date_hint_start,
            R.string.str_traffic_label_use_term_date_hint_end,
            isCbShown = false
        ),
        /**
         * ETC is the initial mSelectType, so it sets the first checkbox title.
         */
        ETC(6, "기타", R.string.str_etc)
    }

    private val TAG = DirectAddTrafficViewModel::class.java.simpleName
    val trafficType = TSLiveData<TrafficType>()
    /**
     * Working type read by every branch below; trafficType mirrors it for the view and is updated
     * in notifyTypeChanged and onRoundTripCheckedChanged.
     */
    private var mSelectType: TrafficType = TrafficType.ETC
    var selectUserType: UserType? = null
    /**
     * Index into seatClassList; 0 is the empty entry, which isTypingData treats as untouched.
     */
    var selectSeatIndex: Int = 0
    val seatClassList: List<String> get() = listOf("", "1등급", "2등급", "3등급", "4등급")
    /**
     * Index 0 yields "" and an out-of-range index yields null, and both fall back to "1등급"; index
     * 3 gives "3등급".
     */
    val selectedSeatClassName: String get() = (seatClassList.getOrNull(selectSeatIndex) ?: "1등급").ifEmpty { "1등급" }
    val userTypeList: List<UserType> get() = listOf(UserType.UT_ADULT, UserType.UT_YOUTH, UserType.UT_SINIOR, UserType.UT_CHILD, UserType.UT_OTHERS)
    /**
     * Builds a new mutable list of all constants in declaration order on each read.
     */
    val trafficCategoryList: ArrayList<TrafficType> get() {
        val list = ArrayList<TrafficType>()
        list.addAll(TrafficType.values())
        return list
    }

    /**
     * Set by selectTrafficCategory; when true, isTypingData reports input for a new item even if
     * no field is filled.
     */
    private var clickTrafficType = false
    /**
     * Returns the first missing required field for the current type, in the same order isValidate
     * checks them, or "" when nothing is missing. The default branch asks for the end date only
     * when isRoundTrip is true.
     */
    val warningToastMessage: String
        get() {
            var msg = ""
            when (mSelectType) {
                TrafficType.RENTCAR -> {
                    when {
                        startLocation.isEmpty() -> msg = "렌터카 인수 장소를 입력해주세요."
                        endLocation.isEmpty() -> msg = "렌터카 반납 장소를 입력해주세요."
                        dTimeStart.isEmpty() -> msg = "렌터카 인수 일자 및 시간을 선택해주세요."
                        dTimeEnd.isEmpty() -> msg = "렌터카 반납 일자 및 시간을 선택해주세요."
                    }
                }
                TrafficType.URAILPASS -> {
                    when {
                        passName.isEmpty() -> msg = "유레일패스명을 입력해주세요."
                        startLocation.isEmpty() -> msg = "유레일패스 사용 개시 도시를 입력해주세요."
                        endLocation.isEmpty() -> msg = "유레일패스 사용 종료 도시를 입력해주세요."
                        dTimeStart.isEmpty() -> msg = "유레일패스 사용 개시일을 선택해주세요."
                        dTimeEnd.isEmpty() -> msg = "유레일패스 사용 종료일을 선택해주세요."
                    }
                }
                else -> {
                    when {
                        startLocation.isEmpty() -> msg = "출발지를 입력해주세요."
                        endLocation.isEmpty() -> msg = "도착지를 입력해주세요."
                        dTimeStart.isEmpty() -> msg = "출발일을 입력해주세요."
                        isRoundTrip.value == true && dTimeEnd.isEmpty() -> msg = "도착일을 입력해주세요."
                    }
                }
            }
            return msg
        }

    /**
     * Read once at construction, when mSelectType is still ETC.
     */
    var strCheckBox = TSLiveData(mSelectType.cbTitleResId)

    var isShowCheckbox = TSLiveData(View.VISIBLE)
    var checked = TSLiveData(false)
    /**
     * checked holds the raw checkbox state for rental car and point-to-point types, while
     * isRoundTrip is only ever set true for point-to-point types. Validation reads isRoundTrip;
     * getRoundTrip reads checked.
     */
    var isRoundTrip = TSLiveData(false)

    var isSamePlace = TSLiveData(false)

    var startLocation: String = ""
    var endLocation: String = ""
    var isShowEndPickerSection = TSLiveData(false)

    /**
     * Entered date-time strings, parsed as "yyyy.MM.dd (E) HH:mm", or as a date only when
     * isShowExtUI is true.
     */
    var dTimeStart = ""
    var dTimeEnd = ""

    val isFormValidate = TSLiveData(false)
    /**
     * True only in the rail pass branch; besides showing extra fields, it switches the date
     * helpers to append midnight.
     */
    var isShowExtUI = TSLiveData(false)
    var passName: String = ""
    /**
     * Sent unchanged as the ticket "period".
     */
    var passUserDate: String = ""

    private fun setFormValidate() {
        isFormValidate.value = isValidate()
    }

    /**
     * Like the other input setters below, this stores the value (nullable ones map null to "") and
     * then recomputes isFormValidate, so the confirm state follows every edit.
     */
    fun selectUserType(selectUserType: UserType) {
        this.selectUserType = selectUserType
        setFormValidate()
    }

    fun inputTrafficStartLocation(name: String) {
        startLocation = name
        setFormValidate()
    }

    fun inputTrafficEndLocation(name: String) {
        endLocation = name
        setFormValidate()
    }

    fun setTimeStart(s: String?) {
        dTimeStart = s ?: ""
        setFormValidate()
    }

    fun setTimeEnd(s: String?) {
        dTimeEnd = s ?: ""
        setFormValidate()
    }

    fun inputUrailPassName(name: String?) {
        passName = name ?: ""
        setFormValidate()
    }

    fun inputUrailPassUseDate(date: String?) {
        passUserDate = date ?: ""
        setFormValidate()
    }

    fun selectSeatClass(index: Int) {
        selectSeatIndex = index
        setFormValidate()
    }

    /**
     * mSelectType must be set before notifyTypeChanged, which reads it to reset the checkbox
     * state. Passing isClick false lets the screen preset a type without marking the form as
     * typed.
     */
    fun selectTrafficCategory(type: TrafficType, isClick: Boolean = true) {
        mSelectType = type
        clickTrafficType = isClick
        notifyTypeChanged()

        setFormValidate()
    }

    /**
     * Emits ClickCheckBox first, then derives visibility per type. For rental car the box means
     * same place, round trip is never set and the end picker always shows. For rail pass the
     * argument is ignored and the extra UI shows. For other types the box means round trip and
     * shows the end picker only when checked.
     */
    fun onRoundTripCheckedChanged(checked: Boolean) {
        _screenState.value = ScreenState.ClickCheckBox(checked)
        when (mSelectType) {
            TrafficType.RENTCAR -> {
                this.isSamePlace.value = checked
                this.checked.value = checked
                isRoundTrip.value = false
                isShowEndPickerSection.value = true
                isShowExtUI.value = false
            }
            TrafficType.URAILPASS -> {
                isSamePlace.value = false
                isRoundTrip.value = false
                isShowEndPickerSection.value = true
                isShowExtUI.value = true
            }
            else -> {
                isSamePlace.value = false
                this.isRoundTrip.value = checked
                this.checked.value = checked

                isShowEndPickerSection.value = checked
                // Rewrites the shared enum resource fields so the date titles read start and end
                // for a round trip; trafficType is then reposted so the view rebinds them.
                if (checked) {
                    mSelectType.dtStartTitleResId = R.string.title_start_txt
                    mSelectType.dtEndTitleResId = R.string.title_end_txt

                    mSelectType.dtStartHintResId = R.string.hint_start_txt
                    mSelectType.dtEndHintResId = R.string.hint_end_txt
                } else {
                    mSelectType.dtStartTitleResId = R.string.tplib_str_empty_txt
                    mSelectType.dtEndTitleResId = R.string.tplib_str_empty_txt

                    mSelectType.dtStartHintResId = R.string.hint_input_datetime
                    mSelectType.dtEndHintResId = R.string.hint_input_datetime
                }

                trafficType.value = mSelectType
                isShowExtUI.value = false
            }
        }

        setFormValidate()
    }

    /**
     * Returns without showing progress when planItem is null. When editing, cities come from the
     * item's stored traffic info. When adding, planItem must be a RouteItem.AddButton, because the
     * cast is unchecked.
     */
    fun addOrEditTraffic(price: String, memo: String) {
        var planItem = planItem ?: return
        _screenState.value = ScreenState.LoadingProgressShow()

        val payload = JSONArray()
        var obj = JSONObject()
        val info = if (isEdited) {
            val fromCityId = planItem.customInfo?.traffic?.fromCityId ?: ""
            val fromCName = planItem.customInfo?.traffic?.fromCityName ?: ""
            val toCityId = planItem.customInfo?.traffic?.toCityId ?: ""
            val toCityName = planItem.customInfo?.traffic?.toCityName ?: ""
            makeTrafficCustomInfo(fromCityId, fromCName, toCityId, toCityName, price, memo)
        } else {
            planItem = planItem as RouteItem.AddButton
            val fromCityId = planItem.cityId ?: ""
            val fromCName = planItem.cityName ?: ""
            val toCityId = planItem.nextCityId ?: ""
            val toCityName = planItem.nextCityName ?: ""
            makeTrafficCustomInfo(fromCityId, fromCName, toCityId, toCityName, price, memo)
        }

        // The body becomes {"data":[obj]}, with one object per request.
        obj.put("cityId", planItem.cityId)
        obj.put("mode", "traffic")
        // convertTrafficTypeByName maps this title back when the item is later edited.
        obj.put("name", mSelectType?.title ?: null)
        obj.put("user_created", "Y")
        obj.put("user_selected", "N")
        val customInfoObj = JSONObject().apply {
            put("traffic", info)
        }
        obj.put("custom_info", customInfoObj)
        obj.put("editYn", if (isEdited) "Y" else "N")

        // id and poiIdx identify the existing entry and are sent only in edit mode.
        if (isEdited) {
            obj.put("id", planItem.id ?: "")
            obj.put("poiIdx", planItem.poiIdx)
        }

        payload.put(obj)

        val payloadObj = JSONObject()
        payloadObj.put("data", payload)

        val addItemRequest = payloadObj.toString().let { data ->
            RequestBody.create(MediaType.parse("application/json"), data)
        }

        // True whenever price is not a whole number: "" or "12.5" give true and "1200" gives
        // false. In those cases makeTrafficCustomInfo also sends price 0.
        val hasCustomPrice = price.toIntOrNull() == null
        val seq = planItem.seq
        val date = planItem.date

        // The callback hides progress, then emits success or failure; a null response counts as
        // failure with a null error.
        repository.addOrEditTraffic(seq, date, addItemRequest, hasCustomPrice) {
            _screenState.value = ScreenState.LoadingProgressHide()
            if (it?.isSuccess == true) {
                _screenState.value = ScreenState.SubmitDirectTraffic()
            } else {
                _screenState.postValue(ScreenState.SubmitFailed(it?.data?.error))
            }
        }
    }

    /**
     * Returns a (title, message) pair of string resource ids. Both are tplib_empty when the dates
     * are in order, or when no end is needed, that is, a one-way point-to-point trip. Otherwise
     * the pair depends on the type.
     */
    fun checkDateValidation(): Pair<Int, Int> {
        var titleMsgId = R.string.tplib_empty
        var msgId = titleMsgId
        if (isNotNecessaryEndDateTime()) {
            return Pair(titleMsgId, msgId)
        }

        val isValid = checkDateTimeValidation()
        if (!isValid) {
            when (mSelectType) {
                TrafficType.RENTCAR -> {
                    titleMsgId = R.string.tplib_acquisition_must_be_earlier_than_return
                    msgId = R.string.tplib_plz_check_traffic_rent_car_use_date
                }
                TrafficType.URAILPASS -> {
                    titleMsgId = R.string.tplib_start_date_must_be_earlier_than_end_date
                    msgId = R.string.tplib_plz_check_traffic_use_date
                }
                else -> {
                    titleMsgId = R.string.tplib_start_date_must_be_earlier_than_end_date
                    msgId = R.string.tplib_plz_check_traffic_use_date
                }
            }
        }
        return Pair(titleMsgId, msgId)
    }

    /**
     * isSamePlace.value!! relies on it starting as false and never being set to null. A price that
     * does not parse becomes 0, so "abc" is sent as 0.
     */
    private fun makeTrafficCustomInfo(fromCityId: String, fromCityName: String, toCityId: String, toCityName: String, price: String, memo: String): JSONObject {
        val placeEqYn = if (isSamePlace.value!!) "Y" else "N"
        val finalPrice = try { price.toInt() } catch (e: Exception) { 0 }

        val obj = JSONObject().apply {
            put("type", mSelectType?.title ?: null)
            put("from_city_id", fromCityId ?: null)
            put("from_city_name", fromCityName ?: null)
            put("from_city_name_en", null)
            put("to_city_id", toCityId ?: null)
            put("to_city_name", toCityName ?: null)
            put("to_city_name_en", null)
            put("round_trip", getRoundTrip())
            put("dept_time", getStartDateTime())
            put("back_time", getEndDateTime())
            put("start_place", startLocation ?: null)
            // With same place on, the return place copies the taking place and any entered
            // endLocation is dropped.
            put("end_place", if (placeEqYn == "Y") startLocation else endLocation)
            put("price", finalPrice)
            put("memo", memo ?: null)
            when (mSelectType) {
                TrafficType.RENTCAR -> {
                    put("place_eq_yn", placeEqYn)
                }
                TrafficType.URAILPASS -> {
                    put("traffic_ticket", JSONObject().apply {
                        put("pass_no", "")
                        put("pass_name", passName)
                        put("period", passUserDate)
                        // Index 0 (nothing chosen) and index 1 both send grade 1; index 3 sends 3.
                        put("seat_grade", selectSeatIndex.let { index ->
                            when {
                                index <= 1 -> 1
                                else -> index
                            }
                        })
                        put("use_start_city", startLocation)
                        put("use_end_city", endLocation)
                    })
                }
                else -> {}
            }
        }

        return obj
    }

    /**
     * When the new type shows the checkbox, the current checked value is re-applied. Switching
     * from a train with round trip checked to rental car therefore starts that rental car with
     * same place true.
     */
    private fun notifyTypeChanged() {
        Log.e("TEST", "notifyTypeChanged = ${mSelectType.name}")
        isShowCheckbox.value  = if (mSelectType.isCbShown) View.VISIBLE else View.GONE
        if (!mSelectType.isCbShown) {
            onRoundTripCheckedChanged(false)
        } else {
            onRoundTripCheckedChanged(checked.value!!)
        }
        strCheckBox.value = mSelectType.cbTitleResId

        trafficType.value = mSelectType
    }

    /**
     * For the rail pass, a date-only entry gets " 00:00" appended, so it parses with the full
     * pattern and starts at midnight.
     */
    private fun getStartDateTime(): String {
        val sdt = if (isShowExtUI.value == true) {
            "$dTimeStart 00:00"
        } else {
            dTimeStart
        }
        return DateUtil.convertDate(sdt,"yyyy.MM.dd (E) HH:mm", "yyyyMMdd_HHmm")
    }

    /**
     * Returns null for a one-way point-to-point trip. An end earlier than the start becomes the
     * start plus one hour, in yyyyMMdd_HHmm. If parsing throws, the raw entered start string is
     * returned.
     */
    private fun getEndDateTime(): String? {
        if (isNotNecessaryEndDateTime()) {
            return null
        }
        val edt = if (isShowExtUI.value == true) {
            "$dTimeEnd 00:00"
        } else {
            dTimeEnd
        }
        val endDate = DateUtil.convertDate(edt,"yyyy.MM.dd (E) HH:mm", "yyyyMMdd_HHmm")
        return try {
            val startDate = DateUtil.convertStringToDate(getStartDateTime(), "yyyyMMdd_HHmm")
            // An end before the start is replaced by one hour after the start
            if (!checkDateTimeValidation()) {
                val c = Calendar.getInstance()
                c.time = startDate
                c.add(Calendar.HOUR_OF_DAY, 1)

                // With no locale given, SimpleDateFormat uses the device's default locale.
                val df = SimpleDateFormat("yyyyMMdd_HHmm")
                df.format(c.time)
            } else {
                endDate
            }
        } catch (e: Exception) {
            dTimeStart
        }
    }

    /**
     * Rental car reuses the same-place flag as its round-trip value, rail pass sends null, and the
     * other types follow checked.
     */
    private fun getRoundTrip(): String? {
        return when (mSelectType) {
            TrafficType.RENTCAR -> {
                if (isSamePlace.value!!) "Y" else "N"
            }
            TrafficType.URAILPASS -> null
            else -> {
                if (checked.value!!) "Y" else "N"
            }
        }
    }

    /**
     * True only for the five point-to-point types while not round trip; rental car and rail pass
     * always need an end.
     */
    private fun isNotNecessaryEndDateTime(): Boolean {
        val pointToPointTypes = listOf(TrafficType.TRAIN, TrafficType.BUS, TrafficType.SHIP, TrafficType.PERI, TrafficType.ETC)
        val accessable = pointToPointTypes.contains(mSelectType)
        return accessable && (getRoundTrip() != "Y")
    }

    /**
     * Compares epoch milliseconds, so start equal to end counts as valid. A null parse result
     * counts as 0L: an empty end against a real start gives false. Any exception also gives false.
     */
    private fun checkDateTimeValidation(): Boolean {
        val edt = if (isShowExtUI.value == true) {
            "$dTimeEnd 00:00"
        } else {
            dTimeEnd
        }
        val endDateTimStr = DateUtil.convertDate(edt,"yyyy.MM.dd (E) HH:mm", "yyyyMMdd_HHmm")
        return try {
            (DateUtil.convertStringToDate(getStartDateTime(), "yyyyMMdd_HHmm")?.time ?: 0L) <= (DateUtil.convertStringToDate(endDateTimStr, "yyyyMMdd_HHmm")?.time ?: 0L)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Uses postValue, so the ClickDirectAdd state is delivered on the main thread even if this is
     * called from another thread.
     */
    fun invokeConfirm() {
        _screenState.postValue(ScreenState.ClickDirectAdd())
    }

    /**
     * True exactly when warningToastMessage would return "". The user type and seat class are not
     * required.
     */
    fun isValidate(): Boolean {
        when (mSelectType) {
            TrafficType.RENTCAR -> {
                return startLocation.length > 0 && endLocation.length > 0 && dTimeStart.length > 0 && dTimeEnd.length > 0
            }
            TrafficType.URAILPASS -> {
                return passName.length > 0 && startLocation.length > 0 && endLocation.length > 0 && dTimeStart.length > 0 && dTimeEnd.length > 0
            }
            else -> {
                return startLocation.length > 0 && endLocation.length > 0 && dTimeStart.length > 0 && !(isRoundTrip.value == true && dTimeEnd.length <= 0)
            }
        }
    }

    /**
     * In edit mode, each field that is filled (a seat index above 0) is compared with the stored
     * item, and the first difference returns true. Empty fields, price and memo are not compared
     * there. The as? cast leaves item null for other route types, so any filled field then counts
     * as changed. In add mode, a clicked type or any non-empty field, including price or memo,
     * returns true.
     */
    fun isTypingData(price: String, memo: String): Boolean {
        if (isEdited) {
            val planItem = planItem
            val item = planItem as? RouteItem.UserTraffic
            if (mSelectType != convertTrafficTypeByName(item?.name)) return true

            if (passName.isNotEmpty() && passName != item?.customInfo?.traffic?.trafficTicket?.passName) return true
            if (passUserDate.isNotEmpty() && passUserDate != item?.eurailText) return true
            if (selectSeatIndex > 0 && selectSeatIndex != item?.customInfo?.traffic?.trafficTicket?.seatGrade) return true

            if (startLocation.isNotEmpty() && startLocation != item?.startText) return true
            if (endLocation.isNotEmpty() && endLocation != item?.endText) return true

            if (dTimeStart.isNotEmpty() && dTimeStart != item?.customInfo?.traffic?.deptTime) return true
            if (dTimeEnd.isNotEmpty() && dTimeEnd != item?.customInfo?.traffic?.backTime) return true

        } else {
            if (clickTrafficType && mSelectType != null) {
                return true
            }

            if (passName.isNotEmpty() ||
                passUserDate.isNotEmpty() ||
                selectSeatIndex > 0 ||
                startLocation.isNotEmpty() ||
                endLocation.isNotEmpty() ||
                dTimeStart.isNotEmpty() ||
                dTimeEnd.isNotEmpty() ||
                price.isNotEmpty() ||
                memo.isNotEmpty()
            ) {
                return true
            }
        }
        return false
    }

    /**
     * An unknown or null name maps to TRAIN, not ETC.
     */
    fun convertTrafficTypeByName(name: String?): TrafficType {
        return when (name) {
            "기차" -> TrafficType.TRAIN
            "렌터카" -> TrafficType.RENTCAR
            "버스" -> TrafficType.BUS
            "유레일패스" -> TrafficType.URAILPASS
            "배" -> TrafficType.SHIP
            "페리" -> TrafficType.PERI
            "기타" -> TrafficType.ETC
            else -> TrafficType.TRAIN
        }
    }

    /**
     * An unknown code falls back to adult.
     */
    fun selectUserTypeByCode(code: Int) {
        selectUserType = when (code) {
            UserType.UT_ADULT.id -> UserType.UT_ADULT
            UserType.UT_YOUTH.id -> UserType.UT_YOUTH
            UserType.UT_SINIOR.id -> UserType.UT_SINIOR
            UserType.UT_CHILD.id -> UserType.UT_CHILD
            UserType.UT_OTHERS.id -> UserType.UT_OTHERS
            else -> UserType.UT_ADULT
        }
        setFormValidate()
    }

    /**
     * Posts ShowSpinner; the choice comes back through selectSeatClass.
     */
    fun showSeatSpinner() {
        _screenState.postValue(ScreenState.ShowSpinner())
    }
}
