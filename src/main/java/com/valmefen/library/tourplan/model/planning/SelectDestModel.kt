/*
 * Holds the value types used when choosing tour destinations: recommendation results, a tour plan
 * with its cities, an empty-search record and section titles.
 */
package com.valmefen.library.tourplan.model.planning

class SelectDestModel {

    // 도시 후보 추천 결과
    data class SearchResult(val country: String?,
                            val cities: ArrayList<SelectDestData>?
    )

    /**
     * Only hasHeader and selected are var, so they can be toggled after creation, and data-class
     * equality counts them too.
     */
    data class TourPlan(val id: String?,
                        val dates: Int,
                        val cities: ArrayList<SelectDestData>,
                        var hasHeader: Boolean = false,
                        var selected: Boolean = false
    )

    // 도시 검색 결과 없음
    data class SearchEmpty(val keyword: String?,
                           var destData: SelectDestData? = null)

    // 색션타이틀
    enum class Region(val text: String) {
        /**
         * Each constant carries its Korean display label in text.
         */
        NEAR_ME("내 주변"),
        RECENT_SEARCH("최근 검색"),
        POPULAR_CITY("인기도시"),
        ASIA("아시아"),
        NORTH_AMERICA("북아메리카"),
        SOUTH_AMERICA("남아메리카"),
        EUROPE("유럽"),
        AFRICA("아프리카"),
        OCEANIA("대양주"),
        ANTARCTICA("남극")
    }
}
