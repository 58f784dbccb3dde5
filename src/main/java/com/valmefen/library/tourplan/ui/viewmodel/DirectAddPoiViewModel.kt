/*
 * Holds the form state for adding a user-created place to a plan, or for editing one already in
 * it. The selection and input methods store the city, name, two-level category and location, and
 * the name, city and category setters each refresh isFormValidate. addOrEditPoi packs that state
 * into a JSON request body and sends it through the repository, reporting loading and the outcome
 * through _screenState. Category options load separately into categories via getPoiCategoryList.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.model.addschedule.PoiCategoryListData
import com.valmefen.library.tourplan.model.addschedule.PoiSubCategoryData
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.search.SearchLocationData
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Also serves as a focus listener for the form's views and records which view last gained focus.
 */
class DirectAddPoiViewModel @Inject constructor(val repository: AddPoiRepository) :
    BaseAddViewModel(), View.OnFocusChangeListener {

    private val TAG: String = DirectAddPoiViewModel::class.java.simpleName

    var selectedCity: City.ValueInfo? = null
    /**
     * Kept as a non-null string, where empty means no city is chosen; isValidate and isTypingData
     * both test it for emptiness.
     */
    var selectedCityId: String = ""

    var poiName: String = ""

    val categories = MutableLiveData<List<PoiCategoryListData>>()
    var selectedCategory1Depth: PoiCategoryListData? = null
    var selectedCategory2Depth: PoiSubCategoryData? = null

    var selectedLocation = SearchLocationData()

    /**
     * These flags record whether each selection came from a user click (isClick true) or was set
     * programmatically; in add mode isTypingData counts a selection only when it was clicked.
     */
    private var clickCity: Boolean = false
    private var clickCategory1Depth: Boolean = false
    private var clickCategory2Depth: Boolean = false

    /**
     * Mirrors isValidate() and is refreshed only through setFormValidate, which the location
     * setters do not call.
     */
    val isFormValidate = TSLiveData(false)
    val showBack = ObservableBoolean(false)
    /**
     * Starts at 0, then holds the id of the last view to gain focus; losing focus leaves it
     * unchanged.
     */
    var focusedViewId: TSLiveData<Int?> = TSLiveData(0)

    fun addOrEditPoi(memo: String) {
        // In edit mode planItem must be a UserPoi, and in add mode an AddButton; any other type
        // returns before any request or state change.
        val poi = if (isEdited) {
            planItem as? RouteItem.UserPoi ?: return
        } else {
            planItem as? RouteItem.AddButton ?: return
        }

        val jsonArray = JSONArray()
        // Nested under custom_info.poi in the outer object; the English name and the second
        // address line are always sent empty.
        val poiInfo = JSONObject().apply {
            put("city_id", selectedCity?.id)
            put("city_name", selectedCity?.name)
            put("city_name_en", selectedCity?.nameEn)
            put("name", poiName)
            put("name_en", "")
            put("category1", selectedCategory1Depth?.categoryNm)
            put("category1_cd", selectedCategory1Depth?.categoryCd.toString())
            put("category2", selectedCategory2Depth?.categoryNm)
            put("category2_cd", selectedCategory2Depth?.categoryCd.toString())
            put("address1", selectedLocation.address)
            put("address2", "")
            put("memo", memo)
        }
        val jsonObject = JSONObject().apply {
            put("mode", "view")
            put("name", poiName)
            put("coord", selectedLocation.latlng)
            put("user_created", "Y")
            put("user_selected", "N")
            put(
                "custom_info", JSONObject().apply {
                    put("poi", poiInfo)
                }
            )
            put("editYn", "Y")
            // Editing sends the existing id, cityId and poiIdx so the request targets that entry;
            // adding sends an empty id and the id of the city chosen in the form.
            if (isEdited) {
                put("id", poi.id ?: "")
                put("cityId", poi.cityId)
                put("poiIdx", poi.poiIdx)
            } else {
                put("id", "")
                put("cityId", selectedCityId)
            }
        }
        jsonArray.put(jsonObject)
        val obj = JSONObject()
        obj.put("data", jsonArray)
        val requestBody = RequestBody.create(
            MediaType.parse("application/json"),
            obj.toString()
        )

        // The loader is shown before the call; the callback hides it first, then posts
        // SubmitDirectPoi on success or SubmitFailed carrying the response's error, which is null
        // when the response itself is null.
        _screenState.value = ScreenState.LoadingProgressShow()
        repository.addOrEditPoi(poi.seq, poi.date, requestBody) {
            _screenState.value = ScreenState.LoadingProgressHide()
            if (it?.isSuccess == true) {
                _screenState.postValue(ScreenState.SubmitDirectPoi())
            } else {
                _screenState.postValue(ScreenState.SubmitFailed(it?.data?.error))
            }
        }
    }

    fun getPoiCategoryList() {
        _screenState.postValue(ScreenState.LoadingProgressShow())
        // The callback hides the loader and publishes the returned list to categories.
        repository.getPoiCategoryList {
            _screenState.postValue(ScreenState.LoadingProgressHide())
            categories.value = it
        }
    }

    fun inputPoiName(keyword: String) {
        poiName = keyword
        setFormValidate()
    }

    fun invokeBack() {
        _screenState.postValue(ScreenState.Back())
    }

    fun invokeConfirm() {
        _screenState.postValue(ScreenState.ClickDirectAdd())
    }

    // Whether the form holds input that differs from the original (edit) or from empty (add)
    fun isTypingData(memo: String): Boolean {
        // Each field counts as unchanged when it is empty or equals the stored value, so clearing
        // the name does not count as a change. The result is true only when some non-empty field
        // differs.
        if (isEdited) {
            val poi = planItem as? RouteItem.UserPoi
            if ((selectedCityId.isEmpty() || selectedCityId == poi?.cityId) &&
                (poiName.isEmpty() || poiName == poi?.name) &&
                (selectedCategory1Depth?.categoryNm.isNullOrEmpty() || selectedCategory1Depth?.categoryNm == poi?.customInfo?.poi?.category1) &&
                (selectedCategory2Depth?.categoryNm.isNullOrEmpty() || selectedCategory2Depth?.categoryNm == poi?.customInfo?.poi?.category2) &&
                (selectedLocation.address.isEmpty() || selectedLocation.address == poi?.itemAddress) &&
                (memo.isEmpty() || memo == poi?.memoText)
            ) {
                return false
            }
            return true
        } else {
            // In add mode, city and category count as input only if the user clicked them; name,
            // address and memo count whenever they are non-empty.
            if ((clickCity && selectedCityId.isNotEmpty()) ||
                poiName.isNotEmpty() ||
                (clickCategory1Depth && selectedCategory1Depth?.categoryNm.isNullOrEmpty()
                        .not()) ||
                (clickCategory2Depth && selectedCategory2Depth?.categoryNm.isNullOrEmpty()
                        .not()) ||
                selectedLocation.address.isNotEmpty() ||
                memo.isNotEmpty()
            ) {
                return true
            }
            return false
        }
    }

    /**
     * Only city, name and both category levels are required; location and memo are optional.
     */
    fun isValidate(): Boolean {
        return selectedCityId.isNotEmpty() &&
                poiName.isNotEmpty() &&
                selectedCategory1Depth?.categoryNm.isNullOrEmpty()
                    .not() &&
                selectedCategory2Depth?.categoryNm.isNullOrEmpty()
                    .not()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            focusedViewId.value = v?.id
        }
    }

    fun selectActivity1DepthCategory(category: PoiCategoryListData, isClick: Boolean = true) {
        selectedCategory1Depth = category
        clickCategory1Depth = isClick
        setFormValidate()
    }

    fun selectActivity2DepthCategory(category: PoiSubCategoryData, isClick: Boolean = true) {
        selectedCategory2Depth = category
        clickCategory2Depth = isClick
        setFormValidate()
    }

    fun selectCity(city: City.ValueInfo?, isClick: Boolean = true) {
        // A null city or a city with an empty id is ignored, so the previous selection, its click
        // flag and the form state stay as they were.
        if (city?.id.isNullOrEmpty()) return
        selectedCity = city
        selectedCityId = city?.id ?: ""
        clickCity = isClick
        setFormValidate()
    }

    fun selectLocation(location: String) {
        // Wraps free text by passing the same string as the first two constructor arguments and an
        // empty third.
        selectedLocation = SearchLocationData(location, location, "")
    }

    fun selectLocation(location: SearchLocationData) {
        selectedLocation = location
    }

    fun setFormValidate() {
        isFormValidate.value = isValidate()
    }
}
