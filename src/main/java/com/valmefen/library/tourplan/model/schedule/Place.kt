/*
 * Holds one schedulable place, read from JSON through Gson's serialized names and passed between
 * Android components as a Parcelable. The constructor properties carry the server data and are the
 * only ones @Parcelize writes to a parcel. The body properties hold screen state such as
 * selection, dummy placeholders, count rows and reservation or product details. Derived getters
 * turn that data into display text and an image URL, highLightTitle colours a keyword in the name,
 * and the SORT enum maps visible labels to sort or category codes. equals, hashCode, the isSame
 * checks and deepCopy each decide which of these properties count or survive a copy.
 */
package com.valmefen.library.tourplan.model.schedule

import android.os.Parcelable
import android.widget.TextView
import com.google.gson.annotations.SerializedName
import com.valmefen.library.extension.setSpan
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.addschedule.ActivityInfoData
import com.valmefen.library.tourplan.model.addschedule.HotelInfoData
import com.valmefen.library.tourplan.model.addschedule.PoiInfoData
import com.valmefen.library.tourplan.repository.destination.PlanDestRepository
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Place(@SerializedName("id") var id: String?="",
                 @SerializedName("name") var nameKr: String?="",
                 @SerializedName("name_en") var nameEng: String?="",
                 @SerializedName("city_id") var cityId: String?="",
                 @SerializedName("city_name") var cityName: String?="",
                 @SerializedName("coord") var coord: String?="",    // 위 / 경도
                 @SerializedName("mode") var mode: String?="",
                 @SerializedName("category1") var categry1: String?="",
                 @SerializedName("category2") var categry2: String?="",
                 @SerializedName("startTime") var startTime: String?="",
                 @SerializedName("endTime") var endTime: String?="",
                 @SerializedName("address") var address: String?="",          // 주소 정보
                 @SerializedName("menu") var menu: String?="",
                 @SerializedName("duration") var duration: String?="",
                 @SerializedName("imageUrl") var imageUrl: String?="",
                 @SerializedName("url") var url: String?="",
                 @SerializedName("tag") var tag: List<String>?=null,
                 @SerializedName("traveller") var traveller: List<String>?=null,
                 @SerializedName("theme") var theme: List<String>?=null,
                 @SerializedName("price") var price: String?=null,
                 @SerializedName("grade") var grade: Float?=0f,
                 @SerializedName("star") var star: Float?=0f,
                 @SerializedName("point_type") var point_type: Int?=0,
                 @SerializedName("specify_dur") var specifyDur: Int?=0,  // 특정시간 - 해당 시설 시간
                 @SerializedName("additional_info") var placeAdditionalInfo: PlaceAdditionalInfo?= null) : Parcelable {
    // Not read anywhere in this class and not carried over by deepCopy, so a copy starts with "".
    var lastSearchKeyword: String = ""
    @SerializedName("plan_mode")
    var planMode: Int = 1
    // -1 means no count is set; isCountData becomes true once this is 0 or more.
    var totalCount: Int = -1
    // getInputDummy sets this flag together with the two resource ids below.
    var isDummyData: Boolean = false
    var isMoreData: Boolean = false
    var dummyTitleResId: Int = 0
    var dummyDescResId: Int = 0
    var isSelected: Boolean = false
    var checkInout: String? = null
    var bestPlace: Boolean = false
    var descStartStar: Boolean = false
    var reservationNo: String? = null
    var reservationLink: String? = null
    // deepCopy hands this map to the copy by reference, so both places share one map.
    var additionalInfoMap: Map<*, *>? = null
    var hotelData: HotelInfoData.HotelData? = null
    var activityData: ActivityInfoData.ActivityData? = null
    var poiData: PoiInfoData.PoiData? = null
    // Not set by deepCopy, so a copy starts with null.
    var sort: SORT? = null

    // Each constant pairs a display label in text with a sort or category code in value; the POI,
    // activity and hotel groups share one enum, and NONE stands for no choice. ACTIVITY_ALL has an
    // empty value like NONE but a non-empty label, so find still tells them apart.
    enum class SORT(val text: String, val value: String) {
        // POI
        POI_ZZIM_RECENT("최근 찜한순", "REG_DT_DESC"),
        POI_ZZIM_ASCENDING("이름순", "PLACE_NM_ASC"),
        POI_VISIT("조회수순", "read"),
        POI_REVIEW("리뷰 많은순", "review"),
        POI_ZZIM("찜 많은순","bmk"),

        // Activity
        ACTIVITY_ALL("전체", ""),
        ACTIVITY_EAT("뷔페/외식", "CTG002"),
        ACTIVITY_BEAUTY("뷰티/에스테틱","CTG006"),
        ACTIVITY_PLAY("테마/놀이","CTG009"),
        ACTIVITY_REPORTS("캠핑/레포츠","CTG016"),
        ACTIVITY_DISPLAY("전시","CTG023"),
        ACTIVITY_FESTIVAL("축제/체험/행사","CTG027"),
        ACTIVITY_LIFE("생활/편의","CTG031"),
        ACTIVITY_LOCALTOUR("현지투어/교통","CTG037"),

        // Hotel
        HOTEL_RECOMMEND("트래블노바 추천순", "popular"),
        HOTEL_SELL("판매수순", "salecnt"),
        HOTEL_REVIEW_LOT("상품평 많은순", "reviewcnt"),
        HOTEL_REVIEW_GOOD("평점 높은순", "customerval"),

        /**
         * NONE is what find returns for any unknown label, and its empty text is the last entry of
         * asStringList.
         */
        NONE("","");

        companion object {
            /**
             * Lists all 19 constants in declaration order, so asStringList and find see POI, then
             * activity, then hotel, then NONE.
             */
            fun asList(): List<SORT> = arrayListOf(
                    POI_ZZIM_RECENT, POI_ZZIM_ASCENDING, POI_VISIT, POI_REVIEW, POI_ZZIM,
                    ACTIVITY_ALL, ACTIVITY_EAT,ACTIVITY_BEAUTY,ACTIVITY_PLAY,ACTIVITY_REPORTS,ACTIVITY_DISPLAY,ACTIVITY_FESTIVAL,ACTIVITY_LIFE,ACTIVITY_LOCALTOUR,
                    HOTEL_RECOMMEND, HOTEL_SELL, HOTEL_REVIEW_LOT, HOTEL_REVIEW_GOOD, NONE)
            fun asStringList(): List<String> = asList().map { it.text }
            /**
             * Matches on the display label, not on value; a label no constant has, e.g. "가격순",
             * falls back to NONE.
             */
            fun find(text: String) = asList().find { it.text == text } ?: NONE
        }
    }

    // Joins tags with ", ", e.g. ["관광", "관광명소"] gives "관광, 관광명소"; a null or empty list gives "".
    val desc: String
        get() = tag?.joinToString(", ") ?: ""
    // specifyDur(분)을 "N시간 M분 소요" 형태로, 없으면 checkInout 사용
    val desc2: String
        get() {
            var tempDesc: String? = null
            // The lambda ends in an assignment, so let returns Unit, never null, and the
            // checkInout branch runs only when specifyDur itself is null. A duration of 0
            // therefore yields "" rather than checkInout, and since the default is 0, checkInout
            // is used only after specifyDur has been set to null.
            specifyDur?.let { dur ->
                val hour = dur / 60
                val minute = dur % 60
                // Example: 135 gives hour 2 and minute 15, so "2시간 15분 소요"; 60 gives "1시간 소요"; 45
                // gives "45분 소요". A negative value such as -30 leaves hour 0 and minute -30, so
                // neither part is appended and the result is "".
                tempDesc = StringBuilder().run {
                    if (hour > 0) {
                        append("${hour}시간 ")
                    }
                    if (minute > 0) {
                        append("${minute}분 ") }
                    if (hour > 0 || minute > 0) {
                        append("소요")
                    }
                    toString()
                }
            } ?: kotlin.run {
                tempDesc = checkInout ?: ""
            }
            return tempDesc ?: ""
        }
    // The image in placeAdditionalInfo wins when present; imageUrl is used only when that is null,
    // and "" when both are.
    val image: String
        get() = placeAdditionalInfo?.image ?: imageUrl ?: ""

    val isCountData: Boolean
        get() = totalCount > -1

    // The match is case-sensitive and looks at nameKr only; an empty keyword is contained in any
    // non-null name, so it also takes the span path. A null nameKr gives "".
    fun highLightTitle(view: TextView, keyword: String): CharSequence =  when {
        nameKr?.contains(keyword) == true -> {
            (nameKr?.setSpan(view.context, keyword, color = R.color.tplib_c_1eb19e) ?: "")
        }
        else -> nameKr ?: ""
    }

    // Includes view state that equals leaves out, namely isSelected, the count flag and the more
    // and dummy flags, yet skips fields such as address, price or the lists.
    fun isSameItem(compareItem: Place): Boolean {
        return id == compareItem.id && nameKr == compareItem.nameKr
                && nameEng == compareItem.nameEng && cityId == compareItem.cityId && coord == compareItem.coord && mode == compareItem.mode
                && grade == compareItem.grade && isSelected == compareItem.isSelected
                && isCountData == compareItem.isCountData
                && isMoreData == compareItem.isMoreData && isDummyData == compareItem.isDummyData
    }

    // Only id, nameKr and isSelected are compared, so two places that differ in anything else
    // still count as the same.
    fun isSimplySameItem(compareItem: Place): Boolean {
        return id == compareItem.id && nameKr == compareItem.nameKr
                &&  isSelected == compareItem.isSelected
    }

    // Builds a new placeholder Place from the arguments alone and ignores this instance's own
    // data; the three tags match category1d to category3d of the extra info.
    fun getDummyData(id: Int, title: String, desc: String, image: String = PlanDestRepository.TEST_IMAGE_URL_TEMP_0) = Place(
            id = id.toString(),
            nameKr = title,
            tag = arrayListOf("관광", "관광명소", "건물/건축물"),
            placeAdditionalInfo = PlaceAdditionalInfo().apply {
                category1d = "관광"
                category2d = "관광명소"
                category3d = "건물/건축물"
                this.image = image
            }
    )

    override fun toString(): String {
        return "Place(id=$id, nameKr=$nameKr, planMode=$planMode, isSelected=$isSelected)"
    }

    // Compares the 25 constructor properties only, so places that differ just in body state such
    // as isSelected, planMode or hotelData are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Place) return false

        if (id != other.id) return false
        if (nameKr != other.nameKr) return false
        if (nameEng != other.nameEng) return false
        if (cityId != other.cityId) return false
        if (cityName != other.cityName) return false
        if (coord != other.coord) return false
        if (mode != other.mode) return false
        if (categry1 != other.categry1) return false
        if (categry2 != other.categry2) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (address != other.address) return false
        if (menu != other.menu) return false
        if (duration != other.duration) return false
        if (imageUrl != other.imageUrl) return false
        if (url != other.url) return false
        if (tag != other.tag) return false
        if (traveller != other.traveller) return false
        if (theme != other.theme) return false
        if (price != other.price) return false
        // Kotlin compares statically typed Float? values by IEEE 754 rules; the cast to Any?
        // switches to Float.equals, so NaN equals NaN and 0.0 differs from -0.0, which keeps
        // equality in step with Float.hashCode.
        if ((grade as Any?) != other.grade) return false
        if ((star as Any?) != other.star) return false
        if (point_type != other.point_type) return false
        if (specifyDur != other.specifyDur) return false
        if (placeAdditionalInfo != other.placeAdditionalInfo) return false

        return true
    }

    // Combines the same 25 properties in the same order as equals with the usual 31 multiplier,
    // null counting as 0, so equal places always hash alike.
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (nameKr?.hashCode() ?: 0)
        result = 31 * result + (nameEng?.hashCode() ?: 0)
        result = 31 * result + (cityId?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (coord?.hashCode() ?: 0)
        result = 31 * result + (mode?.hashCode() ?: 0)
        result = 31 * result + (categry1?.hashCode() ?: 0)
        result = 31 * result + (categry2?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (menu?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (traveller?.hashCode() ?: 0)
        result = 31 * result + (theme?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (grade?.hashCode() ?: 0)
        result = 31 * result + (star?.hashCode() ?: 0)
        result = 31 * result + (point_type?.hashCode() ?: 0)
        result = 31 * result + (specifyDur?.hashCode() ?: 0)
        result = 31 * result + (placeAdditionalInfo?.hashCode() ?: 0)
        return result
    }

    companion object {
        const val PREFER_PLACE = 1
        const val EXCLUDE_PLACE = 2

        /**
         * Declared in the companion as an extension on a nullable receiver, so callers need it in
         * scope; null in gives null out. The three lists become new ArrayLists, so adding to or
         * removing from the copy's lists leaves the source's lists alone.
         */
        fun Place?.deepCopy(): Place? {
            return if (this != null) {
                Place(
                        id = this.id,
                        nameKr = this.nameKr,
                        nameEng = this.nameEng,
                        cityId = this.cityId,
                        cityName = this.cityName,
                        coord = this.coord,
                        mode = this.mode,
                        categry1 = this.categry1,
                        categry2 = this.categry2,
                        startTime = this.startTime,
                        endTime = this.endTime,
                        address = this.address,
                        menu = this.menu,
                        duration = this.duration,
                        imageUrl = this.imageUrl,
                        url = this.url,
                        tag = this.tag?.let { ArrayList<String>(it) },
                        traveller = this.traveller?.let { ArrayList<String>(it) },
                        theme = this.theme?.let { ArrayList<String>(it) },
                        price = this.price,
                        grade = this.grade,
                        star = this.star,
                        point_type = this.point_type,
                        specifyDur = this.specifyDur,
                        placeAdditionalInfo = this.placeAdditionalInfo?.copy()
                ).also { place ->
                    place.reservationNo = this.reservationNo
                    place.reservationLink = this.reservationLink
                    // Assigned rather than copied, so this map stays shared between source and
                    // copy.
                    place.additionalInfoMap = this.additionalInfoMap
                    place.hotelData = this.hotelData?.copy()
                    place.activityData = this.activityData?.copy()
                    place.poiData = this.poiData?.copy()
                    // lastSearchKeyword, totalCount and sort are not set here, so the copy keeps
                    // their defaults of "", -1 and null.
                    place.planMode = this.planMode
                    place.isDummyData = this.isDummyData
                    place.isMoreData = this.isMoreData
                    place.dummyTitleResId = this.dummyTitleResId
                    place.dummyDescResId = this.dummyDescResId
                    place.isSelected = this.isSelected
                    place.checkInout = this.checkInout
                    place.bestPlace = this.bestPlace
                    place.descStartStar = this.descStartStar
                }
            } else null
        }

        /**
         * Creates an otherwise empty Place marked as dummy, carrying the given title and
         * description resource ids.
         */
        fun getInputDummy(titleResId: Int, descResId: Int) = Place().apply {
            isDummyData = true
            dummyTitleResId = titleResId
            dummyDescResId = descResId
        }
    }
}
