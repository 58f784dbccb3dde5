/*
 * Serializable record with one count read from the JSON key TotCnt. It is 0 when the key is
 * absent.
 */
package com.valmefen.tour.mobile.main.record

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RecordMyEval : Serializable {
    @SerializedName("TotCnt")
    var totCnt = 0
        private set
}
