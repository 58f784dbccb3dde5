/*
 * Serializable holder for a single popup URL, null until assigned.
 */
package com.valmefen.tour.mobile.main.record

import java.io.Serializable

class RecordPopup : Serializable {
    var popupUrl: String? = null
}
