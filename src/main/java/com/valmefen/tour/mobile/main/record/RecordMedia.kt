/*
 * Serializable holder for one nullable string, which anyone can set.
 */
package com.valmefen.tour.mobile.main.record

import java.io.Serializable

class RecordMedia : Serializable {
    var data: String? = null
}
