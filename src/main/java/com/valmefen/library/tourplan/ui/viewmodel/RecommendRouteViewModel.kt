/*
 * Backs the screen that compares the user's own route with a recommended one. It keeps the user's
 * name for the route title, holds observable text fields for data binding, and sends the user's
 * choice as a PlanAction through action. The recommendRouteRepository field is not read by any
 * method here.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.text.SpannableString

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.repository.plan.RecommendRouteRepository

import javax.inject.Inject

class RecommendRouteViewModel @Inject constructor(
    private val recommendRouteRepository: RecommendRouteRepository
) : MapViewModel() {
    private var userName: String = ""
    var recommendText = ObservableField(SpannableString(""))
    var myCityNames = ObservableField("")
    var recommendCityNames = ObservableField(SpannableString(""))

    private val _action = MutableLiveData<MakePlanViewModel.PlanAction>()
    val action: LiveData<MakePlanViewModel.PlanAction> get() = _action

    fun setUserName(name: String) {
        userName = name
    }

    /**
     * If setUserName was never called, the title is only the suffix after the empty name.
     */
    fun getCustomerRouteTitle(): String = "${userName}님 선택경로"

    fun useMyRouteSelect() {
        _action.value = MakePlanViewModel.PlanAction.UseMyRoute()
    }

    fun useRecommendRouteSelect() {
        _action.value = MakePlanViewModel.PlanAction.UseRecommendRoute()
    }
}
