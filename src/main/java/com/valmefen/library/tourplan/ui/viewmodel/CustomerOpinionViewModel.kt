/*
 * Backs a memo input screen. The save flag turns on once the text is long enough, and the Cancel
 * and Done buttons are reported as ClickItem states on a LiveData. Registration is passed to the
 * repository, and its LiveData result goes back to the caller.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.repository.common.AddMemoRepository
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.DetailScheduleState

import javax.inject.Inject

class CustomerOpinionViewModel @Inject constructor(private val repository: AddMemoRepository): ViewModel() {

    // Memo Input View
    val isSavable: ObservableBoolean = ObservableBoolean(false)

    private val _state: MutableLiveData<DetailScheduleState> = MutableLiveData()
    val state: LiveData<DetailScheduleState> = _state

    // useTouch : Cancel 버튼 눌렀을 경우
    fun close(view: View) {
        // postValue may be called from any thread; if several values are posted before the main
        // thread runs, only the latest is delivered.
        _state.postValue(DetailScheduleState.ClickItem(view, null, ClickType.CLOSE))
    }

    // useTouch : Done 버튼 눌렀을 경우
    fun done(view: View) {
        _state.postValue(DetailScheduleState.ClickItem(view, null, ClickType.MODIFY_DONE))
    }

    fun onInputTextChanged(text: CharSequence) {
        // At least two characters are needed: "a" leaves saving off, "ab" turns it on.
        this.isSavable.set(text.length > 1)
    }

    fun registerCustomerOpinion(
        app: TourPlanManager.App,
        planSeq: Int,
        opinionText: String,
        memNo: String,
        memId: String,
    ): LiveData<Boolean> {
        // The arguments are passed through unchanged, and the caller observes the returned
        // LiveData for the outcome.
        return repository.registerCustomerOpinion(app,
            planSeq,
            opinionText,
            memNo,
            memId)
    }

    /**
     * This starts as null and is never set in this class, so callers must assign it.
     */
    var planSeq: Int? = null
}
