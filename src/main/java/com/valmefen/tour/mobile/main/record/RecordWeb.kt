/*
 * Serializable holder of a page title, a link URL and an integer style.
 */
package com.valmefen.tour.mobile.main.record

import java.io.Serializable

class RecordWeb : Serializable {
    var title: String? = null
    var linkUrl: String? = null
    var style = 0
}
