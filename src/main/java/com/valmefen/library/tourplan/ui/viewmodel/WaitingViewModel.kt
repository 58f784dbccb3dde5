/*
 * Drives a waiting screen by emitting PlanAction events. A main-thread Handler emits Check every
 * 10 seconds, and clickAdminText and retrySave emit Move and ReTry on demand. init must run before
 * startStatusTimer, because the Handler is created there and starting without it does nothing.
 * stopStatusTimer removes pending runs and drops the Handler, so restarting requires init again.
 * After onCleared, the cleared flag blocks any restart.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.os.Handler
import android.os.Looper

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.repository.loading.WaitingRepository

import javax.inject.Inject

class WaitingViewModel @Inject constructor(
    private val repository: WaitingRepository
) : BaseViewModel() {

    private var statusTimer: Handler? = null

    private var cleared = false

    val date = ObservableField<String>("")

    private val _action = MutableLiveData<MakePlanViewModel.PlanAction>()
    val action: LiveData<MakePlanViewModel.PlanAction>
        get() = _action

    private var statusRunnable = object : Runnable {
        override fun run() {
            // Setting the value directly works because the Handler runs this on the main looper.
            _action.value = MakePlanViewModel.PlanAction.Check()

            if (!cleared) statusTimer?.postDelayed(this, 10000)
        }
    }

    fun clickAdminText(url: String?) {
        // A null url becomes an empty string.
        _action.postValue(MakePlanViewModel.PlanAction.Move(url ?: ""))
    }

    fun init() {
        statusTimer = Handler(Looper.getMainLooper())
    }

    override fun onCleared() {
        super.onCleared()

        cleared = true
        stopStatusTimer()
    }

    fun retrySave() {
        _action.postValue(MakePlanViewModel.PlanAction.ReTry())
    }

    fun startStatusTimer(firstDelay: Long = 10000) {
        if (!cleared) statusTimer?.postDelayed(statusRunnable, firstDelay)
    }

    fun stopStatusTimer() {
        statusTimer?.removeCallbacksAndMessages(null)
        statusTimer = null
    }

}
