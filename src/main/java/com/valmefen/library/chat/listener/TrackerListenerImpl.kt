/*
 * One process-wide, nullable slot for the host's TrackerListener, null until assigned.
 */
package com.valmefen.library.chat.listener

class TrackerListenerImpl {
    companion object {
        var trackerListener: TrackerListener? = null
    }
}
