/*
 * Holds a form for entering a one-way flight by hand. The two airport setters and the two date
 * setters each store a value and then recompute an observable validity flag. addOrEditAir takes
 * the city ids from planItem, which is a UserFlight when editing and a Flight otherwise. It
 * converts the display dates to "yyyyMMdd_HH:mm", wraps a single flight entry in a JSON "data"
 * array and hands it to the repository. The repository callback hides the loading indicator and
 * then posts either a success or a failure screen state. isTyping detects unsaved input, and the
 * four-argument checkDateTimeValidation tests picked times against a boundary time.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository
import com.valmefen.library.tourplan.repository.service.AirPortItem
import com.valmefen.library.tourplan.util.DateUtil
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class DirectAddAirViewModel @Inject constructor(
        private val repository: AddAirRepository
) : BaseAddViewModel(), View.OnFocusChangeListener{

    private val TAG = DirectAddAirViewModel::class.java.simpleName

    var departureDate = ""
    var arrivalDate = ""

    var airPortDeparture: AirPortItem? = null
    var airPortArrival: AirPortItem? = null

    var airPortDepartureName = ""
    var airPortArrivalName = ""

    /**
     * Keeps the result of the last setFormValidate call. Assigning the public date or airport vars
     * directly does not refresh it until a setter or setFormValidate runs.
     */
    private val isFormValidate: TSLiveData<Boolean> = TSLiveData(false)

    /**
     * Receives the id of whichever view last gained focus. Losing focus leaves the previous id in
     * place.
     */
    var focusedViewId:TSLiveData<Int> = TSLiveData(0)

    val showBack: ObservableBoolean = ObservableBoolean(false)

    fun invokeBack() {
        _screenState.postValue(ScreenState.Back())
    }

    fun updateDepartureAirPort(airport: AirPortItem?) {
        airPortDeparture = airport
        // A null airport clears the name to empty, so isValidate then fails for the departure
        // side.
        airPortDepartureName = airport?.airPortLocation ?: ""
        setFormValidate()
    }

    fun updateArrivalAirPort(airport: AirPortItem?) {
        airPortArrival = airport
        airPortArrivalName = airport?.airPortLocation ?: ""
        setFormValidate()
    }

    fun setFormValidate(){
        isFormValidate.value = isValidate()
    }

    fun isFormValidate(): TSLiveData<Boolean> = isFormValidate

    /**
     * An airport counts as missing if either the item is null or its airPortLocation is empty.
     */
    fun isValidate(): Boolean {
        //출발 시간이 입력 되었나, 도착 시간이 입력 되었나, 출발 공항, 목적지 공항이 입력 되었나 CityId를 구해야하기 때문
        return (departureDate.isNotEmpty() && arrivalDate.isNotEmpty() &&
                airPortDeparture != null && airPortDepartureName.isNotEmpty() &&
                airPortArrival != null && airPortArrivalName.isNotEmpty()
                )
    }

    /**
     * When editing, input counts only if a field is non-empty and differs from the stored first
     * section or item. Dates are ignored in that case. For a new entry, any non-empty field
     * counts.
     */
    fun isTyping(flightName: String, price: String, memo: String): Boolean {
        var result = false

        if(isEdited){
            // planItem must be a RouteItem.UserFlight whenever isEdited is true, or this cast
            // throws a ClassCastException.
            val originData = planItem as RouteItem.UserFlight
            val sectionItem = originData.sectionList?.getOrNull(0)

            val isInputFlightCode = flightName.isNotEmpty() && flightName != sectionItem?.no
            // An airport without a country counts as not entered. Clearing a field to empty is not
            // a change: for example, memo "" against a stored "note" gives false.
            val isInputSubAirPort = !airPortDeparture?.airPortCountry.isNullOrEmpty() && airPortDeparture?.id != sectionItem?.from?.id
            val isInputArrivalAirPort = !airPortArrival?.airPortCountry.isNullOrEmpty() && airPortArrival?.id != sectionItem?.to?.id
            val isInputPrice = price.isNotEmpty() && price != originData.priceFormat
            val isInputMemo = memo.isNotEmpty() && memo != originData.memoText
            // 출/도착 항공편 코드 입력 OR
            // 출/도착 공항 OR
            // 가격 OR
            // 메모

            result = (isInputFlightCode || isInputSubAirPort || isInputArrivalAirPort || isInputPrice || isInputMemo)
        }
        else{
            val isInputDepartureDate = departureDate.isNotEmpty()
            val isInputArrivalDate = arrivalDate.isNotEmpty()
            val isInputFlightCode = flightName.isNotEmpty()
            val isInputSubAirPort = !airPortDeparture?.airPortCountry.isNullOrEmpty() // 출발 공항 OR
            val isInputArrivalAirPort = !airPortArrival?.airPortCountry.isNullOrEmpty() // 도착 공항
            val isInputPrice = price.isNotEmpty()
            val isInputMemo = memo.isNotEmpty()

            result = (isInputDepartureDate || isInputArrivalDate || isInputFlightCode
                    || isInputSubAirPort || isInputArrivalAirPort || isInputPrice || isInputMemo)
        }
        return result
    }

    fun setDepartureAirDate(date: String?) {
        this.departureDate = date?: ""
        setFormValidate()
    }

    fun setArrivalAirDate(date: String?) {
        this.arrivalDate = date?: ""
        setFormValidate()
    }

    // 출발 시간이 도착 시간보다 이전인지 검증
    fun checkDateTimeValidation(): Boolean{
        return try {
            // An unparsable date becomes 0 millis. So an unparsable departure passes against any
            // parsed arrival, while two unparsable dates give 0 < 0, which is false.
            val departTimiMillis = DateUtil.convertStringToDate(getFromDateTime(), "yyyyMMdd_HH:mm")?.time ?: 0

            val arrivalTimeMillis = DateUtil.convertStringToDate(getEndDateTime(), "yyyyMMdd_HH:mm")?.time ?: 0

            departTimiMillis < arrivalTimeMillis
        }catch (e: Exception){
            false
        }
    }

    fun addOrEditAir(
        flightName: String,
        price: String,
        memo: String
    ) {
        // The city ids come from the original plan item, not from the selected airports. If either
        // id is empty, nothing is sent and no screen state is posted.
        var previousFromCityId = ""
        var previousToCityId = ""
        if(isEdited){
            val originData = planItem as? RouteItem.UserFlight
            previousFromCityId = originData?.fromCityId ?: ""
            previousToCityId = originData?.toCityId ?: ""
        }else{
            val originData = planItem as? RouteItem.Flight
            previousFromCityId = originData?.fromCityId ?: ""
            previousToCityId = originData?.toCityId ?: ""
        }

        if(previousFromCityId.isNotEmpty() && previousToCityId.isNotEmpty()){
            _screenState.value = ScreenState.LoadingProgressShow()

            val fromDateTime = getFromDateTime()
            val endDateTime = getEndDateTime()

            // 가격을 숫자로 변환하지 못하면 true
            var isAdditional = true
            // For example, "12000" gives 12000 with isAdditional false. "12,000" fails toInt, so
            // price 0 is sent and isAdditional stays true.
            val priceInt = try {
                val parsed = price.toInt()
                isAdditional = false
                parsed
            } catch (e: Exception) {
                0
            }

            val totalJSONArray = JSONArray()

            val section = JSONObject()
            // The carrier object is sent with empty name and id values.
            val corp = JSONObject().apply{
                put("name", "")
                put("name_en", "")
                put("id", "")
            }
            val fromObj = JSONObject().apply{
                put("time", fromDateTime)
                put("name_en", airPortDeparture?.info?.name_en ?: "")
                put("name", airPortDeparture?.info?.name ?: "")
                // mode falls back to "airport" when info or its mode is null. The other fields
                // fall back to empty strings.
                put("mode", airPortDeparture?.info?.mode ?: "airport")
                put("coord", airPortDeparture?.info?.coord ?: "")
                put("id", airPortDeparture?.info?.id ?: "")
                put("terminal", airPortDeparture?.info?.terminal ?: "")
            }
            val toObj = JSONObject().apply{
                put("time", endDateTime)
                put("name_en", airPortArrival?.info?.name_en ?: "")
                put("name", airPortArrival?.info?.name ?: "")
                put("mode", airPortArrival?.info?.mode ?: "airport")
                put("coord", airPortArrival?.info?.coord ?: "")
                put("id", airPortArrival?.info?.id ?: "")
                put("terminal", airPortArrival?.info?.terminal ?: "")
            }
            section.apply{
                put("no", flightName)
                put("mode", "flight")
                put("class", 0)
                put("corp", corp)
                put("from", fromObj)
                put("to", toObj)
            }
            // trip_type is fixed to "OW", and dur, source and over_day are fixed to 0. The final
            // body is {"data":[bodyObj]} with exactly one entry.
            val bodyObj = JSONObject().apply{
                put("from_city_id", previousFromCityId)
                put("to_city_id", previousToCityId)
                put("trip_type", "OW")
                put("dur", 0)
                put("source", 0)
                put("over_day", 0)
                put("price", priceInt)
                put("memo", memo)
                put("section", section)
            }
            totalJSONArray.put(bodyObj)

            val total = JSONObject()
            total.put("data", totalJSONArray)

            val jsonString = total.toString()
            // This is the okhttp 3 call form that the file-level suppression allows.
            val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonString)

            // planSeq falls back to 0 when it has no value.
            repository.addAir(
                planSeq.value ?: 0,
                "Y",
                "N",
                isAdditional,
                true,
                requestBody
            ) { response ->
                _screenState.value = ScreenState.LoadingProgressHide()
                // A null response is treated as a failure and passes a null error.
                if(response?.isSuccess == true) {
                    _screenState.postValue(ScreenState.SubmitDirectAir())
                }
                else _screenState.postValue(ScreenState.SubmitFailed(response?.data?.error))
            }
        }
    }

    private fun getFromDateTime(): String {
        // Reparses the "yyyy.MM.dd (E) HH:mm" display form that the date setters store into the
        // "yyyyMMdd_HH:mm" form that the request and checkDateTimeValidation use.
        return DateUtil.convertDate("${departureDate}", "yyyy.MM.dd (E) HH:mm", "yyyyMMdd_HH:mm")
    }

    private fun getEndDateTime(): String {
        return DateUtil.convertDate("${arrivalDate}", "yyyy.MM.dd (E) HH:mm", "yyyyMMdd_HH:mm")
    }

    /**
     * Returns true only when both picked times lie strictly on the required side of pair. With
     * isInPoint, both must be before pair; without it, both must be after. Trace: with isInPoint,
     * a departure and an arrival both earlier than pair make both comparisons false, so the result
     * is true.
     */
    fun checkDateTimeValidation(selectDeparture:String?, selectArrival:String, pair: String?, isInPoint: Boolean): Boolean{
        return try {
            if(selectDeparture.isNullOrEmpty() || selectArrival.isNullOrEmpty() || pair.isNullOrEmpty()){
                // This return exits the whole function from inside the try expression. Any null or
                // empty argument therefore yields false.
                return false
            }
            val departureDate = DateUtil.convertStringToDate(selectDeparture, "yyyy.MM.dd (E) HH:mm")?.time ?: 0
            val arrivalDate  = DateUtil.convertStringToDate(selectArrival, "yyyy.MM.dd (E) HH:mm")?.time ?: 0

            // pair uses the compact request format, while the picked values use the display
            // format.
            val targetDate = DateUtil.convertStringToDate(pair, "yyyyMMdd_HH:mm")?.time ?: 0

            val compareTargetDepartureDate = if(isInPoint) departureDate >= targetDate //세션 시작 시간이 시작할 시간 이후
            else departureDate <= targetDate //세션 종료 시간이 시작할 시간 이전

            val compareTargetArrivalDate = if(isInPoint) arrivalDate >= targetDate //세션 시작 시간이 시작할 시간 이후
            else arrivalDate <= targetDate //세션 종료 시간이 시작할 시간 이전

            !(compareTargetDepartureDate || compareTargetArrivalDate)
        }catch (e: Exception){
            false
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if ( hasFocus )
            // Only gaining focus is recorded.
            focusedViewId.value = v?.id
    }

    fun invokeConfirm(v: View) {
        // Only posts the ClickDirectAdd event. It neither validates the form nor calls
        // addOrEditAir itself.
        _screenState.postValue(ScreenState.ClickDirectAdd())
    }
}
