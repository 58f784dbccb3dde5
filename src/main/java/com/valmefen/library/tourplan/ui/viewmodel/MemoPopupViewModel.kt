/*
 * Backs the memo popup. The button handlers post a ClickItem state of type CLOSE, DELETE or
 * MODIFY_DONE for an observer to act on. Add and delete requests go straight to the repository,
 * and its LiveData response is returned to the caller. Edit and delete flags, the memo type, the
 * POI flag and the POI index are exposed as observable fields that the setters fill in.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.repository.common.AddMemoRepository

import javax.inject.Inject

/**
 * 메모 팝업에 사용하는 ViewModel
 */
class MemoPopupViewModel @Inject constructor(private val repository: AddMemoRepository) :
    BaseAddViewModel() {

    val isEditMode = ObservableBoolean(false)
    /**
     * Becomes true once the input holds at least one character, through onInputTextChanged; text
     * made only of spaces still counts.
     */
    val isSavable = MutableLiveData(false)
    val isDeleteMode = ObservableBoolean(false)

    private val _state = MutableLiveData<DetailScheduleViewModel.DetailScheduleState>()
    val state: LiveData<DetailScheduleViewModel.DetailScheduleState> get() = _state

    val isPoiMemo = TSLiveData(true)
    val memoType = TSLiveData("")
    var poiIdx = TSLiveData<Int>()

    fun close(view: View, routeItem: RouteItem?) {
        // postValue delivers on the main thread later, so the state can arrive after this call
        // returns, and quick successive clicks may collapse into the last one.
        _state.postValue(
            DetailScheduleViewModel.DetailScheduleState.ClickItem(
                view,
                routeItem,
                type = DetailScheduleViewModel.ClickType.CLOSE
            )
        )
    }

    fun delete(view: View, routeItem: RouteItem?) {
        _state.postValue(
            DetailScheduleViewModel.DetailScheduleState.ClickItem(
                view,
                routeItem,
                type = DetailScheduleViewModel.ClickType.DELETE
            )
        )
    }

    fun done(view: View, routeItem: RouteItem?) {
        _state.postValue(
            DetailScheduleViewModel.DetailScheduleState.ClickItem(
                view,
                routeItem,
                type = DetailScheduleViewModel.ClickType.MODIFY_DONE
            )
        )
    }

    fun requestDeleteMemo(
        item: RouteItem?,
        recommendItemPath: String?
    ): LiveData<ObjectDataResponse<DetailSchedule>> {

        // Returns the repository's LiveData unchanged; the caller observes it to receive the
        // updated DetailSchedule.
        return repository.requestDeleteMemo(item, recommendItemPath)
    }

    fun requestAddMemo(
        item: RouteItem?,
        recommendItemPath: String?,
        newText: String
    ): LiveData<ObjectDataResponse<DetailSchedule>> {

        return repository.requestAddMemo(item, recommendItemPath, newText)
    }

    fun onInputTextChanged(text: CharSequence) {
        isSavable.value = text.isNotEmpty()
    }

    fun setPOIMemo(isPOIMemo: Boolean) {
        isPoiMemo.value = isPOIMemo
    }

    fun setMemoType(type: String) {
        memoType.value = type
    }

    fun setPoiIndex(index: Int) {
        poiIdx.value = index
    }
}
