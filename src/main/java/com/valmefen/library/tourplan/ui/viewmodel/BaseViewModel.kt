/*
 * Base for the tour plan view models. It holds the plan sequence number and turns header button
 * taps into HeaderAction events on headerState, which the screen observes. Every go method uses
 * postValue, so it may be called from any thread. goMore passes the tapped View along; the other
 * actions leave it null.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    /**
     * This is a var, so replacing the object detaches existing observers. setPlanSeq uses setValue
     * and therefore needs the main thread.
     */
    var planSeq = MutableLiveData<Int>()
    private val _headerState = MutableLiveData<HeaderState.HeaderAction>()

    fun setPlanSeq(seq: Int) {
        this.planSeq.value = seq
    }

    val headerState: LiveData<HeaderState.HeaderAction> = _headerState

    fun goHome() {
        _headerState.postValue(HeaderState.HeaderAction(HeaderState.Action.HOME))
    }

    fun goSearch() {
        _headerState.postValue(HeaderState.HeaderAction(HeaderState.Action.SEARCH))
    }

    fun goMyPlanList() {
        _headerState.postValue(HeaderState.HeaderAction(HeaderState.Action.MY_PLAN))
    }

    fun goShare() {
        _headerState.postValue(HeaderState.HeaderAction(HeaderState.Action.SHARE))
    }

    fun goMore(view: View) {
        _headerState.postValue(HeaderState.HeaderAction(HeaderState.Action.MORE, view))
    }

    fun goBack() {
        _headerState.postValue(HeaderState.HeaderAction(HeaderState.Action.BACK))
    }

    /**
     * Acts only as a namespace: HeaderAction does not extend HeaderState.
     */
    sealed class HeaderState {
        class HeaderAction(val action: Action, val view: View? = null)

        enum class Action {
            BACK,
            HOME,
            SEARCH,
            MY_PLAN,
            SHARE,
            MORE
        }
    }
}
