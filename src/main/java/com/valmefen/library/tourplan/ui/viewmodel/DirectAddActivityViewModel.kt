/*
 * Backs a form for adding or editing a user-made activity in a trip schedule: a city, a name, a
 * two-level category, a date, a location, a price and a memo. Each setter stores its field and,
 * for the required fields, recomputes isFormValidate. getActivityCategory loads the category list
 * through the repository. addOrEditActivity turns the picker's date text into separate date and
 * time strings and builds a JSON body holding one item. It sends that body through the repository
 * and reports progress and outcome through _screenState, but it does nothing unless planItem is
 * set.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.annotation.SuppressLint
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.search.SearchLocationData
import com.valmefen.library.tourplan.repository.schedule.ActivityCategoryInfo
import com.valmefen.library.tourplan.repository.schedule.AddActivityRepository
import com.valmefen.library.tourplan.util.DateUtil

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Also serves as a focus listener for the form's views, so the screen can watch which field is
 * being edited.
 */
class DirectAddActivityViewModel @Inject constructor(val repository: AddActivityRepository) :
    BaseAddViewModel(), View.OnFocusChangeListener {
    private val TAG = this::class.java.simpleName

    /**
     * Only the 2-depth selection feeds the request body, since its parent fields supply category1;
     * the 1-depth selection is used only by isValidate and isTypingData.
     */
    var selectedCategory1Depth: ActivityCategoryInfo? = null
    var selectedCategory2Depth: ActivityCategoryInfo? = null

    var selectedCityId = ""
    var activityName = ""
    val categories = MutableLiveData<List<ActivityCategoryInfo>>()
    var activityDate = ""
    private var selectedLocation = SearchLocationData()

    /**
     * Each flag holds the isClick argument of the last matching setter. In add mode, a value set
     * with isClick false does not count as typed input.
     */
    private var clickCity = false
    private var clickCategory1Depth = false
    private var clickCategory2Depth = false

    //region Observable

    val isFormValidate = TSLiveData(false)

    private fun setFormValidate() {
        isFormValidate.value = isValidate()
    }

    /**
     * Holds the id of the view that last gained focus, or null when onFocusChange received a null
     * view.
     */
    var focusedViewId: TSLiveData<Int> = TSLiveData(0)

    val showBack = ObservableBoolean(false)
    //endregion

    //region ==== Get Activity Category ====
    fun getActivityCategory() {
        // The loading state is posted here and hidden inside the repository callback, after which
        // categories gets the result.
        _screenState.postValue(ScreenState.LoadingProgressShow())
        val onResponse: (List<ActivityCategoryInfo>) -> Unit = {
            _screenState.postValue(ScreenState.LoadingProgressHide())
            categories.value = it
        }
        repository.getActivityCategory(onResponse)
    }
    //endregion

    //region ==== Add or edit activity ====
    @SuppressLint("SimpleDateFormat")
    fun addOrEditActivity(price:String, memo: String) {
        // Without a plan item the call returns before any loading state is shown.
        val schedule = planItem ?: return

        _screenState.value = ScreenState.LoadingProgressShow()

        var date: String
        var time: String
        try {
            val sdf = SimpleDateFormat("yyyy.MM.dd (E) HH:mm")
            val sdf1 = SimpleDateFormat("yyyyMMdd")
            val sdf2 = SimpleDateFormat("HH:mm")
            // The picker names the day in Korean whatever the device language (DatePicker and
            // DateUtil format in Locale.KOREA), so its text is first rewritten in the device's.
            val d = sdf.parse(DateUtil.getFormatString(DateUtil.parseToDate("yyyy.MM.dd (E) HH:mm", activityDate), "yyyy.MM.dd (E) HH:mm", Locale.getDefault()))
            // The date becomes eight digits as year, month and day, and the time becomes 24-hour
            // hours and minutes.
            date = sdf1.format(d)
            time = sdf2.format(d)
        } catch (e: Exception) {
            // Any parse failure, such as an empty activityDate, sends empty strings instead of
            // stopping the submit.
            date = ""
            time = ""
        }

        var priceInt: Int
        var isAdaultFeeRequired: Boolean
        try {
            // For example "15000" gives 15000 with the flag false, while "" or "15,000" throws,
            // giving 0 with the flag true. The flag is then passed to the repository call.
            priceInt = price.toInt()
            isAdaultFeeRequired = false
        } catch (e: Exception) {
            priceInt = 0
            isAdaultFeeRequired = true
        }

        val dataJsonArr = JSONArray()

        val customObj = JSONObject()
        customObj.put("date", date)
        customObj.put("time", time)
        customObj.put("name", activityName)
        // Both category levels come from the 2-depth selection and its parent, not from
        // selectedCategory1Depth.
        customObj.put("category1", selectedCategory2Depth?.parentCategoryNm ?: "")
        customObj.put("category1_cd", selectedCategory2Depth?.parentCategoryCd ?: "")
        customObj.put("category2", selectedCategory2Depth?.categoryNm ?: "")
        customObj.put("category2_cd", selectedCategory2Depth?.categoryCd ?: "")
        customObj.put("address1", selectedLocation.address)
        // Putting a null value into an org.json object removes the key, so address2 is left out of
        // the JSON.
        customObj.put("address2", null)
        customObj.put("price", priceInt)
        customObj.put("memo", memo)

        val itemObj = JSONObject()
        itemObj.put("cityId", selectedCityId)
        itemObj.put("mode", "fun")
        itemObj.put("mode_type", selectedCategory2Depth?.parentCategoryNm ?: "")
        itemObj.put("name", activityName)
        itemObj.put("name_en", "")
        // After the text form of selectLocation, this holds the empty third constructor argument.
        itemObj.put("coord", selectedLocation.latlng)
        itemObj.put("specify_dur", 0)
        itemObj.put("point_type", 0)
        itemObj.put("user_created", "Y")
        itemObj.put("user_selected", "N")

        val customInfoObj = JSONObject()
        customInfoObj.put("activity", customObj)
        itemObj.put("custom_info", customInfoObj)

        itemObj.put("editYn", "Y")

        // An edit carries the existing poiIdx and id; a new item sends an empty id.
        if (isEdited) {
            itemObj.put("poiIdx", schedule.poiIdx)
            itemObj.put("id", schedule.id)
        }
        else {
            itemObj.put("id", "")
        }
        dataJsonArr.put(itemObj)

        val root = JSONObject()
        root.put("data", dataJsonArr)
        val jsonStr = root.toString()

        // Uses the okhttp 3 call forms allowed by the suppression at the top of the file.
        val body = RequestBody.create(
            MediaType.parse("application/json"),
            jsonStr
        )

        this._screenState.value = ScreenState.LoadingProgressShow()
        // Success posts SubmitDirectActivity. A null response or one without success posts
        // SubmitFailed with the response's error, which may be null.
        repository.addOrEditActivity(schedule.seq, schedule.date, isAdaultFeeRequired, true, body) {
            this._screenState.value = ScreenState.LoadingProgressHide()
            if (it?.isSuccess == true) {
                _screenState.postValue(ScreenState.SubmitDirectActivity())
            }
            else {
                _screenState.postValue(ScreenState.SubmitFailed(it?.data?.error))
            }
        }
    }
    //endregion

    //region ==== Invoke events ====
    fun invokeBack() {
        this._screenState.postValue(ScreenState.Back())
    }

    fun invokeConfirm() {
        this._screenState.postValue(ScreenState.ClickDirectAdd())
    }
    //endregion

    //region =========================

    fun isTypingData(price:String, memo: String): Boolean {
        // In edit mode, the result is true when any non-empty field differs from the plan item. If
        // planItem is not a RouteItem.UserActivity, rItem is null, so any non-empty field counts
        // as a change.
        return if (isEdited) {
            val item = planItem
            val rItem = (item as? RouteItem.UserActivity)
            !(
                (selectedCityId.isEmpty() || selectedCityId == rItem?.cityId) &&
                    (activityName.isEmpty() || activityName == rItem?.name) &&
                    (selectedCategory1Depth?.categoryNm.isNullOrEmpty() || selectedCategory1Depth?.categoryNm == rItem?.customInfo?.activity?.category1) &&
                    (selectedCategory2Depth?.categoryNm.isNullOrEmpty() || selectedCategory2Depth?.categoryNm == rItem?.customInfo?.activity?.category2) &&
                    (activityDate.isEmpty() || activityDate == rItem?.startDateTimePickerFormat) &&
                    (selectedLocation.address.isEmpty() || selectedLocation.address == rItem?.itemAddress) &&
                    (price.isEmpty() || price == rItem?.customInfo?.activity?.price) &&
                    (memo.isEmpty() || memo == rItem?.memoText)
                )
        }
        else {
            // In add mode, the result is true when any field holds input. City and categories
            // count only when they were set with isClick true.
            !(
                (!clickCity || selectedCityId.isEmpty()) &&
                    (activityName.isEmpty()) &&
                    (!clickCategory1Depth || selectedCategory1Depth?.categoryNm.isNullOrEmpty()) &&
                    (!clickCategory2Depth || selectedCategory2Depth?.categoryNm.isNullOrEmpty()) &&
                    (activityDate.isEmpty()) &&
                    (selectedLocation.address.isEmpty()) &&
                    (price.isEmpty()) &&
                    (memo.isEmpty())
                )
        }
    }

    /**
     * The location, price and memo are optional; only these five fields must be filled.
     */
    fun isValidate(): Boolean {
        return !(
            (selectedCityId.isEmpty()) ||
                (activityName.isEmpty()) ||
                (selectedCategory1Depth?.categoryNm.isNullOrEmpty()) ||
                (selectedCategory2Depth?.categoryNm.isNullOrEmpty()) ||
                (activityDate.isEmpty())
            )
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focusedViewId.value = v?.id
        }
    }
    //endregion

    //region ==== Setter ====
    fun selectActivity1DepthCategory(category: ActivityCategoryInfo, isClick: Boolean = true) {
        selectedCategory1Depth = category
        clickCategory1Depth = isClick
        setFormValidate()
    }

    fun selectActivity2DepthCategory(category: ActivityCategoryInfo, isClick: Boolean = true) {
        selectedCategory2Depth = category
        clickCategory2Depth = isClick
        setFormValidate()
    }

    fun selectCity(id: String?, isClick: Boolean = true) {
        // A null or empty id is ignored, so the previous city, its click flag and the validity
        // state all stay as they were.
        if (id == null || id.isEmpty()) return

        selectedCityId = id
        clickCity = isClick
        setFormValidate()
    }

    fun selectDate(date: String?) {
        activityDate = date ?: ""
        setFormValidate()
    }

    fun inputActivityName(name: String?) {
        activityName = name ?: ""
        setFormValidate()
    }

    fun selectLocation(location: SearchLocationData) {
        // No validity update is needed here because the location is not a required field.
        selectedLocation = location
    }

    fun selectLocation(location: String) {
        // Wraps free text as the first two constructor arguments with an empty third, so the text
        // becomes the address sent in address1.
        selectedLocation = SearchLocationData(location, location, "")
    }
    //endregion
}
