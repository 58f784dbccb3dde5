/*
 * Turns home-screen taps into MakePlanViewModel.PlanAction events on planAction, covering a move
 * to a fixed web address, room settings and city selection. Every method funnels through
 * planAction, which uses setValue, so calls must come from the main thread.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.repository.plan.PlanRepository
import javax.inject.Inject

class PlanHomeViewModel @Inject constructor(
    private val repository: PlanRepository
) : BaseViewModel() {

    private val _planAction = MutableLiveData<MakePlanViewModel.PlanAction>()
    val planAction: LiveData<MakePlanViewModel.PlanAction> get() = _planAction

    fun landCustomerCommunicationPage() {
        planAction(MakePlanViewModel.PlanAction.Move("https://tour.example"))
    }

    fun moveRoomSetting() {
        planAction(MakePlanViewModel.PlanAction.RoomSetting())
    }

    fun planAction(action: MakePlanViewModel.PlanAction) {
        _planAction.value = action
    }

    fun startMakePlan() {
        planAction(MakePlanViewModel.PlanAction.SelectCity())
    }
}
