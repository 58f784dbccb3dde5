/*
 * Holds message fields such as title, text, link and read state, plus the settings of a
 * notification channel, all private to the class.
 */
package com.valmefen.tour.mobile.main.record

import androidx.core.app.NotificationCompat

import java.io.Serializable

class RecordNotification : Serializable {
    private var appId: String? = null
    private var created: String? = null
    private var image: String? = null
    private var link: String? = null
    private var linkLabel: String? = null
    private var memNo: String? = null
    private var message: String? = null
    private var msgId: String? = null
    private var msgType: String? = null
    private var msgYn: String? = null
    private var readTime: String? = null
    private var readType: String? = null
    private var style: NotificationCompat.Style? = null
    private var ticker: String? = null
    private var title: String? = null
    private var channelId: String? = null
    private var channelName: String? = null
    private var channelImportance = 0

    /**
     * Leaves every field null and channelImportance at 0.
     */
    constructor()
    /**
     * Sets only the three channel fields, and the message fields stay null.
     */
    constructor(channelId: String?, channelName: String?, channelImportance: Int) {
        this.channelId = channelId
        this.channelName = channelName
        this.channelImportance = channelImportance
    }
}
