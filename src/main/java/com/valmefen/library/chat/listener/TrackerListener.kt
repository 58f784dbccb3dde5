/*
 * Event hooks the host implements, reached through the nullable
 * TrackerListenerImpl.trackerListener; callKibanaEvent takes one of the fixed KIBANA_TYPE values.
 */
package com.valmefen.library.chat.listener

interface TrackerListener {
    enum class KIBANA_TYPE {
        MESSAGE, COMPONENT, CHAT_KEYBOARD, MAIN_MENU, ZIPSA_TALK, RESET, PREVIOUS,
        SEARCH_AREA_RECENT, BUTTON_SEARCH, SEARCH_AREA_CANCEL, SEARCH_AREA_SEARCH
    }

    fun callKibanaEvent(type: KIBANA_TYPE)
    fun callKibanaEventSectionId(sectionId: String?)
    fun callBrazeEvent()
    fun callCrashlyticsEvent(log: String?)
}
