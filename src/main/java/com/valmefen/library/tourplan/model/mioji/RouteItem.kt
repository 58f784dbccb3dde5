/*
 * Models the items of a travel plan's day schedule and the display rows built around them, read
 * from JSON by Gson through the SerializedName keys. Each subclass fixes its ItemType by
 * overriding getItemType; the base class falls back on intentItemType, and itemType and
 * isUserCreated can be overridden per instance. The getters turn raw fields into display text,
 * colour resource ids and flags. The comma-separated coord field feeds latitude, longitude and the
 * map marker checks. Parcelling writes the class name, the JSON and then the editable flag, and
 * CREATOR reads them back in that order.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.const_.PlanConst
import com.valmefen.library.tourplan.network.deserializer.RouteItemManager
import com.valmefen.library.tourplan.util.DateUtil

/**
 * One entry of a plan's day schedule as the plan server sends it. The subtype is chosen from the
 * JSON's type, mode and user flags (getType); screens add their own display rows (Day, Map, ...).
 * It crosses a Parcel as its class name and its Gson JSON.
 */
open class RouteItem : Parcelable {

    /**
     * Each constant names one row kind; getType, convertItemType and the subclasses' getItemType
     * choose among them.
     */
    enum class ItemType {
        ACTIVITY, ADD_BUTTON, AIRPORT, CITY, DAY, EAT, EMPTY, FLIGHT, FLIGHT_DAY, HOTEL, IMAGE_BANNER, INPUT_FLIGHT,
        INPUT_HOTEL, INVENTORY_ACTIVITY, INVENTORY_PACKAGE, MAP_END_LINE, MEMO, POI, RENTAL_CAR_ASK, SECTION_TRAFFIC,
        SECTION_TRAFFIC_DAY, SHOW_SIMILAR_PACKAGE, STATION, TALK_ZIPSA, TOO_MUCH, TRAFFIC, UNKNOWN, USER_ACTIVITY,
        USER_EAT, USER_FLIGHT, USER_HOTEL, USER_POI, USER_TRAFFIC;

        /** Rows that get a numbered map marker. */
        val markerType: Boolean
            get() = this in listOf(AIRPORT, STATION, HOTEL, USER_HOTEL, INPUT_HOTEL, POI, USER_POI, EAT, USER_EAT, ACTIVITY, USER_ACTIVITY)

        /** Rows that are part of a day's schedule (not headers, banners or buttons). */
        val scheduleItem: Boolean get() = markerType || this in listOf(FLIGHT, USER_FLIGHT, INPUT_FLIGHT, TRAFFIC, USER_TRAFFIC, SECTION_TRAFFIC, MEMO)
    }

    /**
     * Pairs each marker kind with a colour resource and a pin drawable; markerColor reads colorId.
     */
    enum class MarkerType(val colorId: Int, val pinResId: Int) {
        ACTIVITY(R.color.tplib_c_dc941b, R.drawable.tplib_ic_marker_select_pin_tourism),
        HOTEL(R.color.tplib_c_8b6bff, R.drawable.tplib_ic_marker_select_pin_hotel),
        POI(R.color.tplib_c_1eb19e, R.drawable.tplib_ic_marker_select_pin_restaurant)
    }

    @SerializedName("seq") var seq: Int = 0
    @SerializedName("type") var type: String? = null
    @SerializedName("mode") var mode: String? = null
    @SerializedName("id") var id: String? = null
    @SerializedName("name") var name: String? = null
    @SerializedName("name_en") var nameEn: String? = null
    @SerializedName("date") var date: String = ""
    @SerializedName("city_id") var cityId: String? = null
    @SerializedName("city_name") var cityName: String? = null
    @SerializedName("display_city_name") var displayCityName: String? = null
    @SerializedName("day_index") var dayIndex: Int = -1
    @SerializedName("item_path") var itemPath: String? = null
    @SerializedName("poi_idx") var poiIdx: Int = 0
    /**
     * Held as "longitude,latitude": latitude takes the second part and longitude the first.
     */
    @SerializedName("coord") var coordinate: String? = null
    @SerializedName("memo") var memoText: String = ""
    /**
     * A null price counts as 0 in isUserPriceEmpty, priceWon and the Hotel and UserFlight price
     * texts.
     */
    @SerializedName("price") var price: Int? = null
    @SerializedName("engine_recommended") var engineRecommended: String? = null
    @SerializedName("timezone") var timezone: Float? = null
    @SerializedName("custom_info") var customInfo: CustomInfo? = null
    /**
     * Has no backing field, so Gson leaves it out of the JSON; the JvmName keeps its getter from
     * clashing with getReservation().
     */
    @get:JvmName("getReservationValue") val reservation: Reservation? get() = reservationList.firstOrNull() // its booking, which the estimate prices
    @SerializedName("link") var link: String? = null
    @SerializedName("cookie") var cookie: String? = null
    /**
     * Read by the base getItemType through convertItemType, so it has to hold a constant's exact
     * name to mean anything but UNKNOWN.
     */
    var intentItemType: String? = null
    /**
     * After the JSON is read, CREATOR overwrites this with the trailing int from the Parcel.
     */
    var isEditableItem: Boolean = true
    var isFirst: Boolean = false
    var isLastSlot: Boolean = false
    var markerIndex: Int = -1
    var allItemIndex: Int = -1
    var itemIndex: Int = -1
    var warningText: String? = null
    /**
     * Without a SerializedName, Gson uses the field name as the key; reservation and
     * hasReservation look only at the first entry.
     */
    var reservationList: MutableList<Reservation> = mutableListOf()
    @SerializedName("city_name_en") var cityNameEn: String? = null
    @SerializedName("from_city_id") var fromCityId: String? = null
    @SerializedName("from_city_name") var fromCityName: String? = null
    @SerializedName("to_city_id") var toCityId: String? = null
    @SerializedName("to_city_name") var toCityName: String? = null
    @SerializedName("overday_transfer_yn") var overdayTransferYn: String? = null
    @SerializedName("over_day_transfer_info") var overDayTransferInfo: RouteDay.OverDayTransferInfo? = null
    @SerializedName("stime") var stime: String? = null
    @SerializedName("etime") var etime: String? = null
    @SerializedName("source") var source: Int? = null
    @SerializedName("need_input") var needInput: Boolean = false
    @SerializedName("reservation_code") var reservationCode: String? = null
    var needHotelYn: String? = null
    var nextCityId: String? = null
    var nextCityName: String? = null
    @set:JvmName("setDepartureAirportValue") @get:JvmName("getDepartureAirportValue")
    var departureAirport: Boolean = false
    var flight: Flight? = null
    var arriveStandard: Boolean = false
    @SerializedName("poi_city_id") var poiCityId: List<String>? = null
    var sectionTraffic: SectionTraffic? = null

    /**
     * Kotlin would name this setter setEditableItem, the same as the setter of isEditableItem, so
     * it is renamed; both properties read and write isEditableItem.
     */
    @set:JvmName("setEditableItemValue")
    var editableItem: Boolean
        get() = isEditableItem
        set(value) { isEditableItem = value }
    /**
     * Same rename as editableItem, because isFirst already owns setFirst; lastSlot below repeats
     * it for isLastSlot.
     */
    @set:JvmName("setFirstValue")
    var first: Boolean
        get() = isFirst
        set(value) { isFirst = value }
    @set:JvmName("setLastSlotValue")
    var lastSlot: Boolean
        get() = isLastSlot
        set(value) { isLastSlot = value }

