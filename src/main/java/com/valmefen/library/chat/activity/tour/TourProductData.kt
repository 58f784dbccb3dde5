/*
 * Maps the travel product codes used in chat to other labels and flags, and holds no state.
 * Goods-type codes are turned into an air locale flag, a business account name or a product-type
 * string by separate lookups. The status codes in the middle of the object are compared in
 * isCanceledProduct only together with a goods code. The remaining helpers check single values and
 * do not depend on call order.
 */
package com.valmefen.library.chat.activity.tour

object TourProductData {

    val GOODS_TYPE_TOUR_DOMESTIC = "tour_domestic"
    val GOODS_TYPE_TOUR_OVERSEAS = "tour_overseas"
    val GOODS_TYPE_JEJU = "tour_jeju"
    val GOODS_TYPE_HOUSING_DOMESTIC = "housing_domestic"
    val GOODS_TYPE_HOUSING_COUPON = "housing_coupon"
    val GOODS_TYPE_OVERSEAS_TOUR_VOUCHER = "overseas_tour_voucher"
    val GOODS_TYPE_AIR = "air_overseas"
    val GOODS_TYPE_AIR_HOUSING = "air_housing"
    val GOODS_TYPE_HOUSING_OVERSEAS = "housing_overseas"

    val GOODS_TYPE_CODE_TOUR_DOMESTIC = "100001"
    val GOODS_TYPE_CODE_TOUR_OVERSEAS = "100002"
    val GOODS_TYPE_CODE_JEJU = "600001"
    val GOODS_TYPE_CODE_HOUSING_DOMESTIC = "200001"
    val GOODS_TYPE_CODE_HOUSING_COUPON = "200002"
    val GOODS_TYPE_CODE_OVERSEAS_TOUR_VOUCHER = "200003"
    val GOODS_TYPE_CODE_AIR = "500001"
    /**
     * No GOODS_TYPE string is paired with this code, so getSystemType gives it the same string as
     * GOODS_TYPE_CODE_AIR.
     */
    val GOODS_TYPE_CODE_OVERSEAS_AIR= "300001"
    val GOODS_TYPE_CODE_AIR_HOUSING = "700001"
    val GOODS_TYPE_CODE_HOUSING_OVERSEAS = "400001"

    val SYSTEM_TYPE_AIR = "005005"

    val SYSTEM_TYPE_OVERSEAS_AIR = "005003"
    val CANCELED_DONE_OVERSEAS_AIR = "CY"                // 해외 항공권이 cancel 되었을 경우 status 리턴값
    val CANCELED_DONE_OVERSEAS_HOUSING = "104104"        // 해외 숙박이 cancel 되었을 경우 status 리턴값
    val CANCELED_DONE_OVERSEAS_AIR_HOUSING = "103"        // 해외 항공+숙박이 cancel 되었을 경우 status 리턴값
    val CANCELED_DONE_OVERSEAS_TOUR = "104"              // 해외여행이 cancel 되었을 경우 status 리턴값
    val CANCELED_DONE_DOMESTIC_AIR = "CA"                // 국내 항공권이 cancel 되었을 경우 status 리턴값
    /**
     * This holds the same value as CANCELED_DONE_OVERSEAS_TOUR, so a status alone cannot tell the
     * product; isCanceledProduct always checks it together with a goods code.
     */
    val CANCELED_DONE_DOMESTIC_TOUR = "104"
    val CANCELED_DONE_JEJU = "102"

    val CANCELED_DONE_COR_DOMESTIC_HOUSING = "A02"
    val CANCELED_DONE_NOR_DOMESTIC_HOUSING = "B02"

    val TRAVEL_LOCAL_USER = "여행중"

    val TRIP_STATUS = "TripStatus"
    val CHAT_IMAGE_URL_TYPE = "URL"
    val CHAT_IMAGE_FILE_TYPE = "FILE"

    val AIR_SYNC_OVERSEAS = "I"
    val AIR_SYNC_DOMESTIC = "D"


    val TOUR_MY_PAGE_LINK_TEXT = "마이페이지"
    val TOUR_MY_PAGE_LINK_TEXT_MOD = "마이\n페이지"

    fun isAirGoodsType(goodsType: String): Boolean {
        // True only for the two air codes, "500001" and "300001"; any other code, including
        // air+housing "700001", gives false.
        return goodsType.equals(GOODS_TYPE_CODE_AIR) ||
                goodsType.equals(GOODS_TYPE_CODE_OVERSEAS_AIR)
    }

    /**
     * Goods code "500001" gives "D" and "300001" gives "I"; every other code, housing and tours
     * included, gives null.
     */
    fun getAirLocale(goodsType: String): String?{
        if(goodsType.equals(GOODS_TYPE_CODE_AIR)){
            return AIR_SYNC_DOMESTIC
        }
        if(goodsType.equals(GOODS_TYPE_CODE_OVERSEAS_AIR)){
            return AIR_SYNC_OVERSEAS
        }
        return null
    }

    /**
     * Yields the same flags as getAirLocale but is keyed by system type codes, so passing a goods
     * code here always returns null.
     */
    fun getAirLocaleThroughSystemType(systemType: String): String?{
        if(systemType.equals(SYSTEM_TYPE_AIR)){
            return AIR_SYNC_DOMESTIC
        }
        if(systemType.equals(SYSTEM_TYPE_OVERSEAS_AIR)){
            return AIR_SYNC_OVERSEAS
        }
        return null
    }

