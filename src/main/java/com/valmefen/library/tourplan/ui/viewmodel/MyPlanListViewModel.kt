/*
 * Builds the user's plan list screen from three sections: a single draft, upcoming plans and past
 * plans. Each section is kept in its own ListLiveData, and mergeList flattens them into myPlanList
 * with header, more-button and make-button markers. Paged results arrive through
 * optimizeMySoonPlanList and optimizeMyDonePlanList, which drop the old more marker, append the
 * page, decide from myPlanCount whether a new marker is needed, and advance page or pageDone for
 * the next request call. Clicks go out as MyPlanState events, and a main-thread Handler emits a
 * Check action ten seconds after checkPlanStatus. clearList must run before a full reload so both
 * page counters restart at 1.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.livedata.ListLiveData
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.network.model.ListDataResponse
import com.valmefen.library.tourplan.repository.plan.PlanRepository
import com.valmefen.library.tourplan.util.DateUtil
import javax.inject.Inject

class MyPlanListViewModel @Inject constructor(
    private val planRepository: PlanRepository
) : BaseViewModel() {

    sealed class MyPlanState {
        class ChangeMyPlanLayer(val type: State, val view: View? = null) : MyPlanState()
        class EditMyPlanLayer(val item: TmpPlan?) : MyPlanState()
        class DeleteMyPlanLayer(val item: TmpPlan?) : MyPlanState()
        class ClickMyPlan(val item: Plan?) : MyPlanState()
        class DeleteMyPlan(val item: Plan?) : MyPlanState()

        enum class State {
            EMPTY, MORE, MORE_DONE, MAKE, SORT
        }
    }

    enum class Sort(val param: String, val desc: String) {
        RECENTLY_MODIFY_DATE("udtDt,desc", "최근 수정순"),
        RECENTLY_CREATE_DATE("regDt,desc", "최근 생성순"),
        /**
         * NEAREST_DEPARTURE_DATE appends RECENTLY_MODIFY_DATE.param, so its value becomes
         * startDt,asc,udtDt,desc.
         */
        NEAREST_DEPARTURE_DATE("startDt,asc,${RECENTLY_MODIFY_DATE.param}", "가까운 출발일순"),
    }

    private var cleared = false

    /**
     * Totals that decide whether more markers appear; while this is null both totals count as
     * zero, so a successful page never adds a more marker.
     */
    var myPlanCount: MyPlanCount? = null
    /**
     * Next page of the upcoming list; clearList and clearSoon reset it to 1, and only
     * optimizeMySoonPlanList advances it.
     */
    var page: Int = 0
        private set
    /**
     * Next page of the past list; only optimizeMyDonePlanList advances it, and clearSoon leaves it
     * untouched.
     */
    var pageDone: Int = 0
        private set

    private val _action = MutableLiveData<MakePlanViewModel.PlanAction>()
    val action: LiveData<MakePlanViewModel.PlanAction> get() = _action

    private val _myPlanList = MutableLiveData<List<Any>>()
    val myPlanList: LiveData<List<Any>> get() = _myPlanList

    private val _myTmpPlanList = ListLiveData<Any>()
    private val _mySoonPlanList = ListLiveData<Any>()
    private val _myDonePlanList = ListLiveData<Any>()

    private val _myPlanState = MutableLiveData<MyPlanState>()
    val myPlanState: LiveData<MyPlanState> get() = _myPlanState

    private val isListEmpty = ObservableBoolean(false)
    var sort = MyPlanListViewModel.Sort.RECENTLY_MODIFY_DATE

    private val limit = 10
    private val limitDone = 10

    // 메이크 일정 관련
    private var statusRunnable: Runnable? = null
    private var statusTimer: Handler? = null

    /**
     * Computed once at construction, so every request from this instance sends the same value.
     */
    val date: String = DateUtil.getCurrentDateYYYYMMDD()

    init {
        statusRunnable = object : Runnable {

            override fun run() {
                _action.value = MakePlanViewModel.PlanAction.Check()
            }
        }

        // Sets both page counters to 1, so the first requests ask for page 1.
        clearList()

        statusTimer = Handler(Looper.getMainLooper())
    }

    // 메이크 일정 작성 모니터링 작업
    fun checkPlanStatus() {
        statusTimer?.apply {
            // Skips posting when a check is already pending, so repeated calls never stack; each
            // post fires only once, so the caller must call again to keep polling.
            if (!hasCallbacks(statusRunnable)) {
                postDelayed(
                    statusRunnable,
                    10000L
                )
            }
        }
    }

    fun clearList() {
        page = 1 // RefreshLayout 1에서 시작
        pageDone = 1 // RefreshLayout 1에서 시작
        _myPlanList.value = listOf()
        _myTmpPlanList.clear()
        _mySoonPlanList.clear()
        _myDonePlanList.clear()

        myPlanCount = null
    }

    fun clearSoon() {
        page = 1 // RefreshLayout 1에서 시작
        _mySoonPlanList.clear()
    }

    fun clickPlan(plan: Plan?) {
        if (plan == null) return

        // postValue delivers later on the main thread, so these click methods can be called from
        // any thread; a null plan is dropped here, while the draft variants below forward null.
        _myPlanState.postValue(MyPlanState.ClickMyPlan(plan))
    }

    fun clickTmpPlan(tmpPlan: TmpPlan?) {
        Log.d("TEST", "임시저장ㅅ ㅏㅇ품 선택 :: $tmpPlan")
        _myPlanState.postValue(MyPlanState.EditMyPlanLayer(tmpPlan))
    }

    fun deletePlan(plan: Plan?) {
        if (plan == null) return

        _myPlanState.postValue(MyPlanState.DeleteMyPlan(plan))
    }

    fun deleteTmpPlan(tmpPlan: TmpPlan?) {
        Log.d("TEST", "임시저장ㅅ ㅏㅇ품 삭제 :: $tmpPlan")
        _myPlanState.postValue(MyPlanState.DeleteMyPlanLayer(tmpPlan))
    }

    fun isListEmpty(): ObservableBoolean = isListEmpty

    fun hasDoneList(): Boolean {
        // Subtracts one for the DONE header and clamps at zero; for example, a header plus 10
        // plans against an end count of 25 gives 10 < 25, which is true.
        return (_myDonePlanList.size - 1).coerceAtLeast(0) < (myPlanCount?.endCountOrZero
            ?: 0)
    }

    fun mergeList() {
        val mergeList = arrayListOf<Any>()
        mergeList.addAll(_myTmpPlanList.value ?: listOf())
        mergeList.addAll(_mySoonPlanList.value ?: listOf())
        mergeList.addAll(_myDonePlanList.value ?: listOf())

        // With more than five soon entries, MAKE goes after the header and the first five soon
        // entries, so two draft entries give index 2 + 6 = 8. Otherwise it follows the whole soon
        // section, and an empty merge gets no MAKE.
        if (_mySoonPlanList.size > 5) {
            mergeList.add(_myTmpPlanList.size + 6, MyPlanType.MAKE) // 임시저장 플랜 + 향후 예정일정 아이템 다섯개 + 메이크 = 6
        } else if (mergeList.isNotEmpty()) {
            mergeList.add(_myTmpPlanList.size + _mySoonPlanList.size, MyPlanType.MAKE) // 임시저장 플랜 + 향후 예정일정 아이템 + 메이크
        }

        // Marks each Plan as last when the next entry is a marker, another type or the end of the
        // list, so every run of plans ends at a header or button.
        mergeList.forEachIndexed { index, any ->
            val nextAny = mergeList.getOrNull(index + 1)
            (any as? Plan)?.isLastOfList = nextAny !is Plan
        }

        _myPlanList.value = mergeList
    }

    override fun onCleared() {
        super.onCleared()
        cleared = true
        // Drops the pending status check so no Check action is emitted after the ViewModel is
        // cleared.
        statusTimer?.removeCallbacksAndMessages(null)
    }

    fun onEmptyClick() {
        _myPlanState.postValue(MyPlanState.ChangeMyPlanLayer(MyPlanState.State.EMPTY))
    }

    fun onMakeClick() {
        _myPlanState.postValue(MyPlanState.ChangeMyPlanLayer(MyPlanState.State.MAKE))
    }

    fun onMoreClick(isSoon: Boolean?) {
        // A null or false argument selects MORE_DONE.
        _myPlanState.postValue(MyPlanState.ChangeMyPlanLayer(if (isSoon == true) MyPlanState.State.MORE else MyPlanState.State.MORE_DONE))
    }

    fun onSortClick(view: View?) {
        _myPlanState.postValue(MyPlanState.ChangeMyPlanLayer(MyPlanState.State.SORT, view))
    }

    fun optimizeDeleteMyTmpPlan(tmpPlan: TmpPlan?) {
        _myTmpPlanList.remove(tmpPlan)

        // When only the PLANNING header is left, the section is emptied so the header doesn't show
        // on its own.
        if (_myTmpPlanList.size < 2) {
            _myTmpPlanList.clear()
        }

        mergeList()
    }

    fun optimizeMyDonePlanList(context: Context?, newList: List<Any>?, apiCode: Int) {
        // 마지막 아이템 제거
        _myDonePlanList.value?.find {
            // Removes the old MORE_DONE marker first, so the new page is appended before a fresh
            // marker rather than after a stale one.
            if (it is MyPlanType && it.value == MyPlanType.MORE_DONE.value) true else false
        }?.apply {
            _myDonePlanList.remove(this)
        }

        // 헤더 추가
        if (_myDonePlanList.size < 1 && newList != null && newList.isNotEmpty()) _myDonePlanList.add(
            MyPlanType.DONE
        )

        _myDonePlanList.addAll(newList)

        // 더보기 버튼 노출 여부
        val receivedListSize = (_myDonePlanList.size - 1).coerceAtLeast(0)
        val totalListSize = myPlanCount?.endCountOrZero ?: 0
        // A failed call also gets the marker so the user can retry; for example, 10 received
        // against a total of 25 adds it, while 25 of 25 doesn't.
        if (apiCode != 200 || receivedListSize < totalListSize) _myDonePlanList.add(MyPlanType.MORE_DONE)

        // The toast appears only when a context is given, no data came back and the code isn't
        // 200.
        if (context != null && newList == null && apiCode != 200) Toast.makeText(
            context,
            R.string.str_retry_later,
            Toast.LENGTH_SHORT
        ).show()

        // On failure with no data the counter stays put, so the retry asks for the same page
        // again.
        if (newList != null || apiCode == 200) {
            pageDone++
            Log.e("TEST", "next page :: $pageDone")
        }

        mergeList()
    }

    fun optimizeMySoonPlanList(context: Context?, newList: List<Any>?, apiCode: Int) {
        // 마지막 아이템 제거
        _mySoonPlanList.value?.find {
            if (it is MyPlanType && it.value == MyPlanType.MORE.value) true else false
        }?.apply {
            _mySoonPlanList.remove(this)
        }

        // 헤더 추가
        if (_mySoonPlanList.size < 1 && newList != null && newList.isNotEmpty()) _mySoonPlanList.add(
            MyPlanType.ONCOMING
        )

        _mySoonPlanList.addAll(newList)

        // 향후 일정 더보기 버튼 노출 여부
        val receivedListSize = (_mySoonPlanList.size - 1).coerceAtLeast(0)
        val totalListSize = myPlanCount?.oncomingCount ?: 0
        // Same rule as the past list, measured against oncomingCount.
        if (apiCode != 200 || receivedListSize < totalListSize) _mySoonPlanList.add(MyPlanType.MORE)

        if (context != null && newList == null && apiCode != 200) Toast.makeText(
            context,
            R.string.str_retry_later,
            Toast.LENGTH_SHORT
        ).show()

        if (newList != null || apiCode == 200) {
            page++
            Log.e("TEST", "next page :: $page")
        }

        mergeList()
    }

    /**
     * Holds at most one draft: a non-null plan replaces the section with the PLANNING header
     * followed by that plan, and null empties it.
     */
    fun optimizeMyTmpPlan(plan: TmpPlan?) {
        if (plan == null) {
            _myTmpPlanList.clear()
        } else {
            val list = mutableListOf<Any>()
            list.add(0, MyPlanType.PLANNING)
            list.add(1, plan)
            _myTmpPlanList.set(list)
        }

        mergeList()
    }

    fun requestMyDonePlanList(memNo: String): LiveData<ListDataResponse<Plan>> {
        // Past-list requests pass no sort, so changing sort affects only the upcoming list.
        return planRepository.getMyPlanList(memNo, date, pageDone, limitDone, false, null)
    }

    fun requestMySoonPlanList(memNo: String): LiveData<ListDataResponse<Plan>> {
        return planRepository.getMyPlanList(memNo, date, page, limit, true, sort)
    }
}