    /**
     * Hotel kinds map to HOTEL and activity kinds to ACTIVITY; everything else, restaurants,
     * sights, airports and stations included, gets the POI marker.
     */
    val markerType: MarkerType
        get() = when (getItemType()) {
            ItemType.HOTEL, ItemType.USER_HOTEL, ItemType.INPUT_HOTEL -> MarkerType.HOTEL
            ItemType.ACTIVITY, ItemType.USER_ACTIVITY -> MarkerType.ACTIVITY
            else -> MarkerType.POI
        }

    /**
     * Needs both a marker row type and a position; a hotel without a coordinate of its own or in
     * hotel.coord is left out.
     */
    val isMapPagerItem: Boolean get() = getItemType().markerType && isValidMarkerItem()

    /**
     * Each of these reformats stime or etime from "yyyyMMdd_HH:mm" through DateUtil and differs
     * only in the output pattern.
     */
    val startDateTime: String get() = DateUtil.convertDate(stime, "yyyyMMdd_HH:mm", "M.d(E) HH:mm")
    val stimeFormat: String get() = DateUtil.convertDate(stime, "yyyyMMdd_HH:mm", "yyyy.MM.dd HH:mm")
    val etimeFormat: String get() = DateUtil.convertDate(etime, "yyyyMMdd_HH:mm", "yyyy.MM.dd HH:mm")

    fun getStartDateTime(format: String): String = DateUtil.convertDate(stime, "yyyyMMdd_HH:mm", format)

    fun getEndDateTime(format: String): String = DateUtil.convertDate(etime, "yyyyMMdd_HH:mm", format)

    /** A copy of item made through its JSON, of the same subtype. */
    @Suppress("UNCHECKED_CAST")
    fun <T : RouteItem> copy(item: T): T? = with(RouteItemManager) { item.deepCopy() } as? T

    /**
     * Every subclass in this file returns its own constant, so intentItemType decides the type
     * only for a plain RouteItem.
     */
    open fun getItemType(): ItemType = convertItemType(intentItemType)

    /**
     * Transient, so Gson skips it: a type override set here is lost across a Parcel, and itemType
     * falls back to getItemType.
     */
    @Transient private var itemTypeSet: ItemType? = null
    /**
     * The JvmName avoids a clash between this property's getter and getItemType().
     */
    @get:JvmName("getItemTypeValue") @set:JvmName("setItemTypeValue")
    var itemType: ItemType
        get() = itemTypeSet ?: getItemType()
        set(value) { itemTypeSet = value }

    /**
     * Null means the value is derived from the type name: UserEat gives USER_EAT and so true,
     * while Eat gives false. Like itemTypeSet, it is lost when parcelled.
     */
    @Transient private var userCreatedSet: Boolean? = null
    var isUserCreated: Boolean
        get() = userCreatedSet ?: getItemType().name.startsWith("USER_")
        set(value) { userCreatedSet = value }

    /**
     * True for a user-created item whose price is missing, zero or negative.
     */
    val isUserPriceEmpty: Boolean get() = isUserCreated && (price ?: 0) <= 0

    /**
     * Any non-empty warning text counts, and warningColor switches with it.
     */
    val hasWarning: Boolean get() = !warningText.isNullOrEmpty()

    /**
     * These are colour resource ids, not ARGB values.
     */
    val warningColor: Int get() = if (hasWarning) R.color.tplib_c_ff5a5a else R.color.tplib_c_999999

    /**
     * A non-editable item's title uses the same colour resource that warningColor uses when there
     * is no warning.
     */
    val titleTextColor: Int get() = if (isEditableItem) R.color.tplib_c_222222 else R.color.tplib_c_999999

    val hasReservation: Boolean get() = reservation != null

    fun getReservation(): Reservation? = reservation

    /**
     * A booking wins over the user-created label; with neither, the badge is empty.
     */
    val badgeText: String get() = if (hasReservation) "예약완료" else badgeTextWithOutReservation

    val badgeTextWithOutReservation: String get() = if (isUserCreated) "직접입력" else ""

    /**
     * A non-editable item gets an empty menu instead of the two labels.
     */
    val moreMenuList: List<String> get() = if (isEditableItem) listOf("메모", "삭제") else emptyList()

    /** The menu of an item shown inside parent (a place's reference activities): editable with its parent. */
    fun getMoreMenuList(parent: RouteItem?): List<String> = if (parent?.isEditableItem ?: isEditableItem) listOf("메모", "삭제") else emptyList()

    /**
     * Takes the second comma-separated part, trimmed, so "126.9,37.5" gives 37.5; a missing coord,
     * a single part or non-numeric text gives 0.0.
     */
    open val latitude: Double get() = coordinate?.split(",")?.getOrNull(1)?.trim()?.toDoubleOrNull() ?: 0.0

    open val longitude: Double get() = coordinate?.split(",")?.getOrNull(0)?.trim()?.toDoubleOrNull() ?: 0.0

    /**
     * Both values at 0.0 count as having no position, which is also what a missing or unreadable
     * coord yields.
     */
    val hasCoordination: Boolean get() = latitude != 0.0 || longitude != 0.0

    /**
     * Map use depends on position alone, whatever the item type.
     */
    fun isValidMarkerItem(): Boolean = hasCoordination

    /** For a map row: whether the item it shows has a position. */
    fun isValidMarkerItem(item: RouteItem?): Boolean = item?.isValidMarkerItem() ?: false

    /**
     * Renamed so this property's getter does not share the JVM name of the isValidMarkerItem()
     * function.
     */
    @get:JvmName("getIsValidMarkerItem")
    val isValidMarkerItem: Boolean get() = isValidMarkerItem()

    val isUnValidCoord: Boolean get() = !hasCoordination

    fun findMemoText(): String = memoText

    /** The memo of the item, or of the recommendation at recommendItemPath inside it. */
    fun findMemoText(item: RouteItem?, recommendItemPath: String?): String =
        if (recommendItemPath.isNullOrEmpty()) item?.memoText ?: ""
        else ((item as? Hotel)?.hotels ?: (item as? Eat)?.eats)?.firstOrNull { it.itemPath == recommendItemPath }?.memoText ?: ""

    /**
     * Resolves through markerType, so a restaurant row gets the POI colour.
     */
    val markerColor: Int get() = markerType.colorId

