/*
 * Describes one menu row with a required integer style. Each constructor sets style plus one group
 * of title, tag, url, myPage summary or banner, and leaves the rest null.
 */
package com.valmefen.tour.mobile.main.record

import java.io.Serializable

class RecordRightMenu : Serializable {
    var myPage: RecordMyPage? = null
    /**
     * Starts as "0" rather than null, so it can be read without a null check.
     */
    var count: String = "0"
    var tag: String? = null
    var title: String? = null
    var url: String? = null
    var banner: RecordA1flatformData? = null
    var style: Int

    constructor(style: Int) {
        this.style = style
    }

    constructor(style: Int, title: String?) {
        this.style = style
        this.title = title
    }

    constructor(style: Int, tag: String?, myPage: RecordMyPage?) {
        this.style = style
        this.tag = tag
        this.myPage = myPage
    }

    constructor(style: Int, tag: String?, title: String?, url: String?) {
        this.style = style
        this.tag = tag
        this.title = title
        this.url = url
    }

    /**
     * A call like RecordRightMenu(1, null) is ambiguous between this and the (Int, String?)
     * constructor and does not compile, so pass a typed value.
     */
    constructor(style: Int, banner: RecordA1flatformData?) {
        this.style = style
        this.banner = banner
    }
}
