/*
 * Builds the default set of travel-plan filter options. The options are a fixed three-level
 * catalogue of groups, types and items, declared as enums and turned into new SelectOptionModel
 * trees. The public getDefaultOptions calls one private builder per group. Each builder wraps its
 * types in SelectOptionModel.Type, and each item comes from getOptionData, which attaches a
 * numeric value. Items point to their type through the type id, and most types start with their
 * "all" item pre-checked. Every call creates new lists and items, so results from separate calls
 * share no objects.
 */
package com.valmefen.library.tourplan.model.plan.config

import com.valmefen.library.tourplan.model.CommonModel

/** 설정 옵션 데이터 */
data class SelectOptionData(
    val id: Int         // 옵션 ID
): CommonModel() {
    /** 옵션 그룹 */
    enum class OptionGroups(val id: Int, val text: String) {
        /**
         * Group ids step by ten. getDefaultOptions passes each id and text as the first two
         * SelectOptionModel constructor arguments.
         */
        AIR(10, "항공"),
        HOTEL(20, "호텔"),
        STYLE(30, "스타일"),
        TRANSPORT(40, "교통"),
        PLACE(50, "장소")
    }

    /** 옵션 타입 */
    enum class OptionTypes(val id: Int, val text: String) {
        /**
         * Items below store these ids as their groupId, so renumbering a type here also moves
         * every item that belongs to it.
         */
        AIR_GRADE(100, "좌석 등급"),
        AIR_LAYOVER(200, "경유 여부"),
        HOTEL_RATING(300, "고객 평점"),
        HOTEL_STAR(400, "숙소 성급"),
        HOTEL_PRICE(500, "1박 예산"),
        TRANS_VEHICLE(600, "이동수단"),
        STYLE_TYPE(700, "여행 스타일"),
        STYLE_ACTIVITY(750, "활동 스타일"),
        PLACE(800, "장소")
    }

    /** 옵션 아이템 */
    enum class OptionItems(val id: Int, val text: String, val groupId: Int) {
        /**
         * groupId holds an OptionTypes id, not an OptionGroups id. Most item ids start at ten
         * times their type id and count up by one; for example, AIR_GRADE 100 gives items 1000 to
         * 1004.
         */
        AIR_GRADE_ALL(1000, "전체", OptionTypes.AIR_GRADE.id),
        AIR_GRADE_NORMAL(1001, "일반석", OptionTypes.AIR_GRADE.id),
        AIR_GRADE_PREMIUM(1002, "프리미엄 일반", OptionTypes.AIR_GRADE.id),
        AIR_GRADE_BUSINESS(1003, "비즈니스", OptionTypes.AIR_GRADE.id),
        AIR_GRADE_FIRST(1004, "일등석", OptionTypes.AIR_GRADE.id),

        AIR_LAYOVER_ALL(2000, "전체", OptionTypes.AIR_LAYOVER.id),
        AIR_LAYOVER_DIRECT(2001, "직항만", OptionTypes.AIR_LAYOVER.id),
        AIR_LAYOVER_STOPOVER_1(2002, "경유 1회", OptionTypes.AIR_LAYOVER.id),
        AIR_LAYOVER_STOPOVER_2(2003, "경유 2회", OptionTypes.AIR_LAYOVER.id),

        HOTEL_RATING_ALL(3000, "전체", OptionTypes.HOTEL_RATING.id),
        HOTEL_RATING_4_PLUS(3001, "4+", OptionTypes.HOTEL_RATING.id),
        HOTEL_RATING_6_PLUS(3002, "6+", OptionTypes.HOTEL_RATING.id),
        HOTEL_RATING_8_PLUS(3003, "8+", OptionTypes.HOTEL_RATING.id),

        HOTEL_STAR_ALL(4000, "전체", OptionTypes.HOTEL_STAR.id),
        HOTEL_STAR_1(4001, "1성급", OptionTypes.HOTEL_STAR.id),
        HOTEL_STAR_2(4002, "2성급", OptionTypes.HOTEL_STAR.id),
        HOTEL_STAR_3(4003, "3성급", OptionTypes.HOTEL_STAR.id),
        HOTEL_STAR_4(4004, "4성급", OptionTypes.HOTEL_STAR.id),
        HOTEL_STAR_5(4005, "5성급 이상", OptionTypes.HOTEL_STAR.id),

        /**
         * Both min ids get 1000f and both max ids get 1500000f in getOptionData. The SELECT pair
         * and this pair share the same texts and values and differ only by id.
         */
        HOTEL_PRICE_MIN(5000, "최소", OptionTypes.HOTEL_PRICE.id),
        HOTEL_PRICE_MAX(5001, "최대", OptionTypes.HOTEL_PRICE.id),

        HOTEL_PRICE_SELECT_MIN(5002, "최소", OptionTypes.HOTEL_PRICE.id),
        HOTEL_PRICE_SELECT_MAX(5003, "최대", OptionTypes.HOTEL_PRICE.id),

        TRANS_VEHICLE_ALL(6000, "전체", OptionTypes.TRANS_VEHICLE.id),
        TRANS_VEHICLE_AIR(6001, "비행기 선호", OptionTypes.TRANS_VEHICLE.id),
        TRANS_VEHICLE_RENT(6002, "렌터카", OptionTypes.TRANS_VEHICLE.id),

        STYLE_TYPE_ALL(7000, "전체", OptionTypes.STYLE_TYPE.id),
        STYLE_TYPE_TIGHT(7001, "빈틈없는 일정", OptionTypes.STYLE_TYPE.id),
        STYLE_TYPE_RELAX(7002, "여유있는 일정", OptionTypes.STYLE_TYPE.id),
        STYLE_TYPE_LUXURY(7003, "럭셔리한", OptionTypes.STYLE_TYPE.id),

        STYLE_ACTIVITY_ALL(7500, "전체", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_PRENATAL(7501, "태교여행", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_NATURAL(7502, "자연친화적", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_FAMOUS(7503, "유명 관광지", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_SHOPPING(7504, "쇼핑하기 좋은", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_HISTORY(7505, "역사적인", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_RESTAURANT(7506, "맛집투어", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_THRILL(7507, "스릴넘치는", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_HEALING(7508, "힐링여행", OptionTypes.STYLE_ACTIVITY.id),
        STYLE_ACTIVITY_WATER(7509, "물놀이하기 좋은", OptionTypes.STYLE_ACTIVITY.id),

        /**
         * These texts are format patterns with two %d slots, the city count first and then the
         * place count.
         */
        PLACE_INCLUDE(8000, "포함 - %d개 도시, %d개 장소", OptionTypes.PLACE.id),
        PLACE_EXCLUDE(9000, "제외 - %d개 도시, %d개 장소", OptionTypes.PLACE.id),
    }

    /**
     * Only getDefaultOptions is public; the other functions here are the private builders it
     * calls.
     */
    companion object {
        /** 항공 옵션 생성 */
        private fun getDefaultOptionsAir(memNo: String): List<SelectOptionModel.Type> {
            // Each Type is built from a type id, its text, a mutable item list and a trailing
            // flag. The flag is true for both air types, hotel star, place and transport, and
            // false for the rest.
            val typeAirGrade = SelectOptionModel.Type(
                OptionTypes.AIR_GRADE.id, OptionTypes.AIR_GRADE.text, mutableListOf(
                    getOptionData(OptionItems.AIR_GRADE_ALL, true),
                    getOptionData(OptionItems.AIR_GRADE_NORMAL, false),
                    getOptionData(OptionItems.AIR_GRADE_PREMIUM, false),
                    getOptionData(OptionItems.AIR_GRADE_BUSINESS, false),
                    getOptionData(OptionItems.AIR_GRADE_FIRST, false)
                ), true
            )
            // As with seat grade, only the ALL item starts checked, and the other layover choices
            // start cleared.
            val typeAirLayover = SelectOptionModel.Type(
                OptionTypes.AIR_LAYOVER.id, OptionTypes.AIR_LAYOVER.text, mutableListOf(
                    getOptionData(OptionItems.AIR_LAYOVER_ALL, true),
                    getOptionData(OptionItems.AIR_LAYOVER_DIRECT, false),
                    getOptionData(OptionItems.AIR_LAYOVER_STOPOVER_1, false),
                    getOptionData(OptionItems.AIR_LAYOVER_STOPOVER_2, false)
                ), true
            )
            // The list order sets the order of types within the air group: seat grade, then
            // layover.
            return listOf(typeAirGrade, typeAirLayover)
        }

        /** 호텔 옵션 생성 */
        private fun getDefaultOptionsHotel(memNo: String): List<SelectOptionModel.Type> {
            // The rating items start with ALL checked and all thresholds cleared.
            val typeHotelRating = SelectOptionModel.Type(
                OptionTypes.HOTEL_RATING.id, OptionTypes.HOTEL_RATING.text, mutableListOf(
                    getOptionData(OptionItems.HOTEL_RATING_ALL, true),
                    getOptionData(OptionItems.HOTEL_RATING_4_PLUS, false),
                    getOptionData(OptionItems.HOTEL_RATING_6_PLUS, false),
                    getOptionData(OptionItems.HOTEL_RATING_8_PLUS, false)
                ), false
            )
            // Star levels run from 1 to 5, and the last item covers five stars and above.
            val typeHotelStar = SelectOptionModel.Type(
                OptionTypes.HOTEL_STAR.id, OptionTypes.HOTEL_STAR.text, mutableListOf(
                    getOptionData(OptionItems.HOTEL_STAR_ALL, true),
                    getOptionData(OptionItems.HOTEL_STAR_1, false),
                    getOptionData(OptionItems.HOTEL_STAR_2, false),
                    getOptionData(OptionItems.HOTEL_STAR_3, false),
                    getOptionData(OptionItems.HOTEL_STAR_4, false),
                    getOptionData(OptionItems.HOTEL_STAR_5, false)
                ), true
            )
            // Unlike the other types, all four price items start checked. The SELECT pair comes
            // first, then the MIN/MAX pair. getOptionData gives each min 1000f and each max
            // 1500000f, so the defaults span the full range.
            val typeHotelPrice = SelectOptionModel.Type(
                OptionTypes.HOTEL_PRICE.id, OptionTypes.HOTEL_PRICE.text, mutableListOf(
                    getOptionData(OptionItems.HOTEL_PRICE_SELECT_MIN, true),
                    getOptionData(OptionItems.HOTEL_PRICE_SELECT_MAX, true),
                    getOptionData(OptionItems.HOTEL_PRICE_MIN, true),
                    getOptionData(OptionItems.HOTEL_PRICE_MAX, true),
                ), false
            )
            return listOf(typeHotelRating, typeHotelStar, typeHotelPrice)
        }

        /** 스타일 옵션 생성 */
        private fun getDefaultOptionsStyle(memNo: String): List<SelectOptionModel.Type> {
            // The three schedule styles sit under one ALL item, and only ALL is checked.
            val typeStyleType = SelectOptionModel.Type(
                OptionTypes.STYLE_TYPE.id, OptionTypes.STYLE_TYPE.text, mutableListOf(
                    getOptionData(OptionItems.STYLE_TYPE_ALL, true),
                    getOptionData(OptionItems.STYLE_TYPE_TIGHT, false),
                    getOptionData(OptionItems.STYLE_TYPE_RELAX, false),
                    getOptionData(OptionItems.STYLE_TYPE_LUXURY, false)
                ), false
            )
            // This type has ten activity items plus ALL, and only ALL starts checked.
            val typeStyleActivity = SelectOptionModel.Type(
                OptionTypes.STYLE_ACTIVITY.id, OptionTypes.STYLE_ACTIVITY.text, mutableListOf(
                    getOptionData(OptionItems.STYLE_ACTIVITY_ALL, true),
                    getOptionData(OptionItems.STYLE_ACTIVITY_PRENATAL, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_NATURAL, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_FAMOUS, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_SHOPPING, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_HISTORY, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_RESTAURANT, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_THRILL, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_HEALING, false),
                    getOptionData(OptionItems.STYLE_ACTIVITY_WATER, false)
                ), false
            )
            return listOf(typeStyleType, typeStyleActivity)
        }

        /** 장소 옵션 생성 */
        private fun getDefaultOptionsPlace(memNo: String): List<SelectOptionModel.Type> {
            // This type has no ALL item. Include starts checked and exclude starts cleared.
            val typePlaceInclude = SelectOptionModel.Type(
                OptionTypes.PLACE.id, OptionTypes.PLACE.text, mutableListOf(
                    getOptionData(OptionItems.PLACE_INCLUDE, true),
                    getOptionData(OptionItems.PLACE_EXCLUDE, false)
                ), true
            )
            return listOf(typePlaceInclude)
        }

        /** 교통 옵션 생성 */
        private fun getDefaultOptionsTrans(memNo: String): List<SelectOptionModel.Type> {
            // Transport is a single type with ALL checked, and plane and rental car start cleared.
            val typeTrans = SelectOptionModel.Type(
                OptionTypes.TRANS_VEHICLE.id, OptionTypes.TRANS_VEHICLE.text, mutableListOf(
                    getOptionData(OptionItems.TRANS_VEHICLE_ALL, true),
                    getOptionData(OptionItems.TRANS_VEHICLE_AIR, false),
                    getOptionData(OptionItems.TRANS_VEHICLE_RENT, false)
                ), true
            )
            return listOf(typeTrans)
        }

        /** 옵션 데이터 생성 */
        private fun getOptionData(option: OptionItems, isChecked: Boolean): SelectOptionModel.Type.Item {
            // The match is on the item id. For example, HOTEL_PRICE_SELECT_MAX (5003) hits the
            // second branch and yields 1500000f, while HOTEL_STAR_3 (4003) falls to else and
            // yields -1f.
            val valueInt = when (option.id) {
                OptionItems.HOTEL_PRICE_SELECT_MIN.id, OptionItems.HOTEL_PRICE_MIN.id -> 1000f
                OptionItems.HOTEL_PRICE_SELECT_MAX.id, OptionItems.HOTEL_PRICE_MAX.id -> 1500000f
                else -> -1f
            }
            // The last argument is the item's groupId, which is its type id. For example,
            // HOTEL_STAR_3 passes 400.
            return SelectOptionModel.Type.Item(option.id, option.text, isChecked, valueInt, option.groupId)
        }

        /** 초기 설정 옵션 리스트 생성 */
        fun getDefaultOptions(memNo: String): List<SelectOptionModel> {
            // Each group gets a new type list from its own builder, so callers may change items
            // without touching other results.
            val optionAir = SelectOptionModel(OptionGroups.AIR.id, OptionGroups.AIR.text, getDefaultOptionsAir(memNo))
            val optionHotel = SelectOptionModel(OptionGroups.HOTEL.id, OptionGroups.HOTEL.text, getDefaultOptionsHotel(memNo))
            val optionStyle = SelectOptionModel(OptionGroups.STYLE.id, OptionGroups.STYLE.text, getDefaultOptionsStyle(memNo))
            val optionTrans = SelectOptionModel(OptionGroups.TRANSPORT.id,OptionGroups.TRANSPORT.text,  getDefaultOptionsTrans(memNo))
            val optionPlace = SelectOptionModel(OptionGroups.PLACE.id, OptionGroups.PLACE.text, getDefaultOptionsPlace(memNo))
            // The returned order is air, hotel, transport, style, place. Transport (id 40)
            // therefore comes before style (id 30), even though it is built after style. Code that
            // reads groups by position sees this order.
            return listOf(optionAir, optionHotel, optionTrans, optionStyle, optionPlace)
        }
    }
}