    /**
     * Groups digits by the default locale, so 12000 gives "12,000원"; a null, zero or negative
     * price gives "".
     */
    val priceWon: String get() = if ((price ?: 0) > 0) String.format("%,d원", price) else ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The runtime class name lets CREATOR rebuild the exact subclass instead of the declared
        // RouteItem type.
        dest.writeString(javaClass.name)
        // Only backed, non-transient fields go into this JSON, so type and user overrides,
        // Hotel.hotels and roundTripPairFlight do not cross.
        dest.writeString(Gson().toJson(this))
        // Written apart from the JSON and applied after it, so this value wins over the one inside
        // the JSON.
        dest.writeInt(if (isEditableItem) 1 else 0)
    }

    // ---------------------------------------------------------------------------------------
    // Items the plan server sends

    open class Poi : RouteItem() {
        /**
         * Supplies the category, image, address, score and flags that the getters below read; when
         * it is null they fall back to empty text or zero.
         */
        @SerializedName("additional_info") var additionalInfo: PoiAdditionalInfo? = null
        @SerializedName("reference_fun") var referenceFunList: List<Poi>? = null
        @SerializedName("coupon_yn") var couponYn: String? = null
        var scrollX: Int = 0
        var referFunCardHeight: Int? = null
        var referFunTitleLine: Int? = null
        override fun getItemType() = ItemType.POI
        /**
         * Only the exact string "Y" counts as selected; "y", null or anything else is false.
         */
        val isUserSelected: Boolean get() = additionalInfo?.userSelected == "Y"
        val poiName: String get() = name ?: ""
        val poiTitle: String get() = poiName
        /**
         * Uses the server category when it is non-empty, then the custom poi's first category,
         * then the custom activity's, and otherwise "".
         */
        val categorySingle: String get() = additionalInfo?.category?.takeIf { it.isNotEmpty() } ?: customInfo?.poi?.category1 ?: customInfo?.activity?.category1 ?: ""
        /**
         * Joins the custom categories that are present: "A" and "B" give "A > B", one alone gives
         * just that one, and none gives "".
         */
        val categoryDepth: String get() = listOfNotNull(customInfo?.poi?.category1, customInfo?.poi?.category2).joinToString(" > ")
        val reviewStar: Float get() = additionalInfo?.score ?: 0F
        val reviewCount: Int get() = additionalInfo?.reviewCount ?: 0
        /**
         * Shown in parentheses only when positive, so 12 gives "(12)".
         */
        val reviewCountText: String get() = if (reviewCount > 0) "($reviewCount)" else ""
        /**
         * Grade info shows when either a score or a review count exists.
         */
        val showGradeInfo: Boolean get() = reviewStar > 0F || reviewCount > 0
        val referFunReviewStar: Float get() = reviewStar
        val imageUrl: String get() = additionalInfo?.imageUrl ?: ""
        val imageUrlText: String get() = imageUrl
        /**
         * Decided by mode alone, not by the subclass.
         */
        val isFood: Boolean get() = mode == "restaurant"
        val itemAddress: String get() = additionalInfo?.address ?: ""
        val hasAddress: Boolean get() = itemAddress.isNotEmpty()
        val modeType: String? get() = mode
        val startDateTimePickerFormat: String get() = DateUtil.convertDate(stime, "yyyyMMdd_HH:mm", "yyyy.MM.dd (E) HH:mm")
        /**
         * Same as startDateTimePickerFormat, but on a 12-hour clock with an AM/PM marker ("a
         * h:mm").
         */
        val startDateTimePickerFormat12: String get() = DateUtil.convertDate(stime, "yyyyMMdd_HH:mm", "yyyy.MM.dd (E) a h:mm")
        /**
         * Lists the start time, then the end time, dropping whichever is null.
         */
        val stimes: List<String> get() = listOfNotNull(stime, etime)

        class PoiAdditionalInfo {
            @SerializedName("category") var category: String? = null
            @SerializedName("image_url") var imageUrl: String? = null
            @SerializedName("address") var address: String? = null
            @SerializedName("score") var score: Float? = null
            @SerializedName("review_count") var reviewCount: Int = 0
            @SerializedName("open_time") var openTime: String? = null
            @SerializedName("open_type") var openType: String? = null
            @SerializedName("user_created") var userCreated: String? = null
            @SerializedName("user_selected") var userSelected: String? = null
        }
    }

    open class Eat : Poi() {
        /**
         * hasRecommendEats and findMemoText read eats, not recommendMeals.
         */
        @SerializedName("recommend_meals") var recommendMeals: List<Eat>? = null
        var eats: List<RouteItem> = emptyList()
        var mainEat: Eat? = null
        var originEat: Eat? = null
        var backupPosition: Int = 0
        var recommendCardHeight: Int? = null
        var selectedEat: Boolean = false
        var recommendEat: Boolean = false
        override fun getItemType() = ItemType.EAT
        val isSelectedEat: Boolean get() = selectedEat
        /**
         * True once eats has entries, even if recommendMeals is empty.
         */
        val hasRecommendEats: Boolean get() = eats.isNotEmpty()
        val eatTitle: String get() = poiName
        /**
         * Only couponYn equal to "Y" counts.
         */
        val hasCoupon: Boolean get() = couponYn == "Y"
        val openTimeText: String get() = additionalInfo?.openTime ?: ""
        val openTypeText: String get() = additionalInfo?.openType ?: ""
        val showOpenTime: Boolean get() = openTimeText.isNotEmpty()
        val showOpenType: Boolean get() = openTypeText.isNotEmpty()

        /** Shows the recommended restaurant in this row. */
        fun map(info: Eat?) {
            if (info == null) return
            // Copies identity, position, path and additionalInfo; date, times, price, memo and
            // type stay the row's own.
            id = info.id; name = info.name; nameEn = info.nameEn; coordinate = info.coordinate
            itemPath = info.itemPath; additionalInfo = info.additionalInfo
        }
    }

    open class Activity : Poi() {
        override fun getItemType() = ItemType.ACTIVITY
        val activityName: String get() = name ?: ""
        val activityTitle: String get() = activityName
    }

    class UserPoi : Poi() {
        override fun getItemType() = ItemType.USER_POI
    }

    class UserEat : Eat() {
        override fun getItemType() = ItemType.USER_EAT
    }

    class UserActivity : Activity() {
        override fun getItemType() = ItemType.USER_ACTIVITY
    }

    open class Hotel : RouteItem() {
        @SerializedName("hotel") var hotel: HotelInfo? = null
        @SerializedName("hotels") var recommendHotels: List<HotelInfo>? = null
        @SerializedName("additional_info") var additionalInfo: HotelAdditionalInfo? = null
        @SerializedName("checkin_able_date") var checkinAbleDate: String? = null
        @SerializedName("checkout_able_date") var checkoutAbleDate: String? = null
        /**
         * Transient, so it never appears in the written JSON and is empty after parcelling;
         * hasRecommendHotels and findMemoText read it, not recommendHotels.
         */
        @Transient var hotels: List<Hotel>? = null
        var hotelAdditionalInfoMap: kotlin.collections.Map<*, *>? = null
        var originHotel: Hotel? = null
        var backupPosition: Int = 0
        var recommendCardHeight: Int? = null
        var hotelIndex: Int = 0
        var checkinItem: Boolean = false
        var checkoutItem: Boolean = false
        var selectedHotel: Boolean = false
        var recommendHotel: Boolean = false
        var preferDescription: List<String> = emptyList()
        var isExpand: Boolean = false
        override fun getItemType() = ItemType.HOTEL
        val isSelectedHotel: Boolean get() = selectedHotel
        /**
         * The chosen hotel's additional info, when present, takes precedence over the item's own.
         */
        val isUserSelected: Boolean get() = (hotel?.additionalInfo ?: additionalInfo)?.userSelected == "Y"
        val hasRecommendHotels: Boolean get() = !hotels.isNullOrEmpty()
        /**
         * Falls back from the hotel's name to the item's name, then to "".
         */
        val hotelName: String get() = hotel?.name ?: name ?: ""
        val hotelTitle: String get() = hotelName
        /**
         * Only the first room's name is shown.
         */
        val roomName: String get() = hotel?.additionalInfo?.room?.firstOrNull()?.name ?: ""
        val checkInOut: String get() = "${DateUtil.convertDate(hotel?.checkin, "yyyyMMdd", "M.d(E)")} - ${DateUtil.convertDate(hotel?.checkout, "yyyyMMdd", "M.d(E)")}"
        /**
         * Joins the check-in date with the custom check-in time, or "00:00" when there is none,
         * into "yyyyMMdd_HH:mm" before reformatting; check-out below works the same way.
         */
        val checkInDateTime: String get() = DateUtil.convertDate("${hotel?.checkin}_${customInfo?.hotel?.checkinTime ?: "00:00"}", "yyyyMMdd_HH:mm", "yyyy.MM.dd (E) HH:mm")
        val checkOutDateTime: String get() = DateUtil.convertDate("${hotel?.checkout}_${customInfo?.hotel?.checkoutTime ?: "00:00"}", "yyyyMMdd_HH:mm", "yyyy.MM.dd (E) HH:mm")
        val reviewStar: Float get() = hotel?.star ?: 0F
        val reviewCount: Int get() = hotel?.additionalInfo?.reviewCount ?: 0
        val reviewCountText: String get() = if (reviewCount > 0) "($reviewCount)" else ""
        /**
         * Follows the hotel's review count only, so a star score alone does not turn it on, unlike
         * Poi.
         */
        val showGradeInfo: Boolean get() = hotel?.additionalInfo?.showGradeInfo ?: false
        val itemAddress: String get() = hotel?.additionalInfo?.address ?: ""
        val hasAddress: Boolean get() = itemAddress.isNotEmpty()
        /**
         * Plain digits with no grouping; a null price gives "0".
         */
        val priceDecimal: String get() = (price ?: 0).toString()
        val dayText: String get() = DateUtil.convertDate(date, "yyyyMMdd", "M.d(E)")
        /**
         * Prefers hotel.coord, which is not trimmed here, and uses the item's own coord when the
         * hotel, its coord or that part is missing or unparsable.
         */
        override val latitude: Double get() = hotel?.coord?.split(",")?.getOrNull(1)?.toDoubleOrNull() ?: super.latitude
        override val longitude: Double get() = hotel?.coord?.split(",")?.getOrNull(0)?.toDoubleOrNull() ?: super.longitude

        @kotlinx.android.parcel.Parcelize
        data class HotelInfo(
            @SerializedName("id") var id: String? = null,
            @SerializedName("name") var name: String? = null,
            @SerializedName("name_en") var name_en: String? = null,
            @SerializedName("checkin") var checkin: String? = null,
            @SerializedName("checkout") var checkout: String? = null,
            @SerializedName("city_id") var city_id: String? = null,
            @SerializedName("coord") var coord: String? = null,
            @SerializedName("star") var star: Float? = null,
            @SerializedName("night") var night: Int? = null,
            @SerializedName("item_path") var itemPath: String? = null,
            @SerializedName("additional_info") var additionalInfo: HotelAdditionalInfo? = null
        ) : Parcelable {
            val checkin_format: String? get() = checkin
            val checkout_format: String? get() = checkout
            /**
             * Returns null in every case; a HotelInfo holds no booking of its own.
             */
            val reservation: Reservation? get() = null
        }

        @kotlinx.android.parcel.Parcelize
        data class HotelAdditionalInfo(
            @SerializedName("image_url") var imageUrl: String? = null,
            @SerializedName("address") var address: String? = null,
            @SerializedName("latitude") var latitude: String? = null,
            @SerializedName("longitude") var longitude: String? = null,
            @SerializedName("review_count") var reviewCount: Int = 0,
            @SerializedName("user_created") var userCreated: String? = null,
            @SerializedName("user_selected") var userSelected: String? = null,
            @SerializedName("roomDetail") var room: MutableList<RoomInfo>? = null
        ) : Parcelable {
            val isUserCreated: Boolean get() = userCreated == "Y"
            val showGradeInfo: Boolean get() = reviewCount > 0
        }

        @kotlinx.android.parcel.Parcelize
        data class RoomInfo(
            @SerializedName("name") var name: String? = null,
            @SerializedName("price") var price: Double? = null
        ) : Parcelable
    }

    class UserHotel : Hotel() {
        override fun getItemType() = ItemType.USER_HOTEL
    }

    /** A day's empty hotel slot, not a Hotel: the detail groups the slots apart from hotels, their check-out a day after the last slot. */
    class InputHotel : RouteItem() {
        var checkinAbleDate: String? = null
        var checkoutAbleDate: String? = null
        var preferDescription: List<String> = emptyList()
        var isExpand: Boolean = false
        val hotelTitle: String get() = name ?: ""
        override fun getItemType() = ItemType.INPUT_HOTEL

        /** The hotel wishes of the plan, shown on an empty hotel slot. */
        fun getInputHotelPreferInfo(plan: Plan?): List<String> =
            plan?.prefer?.sectionList?.filter { it.id == "hotel" }?.flatMap { section -> section.sectionItemList?.flatMap { it.userValueOptionNames } ?: emptyList() }
                ?.filter { it.isNotEmpty() } ?: emptyList()
    }

    open class Flight : RouteItem() {
        /**
         * The legs in order: the first gives the departure point and the last gives the arrival,
         * so a connecting trip shows only its two ends.
         */
        @SerializedName("section") var sectionList: MutableList<Section>? = null
        @SerializedName("additional_info") var additionalInfo: FlightAdditionalInfo? = null
        @SerializedName("from_to_info") var fromToInfo: FromToInfo? = null
        @SerializedName("trip_type") var trip_type: String? = null
        @SerializedName("dept_flight_item_path") var deptFlightItemPath: String? = null
        @SerializedName("back_flight_item_path") var backFlightItemPath: String? = null
        @SerializedName("price_adult") var priceAdult: Long? = null
        @SerializedName("price_child") var priceChild: Long? = null
        @SerializedName("price_baby") var priceBaby: Long? = null
        @SerializedName("over_day") var over_day: Int? = null
        @SerializedName("seat_grade_name") var seatGradeName: String? = null
        var fromDateTime: String? = null
        @Transient var roundTripPairFlight: Flight? = null // the round trip's other flight, which links back to this one: left out of its JSON
        var preferDescription: List<String> = emptyList()
        /**
         * Chooses which leg UserFlight.section returns.
         */
        var sectionIndex: Int = 0
        var isExpand: Boolean = false
        override fun getItemType() = ItemType.FLIGHT
        /**
         * Renamed so the property getters do not clash with the getFirstFlightSection() and
         * getLastFlightSection() functions.
         */
        @get:JvmName("firstFlightSectionValue") val firstFlightSection: Section? get() = sectionList?.firstOrNull()
        @get:JvmName("lastFlightSectionValue") val lastFlightSection: Section? get() = sectionList?.lastOrNull()
        fun getFirstFlightSection(): Section? = firstFlightSection
        fun getLastFlightSection(): Section? = lastFlightSection
        /**
         * An index out of range, negative included, gives null instead of throwing.
         */
        fun getFlightSectionByIndex(index: Int): Section? = sectionList?.getOrNull(index)
        val flightNo: String get() = firstFlightSection?.no ?: ""
        /**
         * Joins every leg's flight number that is present with commas, for example "A1,B2".
         */
        val flightNoList: String get() = sectionList?.mapNotNull { it.no }?.joinToString(",") ?: ""
        val flightType: String get() = trip_type ?: ""
        /**
         * over_day above 0 shows as " (+N)", so 2 gives " (+2)"; null or 0 gives "".
         */
        val overDay: String get() = if ((over_day ?: 0) > 0) " (+${over_day})" else ""
        /**
         * Missing ends leave that side blank, so a flight with no legs shows " - ".
         */
        open val flightTitle: String get() = "${firstFlightSection?.from?.name ?: ""} - ${lastFlightSection?.to?.name ?: ""}"
        /**
         * Airline name, then flight number, trimmed so that a missing name leaves no leading
         * space.
         */
        val flightDescription1: String get() = "${firstFlightSection?.corporation?.name ?: ""} ${flightNo}".trim()
        /**
         * The class code is parsed as an Int and mapped through PlanConst to a seat grade name; a
         * non-numeric class is passed on as null.
         */
        val flightDescription3: String get() = "${flightNo} ${firstFlightSection?.sectionclass?.let { PlanConst.getFlightSeatGradeName(PlanConst.getFlightSeatGradeCode(it.toIntOrNull()), true) } ?: ""}".trim()
        val flightDescription2: String get() = "${firstFlightSection?.departureDateTime} - ${lastFlightSection?.arrivalTime}"
        val airportsNameAndCode: String get() = "${firstFlightSection?.fromAirPortCityNameAndCode} - ${lastFlightSection?.toAirPortCityNameAndCode}"
        val flightTimeInfo: String get() = "${firstFlightSection?.departureTime} - ${lastFlightSection?.arrivalTime}"
        val isUserSelected: Boolean get() = additionalInfo?.userSelected == "Y"
        /**
         * True when mode is "in", or when fromCityId is set and equals the in city id in
         * additionalInfo; isOutPoint mirrors this with "out" and the out city id.
         */
        val isInPoint: Boolean get() = mode == "in" || fromCityId != null && fromCityId == additionalInfo?.inCityId
        val isOutPoint: Boolean get() = mode == "out" || toCityId != null && toCityId == additionalInfo?.outCityId
        val isInOrOutPoint: Boolean get() = isInPoint || isOutPoint
        /**
         * An inbound point that has no legs.
         */
        val isBlankInFlight: Boolean get() = sectionList.isNullOrEmpty() && isInPoint
        val isBlankOutFlight: Boolean get() = sectionList.isNullOrEmpty() && isOutPoint
        /**
         * Counts as a round trip when trip_type is "RT" or a paired flight is linked.
         */
        val isAbleRoundTripFlight: Boolean get() = trip_type == "RT" || roundTripPairFlight != null

        /**
         * True only when the search is one-way and this is the out point.
         */
        fun isSearchOutPointOWTicket(isRoundTrip: Boolean): Boolean = !isRoundTrip && isOutPoint

        /** The arrival (departure = false) or departure date of the flight slot, yyyyMMdd. */
        fun getAirPortDate(isDeparture: Boolean = true): String =
            (if (isDeparture) fromToInfo?.dept_date else fromToInfo?.arrv_date) ?: date ?: ""

        /** The city whose airport fills one end of the slot (outbound or return leg). */
        fun getAirPortCityId(isFrom: Boolean, isDeparture: Boolean = true): String? {
            // For the return leg it uses the paired flight, falling back to this flight when none
            // is linked.
            val flight = if (isDeparture) this else roundTripPairFlight ?: this
            return if (isFrom) flight.fromCityId else flight.toCityId
        }

        fun getAirPortTicketInfo(isFrom: Boolean, isDeparture: Boolean = true): AirportTicket? {
            // Unlike getAirPortCityId, a missing pair gives null here instead of this flight's own
            // ends.
            val flight = if (isDeparture) this else roundTripPairFlight ?: return null
            // The from end is the first leg's departure point and the to end is the last leg's
            // arrival point; a point without an id yields null.
            val point = if (isFrom) flight.firstFlightSection?.from else flight.lastFlightSection?.to
            return point?.id?.let { AirportTicket(id = it, name = point.name, cityId = point.cityId) }
        }

        /**
         * Reformats a "yyyyMMdd_HH:mm" time into a short date with a two-digit year.
         */
        fun getFlightDate(time: String): String = DateUtil.convertDate(time, "yyyyMMdd_HH:mm", "yy.M.d(E)")

        @kotlinx.android.parcel.Parcelize
        data class Section(
            @SerializedName("from") var from: Point? = null,
            @SerializedName("to") var to: Point? = null,
            @SerializedName("no") var no: String? = null,
            @SerializedName("mode") var mode: String? = null,
            @SerializedName("class") var sectionclass: String? = null,
            @SerializedName("corp") var corporation: Corporation? = null,
            @SerializedName("ticket") var ticket: String? = null
        ) : Parcelable {
            // Takes the text before "_", or the whole string if there is none; departureTime and
            // arrivalTime give "" when there is no "_".
            val departureDate: String get() = from?.time?.substringBefore("_") ?: ""
            val departureTime: String get() = from?.time?.substringAfter("_", "") ?: ""
            val arrivalTime: String get() = to?.time?.substringAfter("_", "") ?: ""
            val arrivalDateTime: String get() = DateUtil.convertDate(to?.time, "yyyyMMdd_HH:mm", "yy.M.d(E) a h:mm")
            val fromAirPortName: String get() = from?.name ?: ""
            val toAirPortName: String get() = to?.name ?: ""
            val durationText: String get() {
                val s = DateUtil.convertStringToDate(from?.time, "yyyyMMdd_HH:mm") ?: return ""
                val e = DateUtil.convertStringToDate(to?.time, "yyyyMMdd_HH:mm") ?: return ""
                // Minutes between the two times: 09:00 to 11:30 on the same day is 150, shown as
                // "2시간 30분". If either time cannot be parsed, the result is "".
                val m = (e.time - s.time) / 60000
                return "${m / 60}시간 ${m % 60}분"
            }
            val departureDateTime: String get() = DateUtil.convertDate(from?.time, "yyyyMMdd_HH:mm", "yy.M.d(E) a h:mm")
            val fromAirPortCityNameAndCode: String get() = from?.airPortNameAndCode ?: ""
            val toAirPortCityNameAndCode: String get() = to?.airPortNameAndCode ?: ""
            val allAirPortCityNameAndCode: String get() = "$fromAirPortCityNameAndCode - $toAirPortCityNameAndCode"
            // Builds the logo image address from the corporation id; a missing id leaves an empty
            // file name.
            val flightCorpLogoUrl: String get() = "http://images.example/tour/air/air_logo/m/${corporation?.id ?: ""}.png"
            val flightTimeInfo: String get() = "$departureTime - $arrivalTime"
            val hasTicketInfo: Boolean get() = !ticket.isNullOrEmpty()
            // Compares the arrival and departure date parts as yyyyMMdd strings, so any later
            // arrival date adds " (+1)", however many days later it is.
            val overDay: String get() = if (to?.time?.substringBefore("_") ?: "" > departureDate) " (+1)" else ""
        }

        @kotlinx.android.parcel.Parcelize
        data class Point(
            @SerializedName("id") var id: String? = null,
            @SerializedName("name") var name: String? = null,
            @SerializedName("name_en") var nameEn: String? = null,
            @SerializedName("city_id") var cityId: String? = null,
            @SerializedName("time") var time: String? = null,
            @SerializedName("coord") var coordinate: String? = null,
            @SerializedName("terminal") var terminal: String? = null,
            @SerializedName("mode") var mode: String? = null
        ) : Parcelable {
            /**
             * Formats as name(id) with missing parts left empty, so no name and id X1 give "(X1)".
             */
            val airPortNameAndCode: String get() = "${name ?: ""}(${id ?: ""})"
            val time_format: String? get() = time
            val timeByPicker: String get() = DateUtil.convertDate(time, "yyyyMMdd_HH:mm", "yyyy.MM.dd (E) HH:mm")
        }

        @kotlinx.android.parcel.Parcelize
        data class Corporation(
            @SerializedName("id") var id: String? = null,
            @SerializedName("name") var name: String? = null,
            @SerializedName("name_en") var nameEn: String? = null
        ) : Parcelable {
            val trimName: String get() = name?.trim() ?: ""
        }

        @kotlinx.android.parcel.Parcelize
        data class FlightAdditionalInfo(
            @SerializedName("user_created") var userCreated: String? = null,
            @SerializedName("user_selected") var userSelected: String? = null,
            @SerializedName("trip_type") var tripType: String? = null,
            @SerializedName("goods_code") var goodsCode: String? = null,
            @SerializedName("reservation_flight_code") var reservationFlightCode: String? = null,
            @SerializedName("dep_res_param") var depResParam: String? = null,
            @SerializedName("arr_res_param") var arrResParam: String? = null,
            @SerializedName("common_res_param") var commonResParam: String? = null,
            @SerializedName("airline_code") var airlineCode: String? = null,
            @SerializedName("in_city_id") var inCityId: String? = null,
            @SerializedName("out_city_id") var outCityId: String? = null
        ) : Parcelable

        class FromToInfo {
            @SerializedName("dept_date") var dept_date: String? = null
            @SerializedName("arrv_date") var arrv_date: String? = null
            @SerializedName("dept_from_city_id") var dept_from_city_id: String? = null
            @SerializedName("dept_to_city_id") var dept_to_city_id: String? = null
            @SerializedName("arrv_from_city_id") var arrv_from_city_id: String? = null
            @SerializedName("arrv_to_city_id") var arrv_to_city_id: String? = null
        }
    }

    class UserFlight : Flight() {
        override fun getItemType() = ItemType.USER_FLIGHT
        val priceFormat: String get() = (price ?: 0).toString()
        /**
         * The leg at sectionIndex, or null when the index is outside the list.
         */
        val section: Section? get() = getFlightSectionByIndex(sectionIndex)
    }

    class InputFlight : Flight() {
        override fun getItemType() = ItemType.INPUT_FLIGHT
        override val flightTitle: String get() = "${fromCityName ?: ""} - ${toCityName ?: ""}" // the leg it waits for: no flight yet

        /** The flight wishes of the plan, shown on an empty flight slot. */
        fun getInputFlightPreferInfo(plan: Plan?): List<String> =
            plan?.prefer?.sectionList?.filter { it.id == "flight" }?.flatMap { section -> section.sectionItemList?.flatMap { it.userValueOptionNames } ?: emptyList() }
                ?.filter { it.isNotEmpty() } ?: emptyList()
    }

    open class Airport : RouteItem() {
        @SerializedName("is_departure") var isDepartureAirport: Boolean = false
        override fun getItemType() = ItemType.AIRPORT
        val airPortName: String get() = name ?: ""
        val airportTitle: String get() = airPortName
        /**
         * Uses displayCityName over cityName, adds nameEn, drops empty parts and joins them with
         * the separator, for example "City·Name".
         */
        fun getAirPortDescription(separator: String = "·"): String = listOfNotNull(displayCityName ?: cityName, nameEn).filter { it.isNotEmpty() }.joinToString(separator)
        val airPortDescription: String get() = getAirPortDescription()
    }

    class Station : Airport() {
        override fun getItemType() = ItemType.STATION
        val stationTitle: String get() = airPortName
    }

    @kotlinx.android.parcel.Parcelize
    data class AirportTicket(
        @SerializedName("id") var id: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("city_id") var cityId: String? = null
    ) : Parcelable {
        val airPortNameAndCode: String get() = "${name ?: ""}(${id ?: ""})"
        /**
         * A space replaces the parentheses, and the result is trimmed, so a missing id leaves just
         * the name.
         */
        val airPortNameAndCodeForBridge: String get() = "${name ?: ""} ${id ?: ""}".trim()
    }

    open class Traffic : RouteItem() {
        @SerializedName("from") var from: RouteItem? = null
        @SerializedName("to") var to: RouteItem? = null
        @SerializedName("traffic_type") var trafficType: String = ""
        /**
         * In minutes, which is how trafficTakenTime reads it.
         */
        @SerializedName("dur") var duration: Int = 0
        var trafficSubList: List<Pair<String, Boolean>> = emptyList()
        override fun getItemType() = ItemType.TRAFFIC
        /**
         * 135 gives "2시간 15분", 45 gives "45분" and 60 gives "1시간 0분"; zero or negative gives "".
         */
        val trafficTakenTime: String get() = if (duration > 0) (if (duration >= 60) "${duration / 60}시간 " else "") + "${duration % 60}분" else ""
        val fromToCityName: String get() = "${fromCityName ?: ""} - ${toCityName ?: ""}"
        /**
         * Only an explicit true in the custom traffic info counts; null is false.
         */
        open val isEuRailPass: Boolean get() = customInfo?.traffic?.isUrailPass == true
        open val trafficTitle: String get() = trafficType
    }

    class SectionTraffic : Traffic() {
        enum class TrafficMode(private val krName: String) {
            FLIGHT("항공"), TRAIN("기차"), BUS("버스"), SHIP("선박"), CAR("자동차"), ETC("기타");
            fun getKrName() = krName
        }

        @SerializedName("section") var sectionList: MutableList<Flight.Section>? = null
        override fun getItemType() = ItemType.SECTION_TRAFFIC
        /**
         * Matches the first leg's mode, or the item's own mode when that is null, against the
         * constant names ignoring case: "train" gives TRAIN, and no match gives ETC.
         */
        val trafficMode: TrafficMode get() = TrafficMode.values().firstOrNull { it.name.equals(sectionList?.firstOrNull()?.mode ?: mode, true) } ?: TrafficMode.ETC
        val formattedDuration: String get() = trafficTakenTime
        /**
         * The title is the mode's Korean label, so TRAIN gives "기차".
         */
        override val trafficTitle: String get() = trafficMode.getKrName()
    }

    class UserTraffic : Traffic() {
        override fun getItemType() = ItemType.USER_TRAFFIC
        val passName: String? get() = customInfo?.traffic?.trafficTicket?.passName
        val startText: String get() = customInfo?.traffic?.start ?: ""
        val endText: String get() = customInfo?.traffic?.end ?: ""
        val eurailText: String get() = customInfo?.traffic?.trafficTicket?.period ?: ""
        /**
         * Counts as a round trip once the custom info has a non-empty back time.
         */
        val isRoundTrip: Boolean get() = !customInfo?.traffic?.backTime.isNullOrEmpty()
        val fromToPlaceName: String get() = "${startText ?: ""} - ${endText ?: ""}"
        /**
         * deptTime and backTime use "yyyyMMdd_HHmm", without the colon that the other times carry.
         */
        val infoStartTime: String? get() = DateUtil.convertDate(customInfo?.traffic?.deptTime, "yyyyMMdd_HHmm", "yyyy.MM.dd (E) a h:mm")
        val infoEndTime: String? get() = DateUtil.convertDate(customInfo?.traffic?.backTime, "yyyyMMdd_HHmm", "yyyy.MM.dd (E) a h:mm")
        /**
         * The custom traffic type wins over trafficType.
         */
        override val trafficTitle: String get() = customInfo?.traffic?.type ?: trafficType
        /**
         * The start and end labels switch when the custom info marks a rail pass.
         */
        val startLabel: String get() = if (isEuRailPass) "사용 시작" else "출발"
        val endLabel: String get() = if (isEuRailPass) "사용 종료" else "도착"
        /**
         * Parses again the text that infoStartTime produced, so the two patterns have to stay in
         * step; displayEnd does the same with infoEndTime.
         */
        val displayStart: String get() = DateUtil.convertDate(infoStartTime, "yyyy.MM.dd (E) a h:mm", "M.d(E) HH:mm")
        val displayEnd: String get() = DateUtil.convertDate(infoEndTime, "yyyy.MM.dd (E) a h:mm", "M.d(E) HH:mm")
        val hasBackTime: Boolean get() = !infoEndTime.isNullOrEmpty()
        val durationText: String get() = trafficTakenTime
        /**
         * seatGrade 1 to 4 picks "1등급" to "4등급"; 0, a negative value, anything above 4 or null
         * gives "".
         */
        val seatClassName: String get() = customInfo?.traffic?.trafficTicket?.seatGrade?.let { listOf("", "1등급", "2등급", "3등급", "4등급").getOrNull(it) } ?: ""
        /**
         * Prefers the item's city names over the custom traffic ones, drops empty names and joins
         * the rest with " - ".
         */
        val trafficCity: String get() = listOfNotNull(fromCityName ?: customInfo?.traffic?.fromCityName, toCityName ?: customInfo?.traffic?.toCityName).filter { it.isNotEmpty() }.joinToString(" - ")
    }

    class City : RouteItem() {
        override fun getItemType() = ItemType.CITY
    }

    class Memo : RouteItem() {
        override fun getItemType() = ItemType.MEMO
    }

    class AddButton : RouteItem() {
        var reservationItems: MutableList<RouteItem> = mutableListOf()
        var dayItems: MutableList<RouteItem> = mutableListOf()
        override fun getItemType() = ItemType.ADD_BUTTON
        val last: Boolean get() = isLastSlot
    }

    @kotlinx.android.parcel.Parcelize
    data class Warning(
        @SerializedName("item_path") var itemPath: String? = null,
        @SerializedName("message") var message: String? = null
    ) : Parcelable

    @kotlinx.android.parcel.Parcelize
    data class CustomInfo(
        @SerializedName("traffic") var traffic: Traffic? = null,
        @SerializedName("activity") var activity: Activity? = null,
        @SerializedName("poi") var poi: Poi? = null,
        @SerializedName("hotel") var hotel: Hotel? = null
    ) : Parcelable {

        @kotlinx.android.parcel.Parcelize
        data class Hotel(
            @SerializedName("checkin_time") val checkinTime: String? = null,
            @SerializedName("checkout_time") val checkoutTime: String? = null
        ) : Parcelable

        @kotlinx.android.parcel.Parcelize
        data class Traffic(
            @SerializedName("input_text") val input_text: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("start_place") val start: String? = null,
            @SerializedName("end_place") val end: String? = null,
            @SerializedName("dept_time") val deptTime: String? = null,
            @SerializedName("back_time") val backTime: String? = null,
            @SerializedName("is_urail_pass") val isUrailPass: Boolean? = null,
            @SerializedName("traffic_ticket") val trafficTicket: TrafficTicket? = null,
            @SerializedName("from_city_id") val fromCityId: String? = null,
            @SerializedName("from_city_name") val fromCityName: String? = null,
            @SerializedName("to_city_id") val toCityId: String? = null,
            @SerializedName("to_city_name") val toCityName: String? = null
        ) : Parcelable

        @kotlinx.android.parcel.Parcelize
        data class TrafficTicket(
            @SerializedName("pass_name") val passName: String? = null,
            @SerializedName("pass_no") val passNo: String? = null,
            @SerializedName("period") val period: String? = null,
            @SerializedName("seat_grade") val seatGrade: Int? = null,
            @SerializedName("user_type") val userType: Int? = null
        ) : Parcelable

        @kotlinx.android.parcel.Parcelize
        data class Activity(
            @SerializedName("memo") val memo: String? = null,
            @SerializedName("category1") val category1: String? = null,
            @SerializedName("category2") val category2: String? = null,
            @SerializedName("date") val date: String? = null,
            @SerializedName("price") val price: String? = null
        ) : Parcelable

        @kotlinx.android.parcel.Parcelize
        data class Poi(
            @SerializedName("desc") val desc: String? = null,
            @SerializedName("category1") val category1: String? = null,
            @SerializedName("category2") val category2: String? = null
        ) : Parcelable
    }

    /**
     * Not Parcelable; it crosses a Parcel only inside the owning item's JSON, through
     * reservationList.
     */
    class Reservation {
        @SerializedName("seq") var seq: String? = null
        @SerializedName("air_line") var airLine: String? = null
        @SerializedName("reservation_link") var reservationLink: String? = null
        @SerializedName("item_id") var itemId: String? = null
        @SerializedName("type") var type: String? = null
        @SerializedName("reservation_no") var reservationNo: String? = null
        @SerializedName("price") var price: Double? = null
        @SerializedName("people_count") var peopleCount: String? = null
        @SerializedName("seat_grade_name") var seatGradeName: String? = null
        @SerializedName("start_date") var startDate: String? = null
        @SerializedName("end_date") var endDate: String? = null
        /**
         * The type string is compared exactly, so "Hotel" matches none of these.
         */
        val isActivityReservation: Boolean get() = type == "activity"
        val isFlightReservation: Boolean get() = type == "flight"
        val isHotelReservation: Boolean get() = type == "hotel"

        /** Whether this booking is for the plan item (same product id; a flight, which its rows know by its booking code, the same booking). */
        fun isItemReservation(item: RouteItem?): Boolean = item != null && if (item is Flight) reservationNo != null && reservationNo == item.additionalInfo?.reservationFlightCode
            else itemId != null && itemId == (item as? Hotel)?.hotel?.id ?: item.id

        /**
         * A null estimate, or one without an item, never matches.
         */
        fun isItemReservation(estimate: com.valmefen.library.tourplan.model.schedule.ExpectedEstimate?): Boolean = isItemReservation(estimate?.item)
        /**
         * Joins the dates that are present with " - ", each reformatted from yyyyMMdd.
         */
        val reservationStartEndDate: String get() = listOfNotNull(startDate, endDate).joinToString(" - ") { DateUtil.convertDate(it, "yyyyMMdd", "yy.M.d(E)") }
        /**
         * The day difference that DateUtil computes between the two yyyyMMdd dates, narrowed to
         * Int.
         */
        val reservationDay: Int get() = DateUtil.calculateDiffDay(DateUtil.parseToDate("yyyyMMdd", startDate), DateUtil.parseToDate("yyyyMMdd", endDate)).toInt()
    }

    // ---------------------------------------------------------------------------------------
    // Rows the screens build around the server's items

    class Day(@SerializedName("formatted_date") var formattedDate: String? = null) : RouteItem() {
        var stickied: Boolean = false
        override fun getItemType() = ItemType.DAY
        val isStickied: Boolean get() = stickied
        /**
         * Day index 2 gives "3일차", a space, then the date in M.d(E) form.
         */
        val formatDateWithDayIndex: String get() = getFormatDateWithDayIndex(" ", "M.d(E)")

        /**
         * dayIndex is zero-based, so the default of -1 reads as day 0.
         */
        fun getFormatDateWithDayIndex(separator: String, format: String): String =
            "${dayIndex + 1}일차$separator${DateUtil.convertDate(date, "yyyyMMdd", format)}"
    }

    class Empty : RouteItem() {
        override fun getItemType() = ItemType.EMPTY
    }

    class FlightDay : RouteItem() {
        override fun getItemType() = ItemType.FLIGHT_DAY
        val flightTitle: String get() = "${fromCityName ?: ""} - ${toCityName ?: ""}"
    }

    class SectionTrafficDay : RouteItem() {
        override fun getItemType() = ItemType.SECTION_TRAFFIC_DAY
        val trafficTitle: String get() = "${fromCityName ?: ""} - ${toCityName ?: ""}"
    }

    class Map : RouteItem() {
        /**
         * The wrapped schedule item whose type and details this row shows; when it is null, the
         * row is UNKNOWN with empty details.
         */
        var item: RouteItem? = null
        var isZzim: Boolean = false
        var hasZzim: Boolean = false
        override fun getItemType() = item?.getItemType() ?: ItemType.UNKNOWN
        private val poi: Poi? get() = item as? Poi
        /**
         * Prefers the two-level category path and falls back to the single category.
         */
        val categoryDepth: String get() = poi?.categoryDepth?.takeIf { it.isNotEmpty() } ?: poi?.categorySingle ?: ""
        /**
         * A Poi's score comes first, then a hotel's star; any other item gives 0.
         */
        val grade: Float get() = poi?.reviewStar ?: (item as? Hotel)?.reviewStar ?: 0F
        val reviewCount: Int get() = poi?.reviewCount ?: (item as? Hotel)?.reviewCount ?: 0
        val reviewCountText: String get() = if (reviewCount > 0) "($reviewCount)" else ""
        val showGradeInfo: Boolean get() = grade > 0F || reviewCount > 0
        /**
         * Poi.imageUrl is never null, so for a Poi an empty URL is used as is, and the hotel image
         * is tried only for non-Poi items.
         */
        val image: String get() = poi?.imageUrl ?: (item as? Hotel)?.hotel?.additionalInfo?.imageUrl ?: ""
        val showImage: Boolean get() = image.isNotEmpty()
        /**
         * Opening hours come only from restaurants; any other item gives "".
         */
        val openHourInfo: String get() = (item as? Eat)?.openTimeText ?: ""
        val openTypeInfo: String get() = (item as? Eat)?.openTypeText ?: ""
        val showOpenType: Boolean get() = openTypeInfo.isNotEmpty()
    }

    class MapEndLine : RouteItem() {
        override fun getItemType() = ItemType.MAP_END_LINE
    }

    class ImageBanner(var bannerType: Type? = null, var imageUrl: String? = null) : RouteItem() {
        enum class Type { CustomerOpinion }
        override fun getItemType() = ItemType.IMAGE_BANNER
    }

    class RentalCarAsk : RouteItem() {
        override fun getItemType() = ItemType.RENTAL_CAR_ASK
    }

    class TalkZipsa : RouteItem() {
        var only: Boolean = false
        override fun getItemType() = ItemType.TALK_ZIPSA
    }

    class TooMuch : RouteItem() {
        override fun getItemType() = ItemType.TOO_MUCH
    }

    class ShowSimilarPackage : RouteItem() {
        override fun getItemType() = ItemType.SHOW_SIMILAR_PACKAGE
    }

    class InventoryCity : RouteItem() {
        /**
         * Whoever builds the tab sets this, so the same class serves activity and package cities;
         * it defaults to INVENTORY_ACTIVITY.
         */
        var inventoryType: ItemType = ItemType.INVENTORY_ACTIVITY
        var isSelected: Boolean = false
        override fun getItemType() = inventoryType
    }

    open class InventoryActivity : RouteItem() {
        /**
         * Each pair is a city tab with the items under it; listIndex selects the pair and is
         * observable, so bound views follow tab changes.
         */
        val list: MutableList<Pair<InventoryCity, List<InventoryItem>>> = mutableListOf()
        val listIndex: androidx.databinding.ObservableInt = androidx.databinding.ObservableInt(0)
        /** The row's heading, read once per row (its binding does not reread it when a tab changes listIndex); the tabs name the cities. */
        open val title: String get() = "추천 투어·액티비티"
        override fun getItemType() = ItemType.INVENTORY_ACTIVITY

        open class InventoryItem {
            @SerializedName("id") var id: String? = null
            @SerializedName("std_region_ids") var standardRegionIdList: List<String>? = null
            var isZzim: Boolean = false
            var isEmptyInventory: Boolean = false
            /** The name its card shows. */
            open val name: String? get() = null
        }

        class ActivityInfo : InventoryItem() {
            @SerializedName("item") var item: Item? = null
            override val name: String? get() = item?.item_name

            class Item {
                @SerializedName("item_id") var item_id: Long? = null
                @SerializedName("item_name") var item_name: String? = null
            }

            companion object {
                /**
                 * Builds an item flagged isEmptyInventory that keeps the region ids of last, if
                 * there is one.
                 */
                fun emptyInventory(last: ActivityInfo?): ActivityInfo = ActivityInfo().apply {
                    isEmptyInventory = true
                    standardRegionIdList = last?.standardRegionIdList
                }
            }
        }

        class PackageInfo : InventoryItem() {
            @SerializedName("goodscode") var goodscode: String? = null
            @SerializedName("goodsname") var goodsname: String? = null
            /** Its page on the travel site. */
            @SerializedName("link") var link: String? = null
            override val name: String? get() = goodsname

            companion object {
                /**
                 * An item flagged isEmptyInventory whose name, and so its card text, is the city
                 * name.
                 */
                fun emptyInventory(cityName: String): PackageInfo = PackageInfo().apply {
                    isEmptyInventory = true
                    goodsname = cityName
                }
            }
        }
    }

    class InventoryPackage : InventoryActivity() {
        override val title: String get() = "추천 패키지 여행"
        override fun getItemType() = ItemType.INVENTORY_PACKAGE
    }

    companion object {
        /**
         * The subtype of a server item: a user-created item is USER_*, an input slot the engine left
         * open is INPUT_*, anything else by its type (and, for an airport, its mode). A traffic item
         * with legs ("section") is read as SectionTraffic by RouteItemManager.fromJson.
         */
        fun getType(type: String, mode: String, userCreated: String, userSelected: String, engineRecommended: String): ItemType {
            // Only the exact string "Y" marks an item as user-created; this check runs before the
            // open-slot check, so a user flight or hotel is never an INPUT type.
            val user = userCreated == "Y"
            return when (type) {
                "airport" -> if (mode == "station") ItemType.STATION else ItemType.AIRPORT
                "station" -> ItemType.STATION
                "city" -> ItemType.CITY
                "flight" -> when {
                    user -> ItemType.USER_FLIGHT
                    // An open slot needs engineRecommended to be exactly "N" and userSelected not
                    // "Y"; "N" together with userSelected "Y" stays FLIGHT, and the hotel branch
                    // below follows the same rule.
                    engineRecommended == "N" && userSelected != "Y" -> ItemType.INPUT_FLIGHT
                    else -> ItemType.FLIGHT
                }
                "traffic" -> if (user) ItemType.USER_TRAFFIC else ItemType.TRAFFIC
                "hotel" -> when {
                    user -> ItemType.USER_HOTEL
                    engineRecommended == "N" && userSelected != "Y" -> ItemType.INPUT_HOTEL
                    else -> ItemType.HOTEL
                }
                "view" -> if (user) ItemType.USER_POI else ItemType.POI
                "fun" -> if (user) ItemType.USER_ACTIVITY else ItemType.ACTIVITY
                "restaurant" -> if (user) ItemType.USER_EAT else ItemType.EAT
                "memo" -> ItemType.MEMO
                else -> ItemType.UNKNOWN
            }
        }

        /**
         * Exact, case-sensitive match on the constant name: "HOTEL" gives HOTEL, while "hotel" or
         * null gives UNKNOWN.
         */
        fun convertItemType(name: String?): ItemType = ItemType.values().firstOrNull { it.name == name } ?: ItemType.UNKNOWN

        @JvmField
        val CREATOR = object : Parcelable.Creator<RouteItem> {
            override fun createFromParcel(source: Parcel): RouteItem {
                // A Parcel without the class name makes the !! throw, and an unknown class name
                // makes forName throw.
                val cls = Class.forName(source.readString()!!)
                return (RouteItemManager.gson.fromJson(source.readString(), cls) as RouteItem).apply {
                    // The flag read last overwrites whatever isEditableItem the JSON set.
                    isEditableItem = source.readInt() == 1
                }
            }

            override fun newArray(size: Int): Array<RouteItem?> = arrayOfNulls(size)
        }
    }
}
