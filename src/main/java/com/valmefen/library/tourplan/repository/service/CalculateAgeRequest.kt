package com.valmefen.library.tourplan.repository.service

data class CalculateAgeRequest(val param: Param) {
    /**
     * memCode is the only stored field and may be null.
     */
    class Param(var memCode: String? = null) {

        // arrival and departure are accepted but not stored
        constructor(memCode: String?, arrival: String?, departure: String?) : this(memCode)
    }
}
