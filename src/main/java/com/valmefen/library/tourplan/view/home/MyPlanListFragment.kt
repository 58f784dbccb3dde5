/*
 * Shows the signed-in member's travel plans (a draft plan, upcoming plans and past plans) in one
 * RecyclerView and routes the list's user events to screens, dialogs and server calls. A reload
 * starts in getList(), which clears the list. When the member is logged in, it fetches the plan
 * count, then the draft plan and the upcoming list. A successful upcoming fetch checks plans still
 * in Wait status and can chain into the past-plan fetch. Events arrive from the injected
 * MyPlanListViewModel through myPlanState and action. Server calls for drafts, deletion and status
 * checks go through the activity-scoped MakePlanViewModel. The list reloads when
 * tourPlanViewModel.listRefresh gets a new value.
 */
package com.valmefen.library.tourplan.view.home

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentMyPlanListBinding
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.ui.adapter.plan.MyPlanListBaseAdapter
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MyPlanListViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.makeplan.MakePlanActivity
import com.valmefen.library.tourplan.view.plandetail.DetailActivity
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class MyPlanListFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {

    private val TAG = MyPlanListFragment::class.java.simpleName

    private lateinit var binding: TplibFragmentMyPlanListBinding

    /**
     * Filled in by inject(this) in onCreate, which runs before onCreateView binds it into the
     * layout.
     */
    @Inject
    lateinit var viewModel: MyPlanListViewModel

    private lateinit var adtMyPlanExpand: MyPlanListBaseAdapter

    /**
     * Scoped to the host activity, so it is shared with the activity and with any other fragment
     * that asks for it the same way.
     */
    private val makePlanViewModel: MakePlanViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TplibFragmentMyPlanListBinding.inflate(inflater, container, false).apply {
            // A clickable root takes the touches that land on empty parts of this layout, so they
            // do not pass to views underneath.
            root.isClickable = true
            viewModel = this@MyPlanListFragment.viewModel
        }
        // The refresh spinner is switched off right after getList() starts, because every fetch is
        // asynchronous; groupLoading shows the progress instead.
        binding.srlMylist.isRefreshing = false
        binding.srlMylist.setOnRefreshListener {
            getList()
            binding.srlMylist.isRefreshing = false
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter must exist before the observers below are registered, because the myPlanList
        // observer reads adtMyPlanExpand.
        initMyPlanExpandAdapter()
        headerHandler(viewModel)

        // Collects each Plan that is followed by a non-Plan item or by the end of the list. For
        // example, [header, PlanA, PlanB, header, PlanC] gives PlanB and PlanC. Once the new list
        // is committed, these items are rebound wherever they now sit, because the diff does not
        // rebind an item when only its neighbours change.
        viewModel.myPlanList.observe(viewLifecycleOwner, Observer { list ->
            val prevList = adtMyPlanExpand.currentList.filterIndexed { index, any ->
                val next = adtMyPlanExpand.currentList.getOrNull(index + 1)
                any is Plan && next !is Plan
            }

            adtMyPlanExpand.submitList(list) {
                prevList.forEach {
                    val index = adtMyPlanExpand.currentList.indexOf(it)
                    // indexOf returns -1 when the item is no longer in the new list, and such
                    // items are skipped.
                    if (index >= 0) {
                        adtMyPlanExpand.notifyItemChanged(index)
                    }
                }
            }
        })
        // Only the Check action does anything here: it re-runs the Wait-status check on the
        // current list.
        viewModel.action.observe(viewLifecycleOwner, Observer { action ->
            when (action) {
                is MakePlanViewModel.PlanAction.Check -> checkPlanStatus()
                else -> {
                    /* 아무 동작 없음 */
                }
            }
        })
        viewModel.myPlanState.observe(viewLifecycleOwner, Observer { state ->
            when (state) {
                is MyPlanListViewModel.MyPlanState.ChangeMyPlanLayer -> {
                    when (state.type) {
                        MyPlanListViewModel.MyPlanState.State.MAKE -> { // 내여행 탭 -> 일정만들기
                            // MAKE opens the tour plan home screen through TourPlanManager instead
                            // of opening a screen from this fragment.
                            TourPlanManager.executeTourPlanHome(activity)
                        }

                        MyPlanListViewModel.MyPlanState.State.EMPTY -> { // 임시 일정 생성
                            // EMPTY starts MakePlanActivity with no draft, so a new plan is begun.
                            createMyPlan()
                        }

                        MyPlanListViewModel.MyPlanState.State.MORE -> { // 다가오는 일정 닫기/ 열기
                            getMySoonPlanList()
                        }

                        MyPlanListViewModel.MyPlanState.State.MORE_DONE -> { // 지난 일정 닫기/ 열기
                            getMyDonePlanList()
                        }

                        MyPlanListViewModel.MyPlanState.State.SORT -> { // 정렬 선택
                            state.view?.let { chooseSort(it) }
                        }
                    }
                }

                is MyPlanListViewModel.MyPlanState.EditMyPlanLayer -> editMyTmpPlan(state.item)
                is MyPlanListViewModel.MyPlanState.DeleteMyPlanLayer -> state.item?.let { deleteMyTmpPlan(it) }
                is MyPlanListViewModel.MyPlanState.ClickMyPlan -> clickMyPlan(state.item)
                is MyPlanListViewModel.MyPlanState.DeleteMyPlan -> deleteMyPlan(state.item)

                else -> {
                    /* 아무 동작 없음 */
                }
            }
        })

        // Reloads only when the value is null or differs from lastListRefresh. For example, if the
        // view is recreated and the observer gets the same value again, refresh equals
        // listRefresh, so no reload happens. A null value always reloads.
        tourPlanViewModel.listRefresh.observe(viewLifecycleOwner, Observer { listRefresh ->
            Log.e("test", "listRefresh : $listRefresh")
            val refresh = tourPlanViewModel.lastListRefresh
            if (listRefresh == null || refresh != listRefresh) {
                tourPlanViewModel.lastListRefresh = listRefresh
                getList()
            }
        })

        // Sends the page-view tracking event each time the view is set up. Nothing is sent when
        // getInterface returns null.
        TourPlanManager.getInterface(context)?.sendGtmEvent(
            context,
            "내여행>페이지뷰",
            "페이지뷰"
        )
    }

    private fun initMyPlanExpandAdapter() {
        binding.rcvBottomSheetExpand.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)

        // The adapter gets the list view model and the view's lifecycle owner, so its rows are
        // tied to this view's lifetime.
        adtMyPlanExpand = MyPlanListBaseAdapter(viewModel, viewLifecycleOwner)
        binding.rcvBottomSheetExpand.adapter = adtMyPlanExpand
    }

    /**
     * 일정 만들기 창 실행
     */
    private fun createMyPlan() {
        // REQUEST_CODE is the same for a new plan and for editing a draft.
        startActivityForResult(Intent(context, MakePlanActivity::class.java), REQUEST_CODE)
    }

    /**
     * 임시 일정 클릭
     */
    private fun editMyTmpPlan(item: TmpPlan?) {
        item ?: return
        startActivityForResult(Intent(context, MakePlanActivity::class.java).apply {
            // The draft goes in the extras under "tplib_tmp_plan", so MakePlanActivity opens with
            // it.
            putExtra("tplib_tmp_plan", item)
        }, REQUEST_CODE)
    }

    /**
     * 임시 일정 삭제
     */
    private fun deleteMyTmpPlan(item: TmpPlan) {
        // Asks the user to confirm before deleting the draft. OK closes the dialog and then calls
        // doDeleteMyPlan; Cancel only closes it.
        TourPlanAlertManager.showCenterAlert(context,
            null,
            R.string.tplib_empty,
            R.string.tplib_want_to_delete_creating_plan,
            false,
            R.string.tplib_btn_ok,
            {
                it.dismiss()
                doDeleteMyPlan(item)
            },
            R.string.tplib_btn_cancel,
            { it.dismiss() }
        )
    }

    /**
     * 일정 상세 이동
     */
    private fun clickMyPlan(item: Plan?) {
        // A plan with no seq is ignored. Plans in Wait status do not open until checkPlanStatus
        // marks them Done.
        val seq = item?.seq ?: return
        if (item.status == Plan.Status.Wait.code) {
            return
        }
        startActivity(Intent(context, DetailActivity::class.java).apply {
            putExtra("KEY_PLAN_SEQ", seq)
        })
    }

    /**
     * 일정 삭제
     */
    private fun deleteMyPlan(item: Plan?) {
        // The seq is read now, but it is only checked once the user presses delete. A null seq
        // shows a failure toast and makes no request.
        val planSeq = item?.seq
        TourPlanAlertManager.showCenterAlert(context,
            null,
            R.string.tplib_deleted_plan_can_not_be_rollback,
            R.string.tplib_want_to_delete_plan,
            false,
            R.string.tplib_btn_delete,
            { dialog ->
                dialog.dismiss()
                if (planSeq == null) {
                    // (오류시)잠시 후 다시 시도해주세요.
                    InterparkToast.show(context, R.string.tplib_delete_plan_fail_in_my_plan_list)
                    return@showCenterAlert
                }
                binding.groupLoading.visibility = View.VISIBLE
                // The deletion counts as done only when the response has a non-null data.seq. Then
                // the whole list reloads through getList(); otherwise a retry-later toast is
                // shown.
                makePlanViewModel.cancelSavePlan(planSeq).observe(viewLifecycleOwner, Observer { response ->
                    binding.groupLoading.visibility = View.GONE
                    val code = response.data?.seq
                    if (code == null) {
                        InterparkToast.show(context, R.string.str_retry_later)
                    } else {
                        getList()
                    }
                })
            },
            R.string.tplib_btn_cancel,
            {
                it.dismiss()
            }
        )
    }

    private fun chooseSort(view: View) {
        // Offers the three sort options and passes the current sort's desc along with them.
        InterparkAlert.Builder(requireContext(), "ACTION_SHEET")
            .setActionSheet(view,
                arrayListOf(
                    MyPlanListViewModel.Sort.RECENTLY_MODIFY_DATE.desc,
                    MyPlanListViewModel.Sort.RECENTLY_CREATE_DATE.desc,
                    MyPlanListViewModel.Sort.NEAREST_DEPARTURE_DATE.desc
                ),
                viewModel.sort.desc,
                true,
                Gravity.START,
                -16,
                0,
                0,
                object : InterparkActionSheetClickListener {
                    override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                        // The choice is matched by its desc text, so the three desc strings must
                        // differ. A name that matches none leaves sort as it was, but the list is
                        // still refetched.
                        when (selectName) {
                            // 최근 수정순
                            MyPlanListViewModel.Sort.RECENTLY_MODIFY_DATE.desc -> viewModel.sort =
                                MyPlanListViewModel.Sort.RECENTLY_MODIFY_DATE
                            // 최근 등록순
                            MyPlanListViewModel.Sort.RECENTLY_CREATE_DATE.desc -> viewModel.sort =
                                MyPlanListViewModel.Sort.RECENTLY_CREATE_DATE
                            // 출발일 임박순
                            MyPlanListViewModel.Sort.NEAREST_DEPARTURE_DATE.desc -> viewModel.sort =
                                MyPlanListViewModel.Sort.NEAREST_DEPARTURE_DATE
                            else -> {
                                /* 아무 동작 없음 */
                            }
                        }
                        dialog.dismiss()

                        // Only the upcoming section is cleared and refetched; past plans already
                        // in the list stay.
                        getSortedSoonList()
                    }
                })
            .setBackPressCancelAble(true)
            .setOutsideTouchCancelable(true)
            .show()
    }

    /**
     * The count must arrive first: requestMyTmpPlan writes tmpCount into viewModel.myPlanCount,
     * and that write is skipped while myPlanCount is null.
     */
    private fun requestMyPlanCount() {
        tourPlanViewModel.requestPlanCount(LoginManager.getEncodedMemNo(requireContext()))
            .observe(viewLifecycleOwner, Observer { count ->
                context?.run {
                    // context?.run skips the shared count update when the fragment is no longer
                    // attached.
                    tourPlanViewModel.updatePlanCount(this, count)
                }
                viewModel.myPlanCount = count
                requestMyTmpPlan()
                requestMyPlanList()
            })
    }

    private fun requestMyTmpPlan() {
        makePlanViewModel.getTmpPlanList(LoginManager.getEncodedMemNo(requireContext())).observe(viewLifecycleOwner,
            Observer { list ->
                val firstOrNull = list?.firstOrNull()
                // Only the first draft returned is used; any other drafts are not shown.
                viewModel.optimizeMyTmpPlan(firstOrNull)
                // tmpCount is 1 when a draft exists and 0 otherwise, whatever the list size.
                viewModel.myPlanCount?.tmpCount = if (list?.firstOrNull() != null) {
                    1
                } else {
                    0
                }
                // Empty only when myListCount is exactly 0. A missing count becomes -1, so the
                // list is not marked empty.
                viewModel.isListEmpty().set((viewModel.myPlanCount?.myListCount ?: -1) == 0)
            })
    }

    private fun requestMyPlanList() {
        getMySoonPlanList()
    }

    /**
     * 일정 목록을 가져 온다
     */
    private fun getList() {
        // The list is cleared first, so it is empty while the new data loads. When logged out,
        // only the shared count is reset to null and nothing is fetched.
        viewModel.clearList()
        if (LoginManager.isLogin(context)) {
            requestMyPlanCount()
        } else {
            context?.let {
                tourPlanViewModel.updatePlanCount(it, null)
            }
        }
    }

    // region 다가오는 일정
    /**
     * 다가오는 일정 목록 조회
     */
    private fun getMySoonPlanList() {
        binding.groupLoading.visibility = View.VISIBLE
        viewModel.requestMySoonPlanList(LoginManager.getEncodedMemNo(requireContext()))
            .observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    // A non-200 response hands null data and the code to the view model.
                    if (response.code != 200) {
                        binding.groupLoading.visibility = View.GONE
                        viewModel.optimizeMySoonPlanList(context, null, response.code)
                    } else {
                        binding.groupLoading.visibility = View.GONE
                        viewModel.optimizeMySoonPlanList(context, response.data, response.code)
                        // Fresh data may hold plans in Wait status, so their status is checked at
                        // once.
                        checkPlanStatus()
                        // The past-plan fetch is chained only when viewModel.pageDone is 1 and
                        // hasDoneList() returns true.
                        if (viewModel.pageDone == 1 && viewModel.hasDoneList()) {
                            getMyDonePlanList()
                        }
                    }
                }
            })
    }

    private fun getSortedSoonList() {
        // Clearing the upcoming section first means the refetch fills it in the new sort order
        // instead of adding to the old rows.
        viewModel.clearSoon()
        getMySoonPlanList()
    }

    private fun doDeleteMyPlan(item: TmpPlan) {
        // The server delete takes the member number, not the item. The given item is only used to
        // remove the draft locally once the delete succeeds. A null or false result shows a
        // retry-later toast.
        makePlanViewModel.deleteTmpPlanByMemNo(LoginManager.getEncodedMemNo(requireContext())).observe(
            viewLifecycleOwner,
            Observer { success ->
                if (success != null && success) {
                    viewModel.optimizeDeleteMyTmpPlan(item)
                } else {
                    InterparkToast.show(context, R.string.str_retry_later)
                }
            })
    }

    // endregion 다가오는 일정

    // region 지난 일정
    /**
     * 지난 일정 목록 조회
     */
    private fun getMyDonePlanList() {
        // Works like getMySoonPlanList: the loading view hides on either code, and a non-200
        // response passes null data with the code.
        binding.groupLoading.visibility = View.VISIBLE
        viewModel.requestMyDonePlanList(LoginManager.getEncodedMemNo(requireContext()))
            .observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    if (response.code != 200) {
                        binding.groupLoading.visibility = View.GONE
                        viewModel.optimizeMyDonePlanList(context, null, response.code)
                    } else {
                        binding.groupLoading.visibility = View.GONE

                        viewModel.optimizeMyDonePlanList(context, response.data, response.code)

                    }
                }
            })
    }
    // endregion 지난 일정

    /**
     * 미갱신 일정 상태 체크
     */
    private fun checkPlanStatus() {
        // Each Wait plan gets its own check request, built from an empty plan copied with that
        // plan's seq, and each request has its own observer.
        val checkList = Plan.emptyPlan()
        val uncheckedPlanList = viewModel.myPlanList.value?.filterIsInstance<Plan>()
            ?.filter { it.status == Plan.Status.Wait.code }
            ?.map { it to checkList.copy(seq = it.seq) }

        // When no plan is in Wait status, no request is made.
        if (uncheckedPlanList.isNullOrEmpty()) {
            return
        }
        uncheckedPlanList.forEach { (originPlan, checkPlan) ->
            makePlanViewModel.checkPlanStatus(checkPlan).observe(viewLifecycleOwner, Observer {
                when (it) {
                    // 완료인 경우에만 UI 업데이트로 처리
                    Plan.Status.Done.statusCode -> {
                        // The status is changed on the same object the adapter holds, so a diff
                        // could not see the change. The row is rebound by hand at its current
                        // index.
                        originPlan.status = Plan.Status.Done.code
                        adtMyPlanExpand.notifyItemChanged(adtMyPlanExpand.currentList.indexOf(originPlan))
                    }

                    // 오류인 경우는 PASS
                    Plan.Status.Error.statusCode -> {}
                    // 그 외에는 재시도
                    else -> viewModel.checkPlanStatus()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = false

    companion object {
        /**
         * Shared by both MakePlanActivity launches, for a new plan and for editing a draft.
         */
        private const val REQUEST_CODE = 8099
    }
}
