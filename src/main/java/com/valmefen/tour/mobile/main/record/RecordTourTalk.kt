/*
 * Serializable holder of site, customer, reservation and non-member values. Every field is a
 * nullable String set directly.
 */
package com.valmefen.tour.mobile.main.record

import java.io.Serializable

class RecordTourTalk : Serializable {
    var siteId: String? = null
    var customerNO: String? = null
    var customerNM: String? = null
    var systemType: String? = null
    var hpNO: String? = null
    var reservationNo: String? = null
    var CstmInfo: String? = null
    var NMemEncKey: String? = null
    var NMemInfo: String? = null
}
