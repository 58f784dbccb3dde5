/*
 * Menu node. Child RecordMenu items in subMenus form a tree.
 */
package com.valmefen.tour.mobile.main.record

import java.util.ArrayList

class RecordMenu {
    var title: String? = null
    var secondTitle: String? = null
    var link: String? = null
    var subMenus: ArrayList<RecordMenu>? = null
    var key: String? = null
    var style : Int = 9999
    var imageUrl: String? = null
    var appboyTag: String? = null
    var color: String? = null
    /**
     * Nothing in the class sets this, so it stays false unless set by reflection.
     */
    var insert : Boolean = false
        private set
}