    /**
     * 상품 코드에 해당하는 비즈니스 타입
     * */
    fun getOaAccount(goodsType: String?): String? {
        // A null goodsType or an unlisted code such as the voucher "200003" matches no branch and
        // returns null. Jeju shares "domestic_tour", and air+housing shares "overseas_hotel" with
        // overseas housing.
        return when (goodsType) {
            GOODS_TYPE_CODE_TOUR_DOMESTIC -> { "domestic_tour" }
            GOODS_TYPE_CODE_TOUR_OVERSEAS -> { "overseas_tour" }
            GOODS_TYPE_CODE_JEJU -> { "domestic_tour" }
            GOODS_TYPE_CODE_HOUSING_DOMESTIC, GOODS_TYPE_CODE_HOUSING_COUPON -> { "housing" }
            GOODS_TYPE_CODE_HOUSING_OVERSEAS, GOODS_TYPE_CODE_AIR_HOUSING -> { "overseas_hotel" }
            GOODS_TYPE_CODE_AIR -> { "domestic_air" }
            GOODS_TYPE_CODE_OVERSEAS_AIR -> { "overseas_air" }
            else -> { null }
        }
    }


    fun getSystemType(systemType: String?): String? {
        return when (systemType) {
            GOODS_TYPE_CODE_TOUR_DOMESTIC -> { GOODS_TYPE_TOUR_DOMESTIC }
            GOODS_TYPE_CODE_TOUR_OVERSEAS -> { GOODS_TYPE_TOUR_OVERSEAS }
            GOODS_TYPE_CODE_JEJU -> { GOODS_TYPE_JEJU }
            GOODS_TYPE_CODE_HOUSING_DOMESTIC -> { GOODS_TYPE_HOUSING_DOMESTIC }
            GOODS_TYPE_CODE_HOUSING_COUPON -> { GOODS_TYPE_HOUSING_COUPON }
            GOODS_TYPE_CODE_OVERSEAS_TOUR_VOUCHER -> { GOODS_TYPE_OVERSEAS_TOUR_VOUCHER }
            // Both air codes become "air_overseas", so this result cannot tell domestic from
            // overseas air; getAirLocale keeps that difference.
            GOODS_TYPE_CODE_OVERSEAS_AIR, GOODS_TYPE_CODE_AIR -> { GOODS_TYPE_AIR }
            GOODS_TYPE_CODE_AIR_HOUSING -> { GOODS_TYPE_AIR_HOUSING }
            GOODS_TYPE_CODE_HOUSING_OVERSEAS -> { GOODS_TYPE_HOUSING_OVERSEAS }
            else -> { null }
        }
    }

    /**
     * 해외항공권(CY), 해외 항공+숙박(103), 국내항공권(CA), 제주(102)
     */
    fun isCanceledProduct(goodsType: String, resvCode: String?): Boolean {
        // If the check throws, the product is reported as canceled.
        try {
            // A product counts as canceled only when its goods code and status form one of the
            // listed pairs. For example, "100002" with "104" gives true, while "600001" with "104"
            // gives false. A null resvCode matches no pair and gives false. Domestic housing
            // accepts either "A02" or "B02".
            when {
                // 해외 항공권, 해외 숙박, 해외 항공+숙박, 해외 여행
                (goodsType == GOODS_TYPE_CODE_OVERSEAS_AIR && resvCode == CANCELED_DONE_OVERSEAS_AIR) ||
                (goodsType == GOODS_TYPE_CODE_HOUSING_OVERSEAS && resvCode == CANCELED_DONE_OVERSEAS_HOUSING) ||
                (goodsType == GOODS_TYPE_CODE_AIR_HOUSING && resvCode == CANCELED_DONE_OVERSEAS_AIR_HOUSING) ||
                (goodsType == GOODS_TYPE_CODE_TOUR_OVERSEAS && resvCode == CANCELED_DONE_OVERSEAS_TOUR) ||

                // 국내 항공권
                (goodsType == GOODS_TYPE_CODE_AIR && resvCode == CANCELED_DONE_DOMESTIC_AIR) ||

                // 국내 여행
                (goodsType == GOODS_TYPE_CODE_TOUR_DOMESTIC && resvCode == CANCELED_DONE_DOMESTIC_TOUR) ||

                // 제주 여행
                (goodsType == GOODS_TYPE_CODE_JEJU && resvCode == CANCELED_DONE_JEJU) ||

                // 국내 숙박
                (goodsType == GOODS_TYPE_CODE_HOUSING_DOMESTIC && resvCode == CANCELED_DONE_COR_DOMESTIC_HOUSING) ||

                // 국내 숙박
                (goodsType == GOODS_TYPE_CODE_HOUSING_DOMESTIC && resvCode == CANCELED_DONE_NOR_DOMESTIC_HOUSING) -> {
                    return true
                }

                else -> { return false }
            }
        } catch (e: Exception) {
            return true
        }
    }

    /**
     * True only for overseas tour, overseas air and overseas housing codes; air+housing "700001"
     * gives false.
     */
    fun isLocalUser(goodsType: String?): Boolean {
        if (goodsType == null) return false
        return goodsType == GOODS_TYPE_CODE_TOUR_OVERSEAS ||
                goodsType == GOODS_TYPE_CODE_OVERSEAS_AIR ||
                goodsType == GOODS_TYPE_CODE_HOUSING_OVERSEAS
    }

    fun isUnSupportedCouncelProduct(tripStatus: String?): Boolean {
        // True for null, empty, or text made only of characters at or below a space. For example,
        // " \n" gives true and "a" gives false. The trim call is reached only when the text is
        // non-null and non-empty.
        return tripStatus.isNullOrEmpty() || tripStatus.trim { it <= ' ' }.isEmpty()
    }

}
