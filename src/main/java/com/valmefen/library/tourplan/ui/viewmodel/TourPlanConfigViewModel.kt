/*
 * Holds the room and traveler setup and the chosen preference for a plan configuration screen,
 * each exposed as LiveData for a view to observe. Rooms come in through updateRoomList, which can
 * first rebuild each room's combined traveler list. They are read back with getCurrentRoomList,
 * which falls back to Room.default() when nothing has been set. Preference options come from the
 * MakePlanRepository singleton, while callers write the chosen preference and the confirmation
 * flag directly.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.model.livedata.ListLiveData
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository

class TourPlanConfigViewModel : ViewModel() {

    private val repository: MakePlanRepository = MakePlanRepository.get()

    private val _roomList = ListLiveData<Room>()

    private val _prefer = MutableLiveData<PreferVersion>()

    /**
     * The getter calls the repository on each read instead of caching the result in this class.
     */
    val preferSettingList: LiveData<PreferVersion> get() = repository.getPreferSettingList()

    val roomList: LiveData<ArrayList<Room>> = _roomList

    val prefer: LiveData<PreferVersion> = _prefer

    val hasPreferSettingConfirm = MutableLiveData<Boolean>(false)

    /**
     * Puts the default travelers into a single room as adults and returns them with a one-room
     * list; the room's combined list is left unset here.
     */
    fun getTravelerSetting(): Pair<List<Traveler>, List<Room>> {
        val list = Traveler.defaultList
        val room = Room(ArrayList())
        room.adultList.addAll(list)
        return Pair(list, arrayListOf(room))
    }

    fun updatePreferValue(newPrefer: PreferVersion?) {
        _prefer.value = newPrefer
    }

    fun updateRoomList(room: List<Room>, sync: Boolean = false) {
        if (sync) {
            // Rebuild each room's combined traveler list from its adult, child and baby lists
            room.forEach {
                it.list = ArrayList<Traveler>().apply {
                    addAll(it.adultList)
                    addAll(it.childList)
                    addAll(it.babyList)
                }
            }
        }
        _roomList.set(room)
    }

    fun getCurrentRoomList(): List<Room> {
        // Room.default() is only consulted while no room list has been set yet.
        return _roomList.value ?: Room.default().second
    }

}
