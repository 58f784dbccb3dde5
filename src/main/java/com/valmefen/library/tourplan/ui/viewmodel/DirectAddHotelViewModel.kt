/*
 * Holds the state of a form for adding or editing a user-entered hotel in a plan and sends it to
 * AddHotelRepository. Each input setter stores its value and refreshes isFormValidation, so a
 * bound view can enable confirm once city, hotel name, check-in and check-out are all set.
 * isTypingData compares the current inputs with the edited RouteItem.UserHotel, or with an empty
 * form when adding, to detect unsaved input. addOrEditHotel reformats the displayed date-times,
 * builds a JSON body and reports loading, success or failure through _screenState.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean

import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.search.SearchLocationData
import com.valmefen.library.tourplan.repository.schedule.AddHotelRepository
import com.valmefen.library.tourplan.util.DateUtil

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class DirectAddHotelViewModel @Inject constructor(private val repository: AddHotelRepository) : BaseAddViewModel(),
    View.OnFocusChangeListener {
    private val TAG = DirectAddHotelViewModel::class.java.simpleName

    /**
     * An empty string means the field is unfilled. isValidate and isTypingData both rely on this.
     */
    var selectedCityId = ""
    var hotelName = ""
    var roomName = ""
    var checkInDateTime = ""
    var checkOutDateTime = ""
    var checkInAbleDate = ""
    var checkOutAbleDate = ""
    var selectedLocation = SearchLocationData()

    val isFormValidation = ObservableBoolean(false)
    val showBack = ObservableBoolean(false)

    /**
     * Keeps the id of the last view that gained focus. Losing focus does not reset it.
     */
    var focusedViewId = TSLiveData<Int?>(0)

    /**
     * Records whether the current city came from a user selection. Only then does a new-item form
     * count it as typed input.
     */
    private var clickCity : Boolean = false

    /**
     * Room name, location, price and memo are optional; only these four fields decide validity.
     */
    fun isValidate(): Boolean {
        return !(selectedCityId.isEmpty()
                || hotelName.isEmpty()
                || checkInDateTime.isEmpty()
                || checkOutDateTime.isEmpty())
    }

    fun selectCity(cityId: String?, clickCity: Boolean = true) {
        // Null or empty ids are ignored, so the previous city and the clickCity flag stay
        // unchanged.
        if (cityId.isNullOrEmpty()) return
        selectedCityId = cityId
        this.clickCity = clickCity
        setFormValidate()
    }

    fun inputHotelName(hotelName: String) {
        this.hotelName = hotelName
        setFormValidate()
    }

    fun inputRoomName(roomName: String) {
        this.roomName = roomName
        setFormValidate()
    }

    fun setCheckInDate(checkInDate: String?) {
        checkInDateTime = checkInDate ?: ""
        setFormValidate()
    }

    fun setCheckOutDate(checkOutDate: String?) {
        checkOutDateTime = checkOutDate ?: ""
        setFormValidate()
    }

    /**
     * Location changes never call setFormValidate, because location is not a required field.
     */
    fun selectLocation(location: String) {
        selectedLocation = SearchLocationData(location, location, "")
    }

    fun selectLocation(location: SearchLocationData) {
        selectedLocation = location
    }

    fun isTypingData(price: String, memo: String): Boolean {
        val itemHotel = planItem as? RouteItem.UserHotel
        // In edit mode a field counts as changed only when it is non-empty and differs from the
        // stored item. Clearing a field back to empty is therefore not reported as typing.
        if (isEdited) {
            // 편집 모드
            if (selectedCityId.isNotEmpty() && selectedCityId != itemHotel?.cityId) {
                return true
            }
            if (hotelName.isNotEmpty() && hotelName != itemHotel?.name) {
                return true
            }
            if (roomName.isNotEmpty() && roomName != itemHotel?.roomName) {
                return true
            }
            if (checkInDateTime.isNotEmpty() && checkInDateTime != itemHotel?.checkInDateTime) {
                return true
            }
            if (checkOutDateTime.isNotEmpty() && checkOutDateTime != itemHotel?.checkOutDateTime) {
                return true
            }
            if (selectedLocation.address.isNotEmpty() && selectedLocation.address != itemHotel?.itemAddress) {
                return true
            }
            if (price.isNotEmpty() && price != itemHotel?.priceDecimal) {
                return true
            }
            if (memo.isNotEmpty() && memo != itemHotel?.memoText) {
                return true
            }
            return false
        } else {
            // A city preset through selectCity(id, false) leaves clickCity false, so it alone does
            // not mark a new form as typed.
            if (clickCity && selectedCityId.isNotEmpty()) {
                return true
            }
            if (hotelName.isNotEmpty()) {
                return true
            }
            if (roomName.isNotEmpty()) {
                return true
            }
            if (checkInDateTime.isNotEmpty()) {
                return true
            }
            if (checkOutDateTime.isNotEmpty()) {
                return true
            }
            if (selectedLocation.address.isNotEmpty()) {
                return true
            }
            if (price.isNotEmpty()) {
                return true
            }
            if (memo.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    /**
     * 등록에 필요한 데이터를 validate 한다.
     */
    fun setFormValidate() {
        isFormValidation.set(isValidate())
    }

    fun invokeBack() {
        _screenState.postValue(ScreenState.Back())
    }

    fun invokeConfirm() {
        _screenState.postValue(ScreenState.ClickDirectAdd())
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focusedViewId.value = v?.id
        }
    }

    fun addOrEditHotel(hotelPrice: String, hotelMemo: String) {
        // The repository call gets the plan item's city, or "" when there is no item. The body
        // carries selectedCityId.
        var cityId = planItem?.cityId ?: ""

        // LoadingProgressHide in the callback closes this progress state on both success and
        // failure.
        _screenState.value = ScreenState.LoadingProgressShow()

        // yyyy.MM.dd (E) HH:mm 형식에서 날짜와 시간 추출
        val addDate = DateUtil.convertDate(checkInDateTime, "yyyy.MM.dd (E) HH:mm", "yyyyMMdd")
        val addStartTime = DateUtil.convertDate(checkInDateTime, "yyyy.MM.dd (E) HH:mm", "HH:mm")
        val addEndDate = DateUtil.convertDate(checkOutDateTime, "yyyy.MM.dd (E) HH:mm", "yyyyMMdd")
        val addEndTime = DateUtil.convertDate(checkOutDateTime, "yyyy.MM.dd (E) HH:mm", "HH:mm")

        val isDefaultPrice: Boolean
        // A price of "12000" sends 12000 with isDefaultPrice false. An empty or non-numeric price
        // such as "12,000" sends 0 with isDefaultPrice true.
        val intHotelPrice = hotelPrice.toIntOrNull() ?: 0
        isDefaultPrice = hotelPrice.toIntOrNull() == null

        val infoJsonObject = JSONObject()
        infoJsonObject.put("checkin_time", addStartTime)
        infoJsonObject.put("checkout_time", addEndTime)

        val customInfoJsonObject = JSONObject()
        customInfoJsonObject.put("hotel", infoJsonObject)

        val bodyObject = JSONObject()
        bodyObject.put("city_id", selectedCityId)
        bodyObject.put("user_created", "Y")
        bodyObject.put("name", hotelName)
        bodyObject.put("room_name", roomName)
        bodyObject.put("checkin", addDate)
        bodyObject.put("checkout", addEndDate)
        bodyObject.put("coord", selectedLocation.latlng)
        bodyObject.put("address", selectedLocation.address)
        bodyObject.put("price", intHotelPrice)
        bodyObject.put("memo", hotelMemo)
        bodyObject.put("source", 0)
        bodyObject.put("custom_info", customInfoJsonObject)

        // The JSON body is sent as a single string with an application/json media type.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), bodyObject.toString())


        repository.editHotel(
            planSeq.value ?: 0,
            addDate,
            cityId,
            requestBody,
            "Y",
            "N",
            isDefaultPrice,
            "N"
        ) {
            // The loading state is hidden before the result state is posted. Observers learn the
            // outcome from SubmitDirectHotel or from SubmitFailed, which carries any error in the
            // response data.
            _screenState.value = ScreenState.LoadingProgressHide()
            if (it?.isSuccess == true) {
                _screenState.postValue(ScreenState.SubmitDirectHotel())
            } else {
                _screenState.postValue(ScreenState.SubmitFailed(it?.data?.error))
            }
        }
    }

    /**
     * 입력한 체크인 체크아웃 일시가 유효한지 확인
     * @return true: 유효, false: 유효하지 않음
     */
    fun checkDateTimeValidation(): Boolean {
        // Both inputs are converted to yyyyMMdd_HHmm, so the comparison includes the time of day.
        val startDate =
            DateUtil.convertDate(checkInDateTime, "yyyy.MM.dd (E) HH:mm", "yyyyMMdd_HHmm")
        val endDate = DateUtil.convertDate(checkOutDateTime, "yyyy.MM.dd (E) HH:mm", "yyyyMMdd_HHmm")

        return try {
            // An unparseable value becomes 0L. If both fail, 0 < 0 gives false, and any exception
            // also gives false.
            val sDate = DateUtil.convertStringToDate(startDate, "yyyyMMdd_HHmm")?.time ?: 0L
            val eDate = DateUtil.convertStringToDate(endDate, "yyyyMMdd_HHmm")?.time ?: 0L

            // Validity requires check-out to be strictly later than check-in, so equal date-times
            // fail.
            sDate < eDate
        } catch (e: Exception) {
            false
        }
    }
}
