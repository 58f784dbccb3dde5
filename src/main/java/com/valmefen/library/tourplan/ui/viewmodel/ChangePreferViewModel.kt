/*
 * Holds a plan and turns each UI click into a PlanAction event on a LiveData for an observer to
 * handle. copy() pushes copies of the plan's rooms and preferences into a TourPlanConfigViewModel.
 * createListItem() builds the adapter rows from a room list and preferences. setPlan() must run
 * before copy() for the plan's data to be used; otherwise defaults are sent.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter

class ChangePreferViewModel: BaseViewModel(){
    private var plan: Plan? = null
    /**
     * Events are set with value rather than postValue, so the click methods must be called on the
     * main thread.
     */
    private val _action: MutableLiveData<MakePlanViewModel.PlanAction> = MutableLiveData()
    val action: LiveData<MakePlanViewModel.PlanAction> = _action
    val roomText: ObservableField<String> = ObservableField("")

    fun clickSave() {
        _action.value = MakePlanViewModel.PlanAction.Done() // save 버튼 누른효과만
    }

    fun clickClear() {
        _action.value = MakePlanViewModel.PlanAction.Clear()
    }

    fun clickPeopleRoomSetting() {
        _action.value = MakePlanViewModel.PlanAction.RoomSetting()
    }

    fun clickPreferSetting() {
        // A null section means no particular section was chosen.
        _action.value = MakePlanViewModel.PlanAction.PreferSetting(null)
    }


    fun getPlan(): Plan? {
        return this.plan
    }

    fun setPlan(p: Plan){
        this.plan = p
    }


    fun clickPreferSetting(section: PreferVersion.Section) {
        _action.value = MakePlanViewModel.PlanAction.PreferSetting(section)
    }

    /**
     * Each room is rebuilt from copied travelers and given its list position as index, so the
     * third room gets index 2. With no plan or no rooms, the default rooms are sent instead. A
     * missing prefer becomes an empty object, so the config model never receives null.
     */
    fun copy(configViewModel: TourPlanConfigViewModel) {
        val rooms = mutableListOf<Room>()
        plan?.roomList?.forEachIndexed { index, room ->
            val newTraveler = room.list.orEmpty().map { it.copy() }.toMutableList()
            val re = Room(newTraveler)
            re.syncFromList()
            re.index = index
            rooms.add(re)
        }

        configViewModel.updateRoomList(
            rooms.ifEmpty { Room.default().second.toMutableList() }
        )

        val tempPrefer = plan?.prefer?.deepCopy() ?: PreferVersion.emptyObject()
        configViewModel.updatePreferValue(tempPrefer)
    }

    fun createListItem(
        roomList: List<Room>,
        prefer: PreferVersion?,
        hasPreferSettingConfirm: Boolean
    ): List<CreatePlanAdapter.CreatePlanItem> {
        val flattenList = mutableListOf<CreatePlanAdapter.CreatePlanItem>()

        // These two edit rows always come first, so the list has at least two items even when
        // prefer is null.
        flattenList.add(CreatePlanAdapter.DummyType.EDIT_ROOM)
        flattenList.add(CreatePlanAdapter.DummyType.EDIT_PREFER_SETTING)

        // This is applied to the passed prefer object in place, before its sections are read.
        prefer?.setDefaultUserValue()

        prefer?.sectionList?.forEach {
            // Sections with showSub false get no row.
            if (it.showSub)
                flattenList.add(CreatePlanAdapter.PreferSettingGroup(it, hasPreferSettingConfirm))
        }

        return flattenList
    }
}
