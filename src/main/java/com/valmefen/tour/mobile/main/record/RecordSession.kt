/*
 * Serializable holder of customer, member and non-member identifiers plus a cookie value. Every
 * field is a mutable nullable String that stays null until set.
 */
package com.valmefen.tour.mobile.main.record

import java.io.Serializable

class RecordSession : Serializable {
    var customerNO: String? = null
    var customerNM: String? = null
    var hpNO: String? = null
    var userId: String? = null
    var memNo: String? = null
    var userName: String? = null
    var CstmInfo: String? = null
    var NMemEncKey: String? = null
    var NMemInfo: String? = null
    var tempinterparkGuest: String? = null
    var cookieVal: String? = null
}
