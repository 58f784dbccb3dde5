/*
 * Turns the close button and schedule-type picks into popup events posted on popupEvent, so the
 * screen's observer decides whether to go back or open the chosen schedule type.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.util.Log
import com.valmefen.library.tourplan.model.livedata.TSLiveData

class AddScheduleViewModel : BaseAddViewModel() {

    private val TAG = AddScheduleViewModel::class.java.simpleName
    enum class EventType {
        BACK
    }
    sealed class PopupEvent {
        class Event(val type : EventType) : PopupEvent()
        class Movement(val type : ScheduleType) : PopupEvent()
    }

    val popupEvent = TSLiveData<PopupEvent>()

    fun invokeClose() {
        popupEvent.postValue(PopupEvent.Event(EventType.BACK))
    }

    fun invokeItemClick(type: ScheduleType) {
        Log.d(TAG, "type = ${type.name}")
        popupEvent.postValue(PopupEvent.Movement(type))
    }
}
