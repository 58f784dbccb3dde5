/*
 * Shows a screen where the user searches for and picks places (sights or restaurants) to add to a
 * plan, or switches to a direct-entry screen instead. onCreate injects the view model, reads the
 * plan item, city list and sequence from the intent, and closes the screen when the sequence does
 * not match the plan item. setInit then builds three adapters that share the view model:
 * candidates, selected places and search results. initStateObserve maps the view model's LiveData
 * onto the views. setInit runs first so the adapters the observers call already exist. A submit
 * that succeeds, or an OK result from direct entry, returns RESULT_OK to the caller.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityAddPoiBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddScheduleCityBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.ui.adapter.AddPoiListAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceSelectedAdapter
import com.valmefen.library.tourplan.ui.viewmodel.AddPoiViewModel
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel.ScreenState
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class AddPoiActivity : BaseAddScheduleActivity<TplibActivityAddPoiBinding>(R.layout.tplib_activity_add_poi, false) {

    /**
     * Filled by inject(this) in onCreate and must be set before binding.viewModel or any observer
     * touches it.
     */
    @Inject
    lateinit var viewModel: AddPoiViewModel

    /**
     * These three adapters are null until setInit runs, so the observers call them through safe
     * calls.
     */
    private var listAdapter: AddPoiListAdapter? = null
    private var selectedAdapter: AddPlaceSelectedAdapter? = null
    private var searchResultAdapter: AddPlaceAdapter? = null

    /**
     * 상태값 옵저버
     */
    private fun initStateObserve() {
        // 영역 펼침접힘 처리
        viewModel.cityExpanded.observe(this, Observer { isExpanded ->
            binding.viewDateNCity.flCities.setVisible(isExpanded)
        })
        // 도시뷰 구성
        viewModel.selectableCityList.observe(this, Observer {
            // Clearing the container first means each new city list rebuilds the chips instead of
            // adding more.
            binding.viewDateNCity.flCities.removeAllViews()
            val inflater = LayoutInflater.from(this)
            it.forEach { item ->
                val itemView = TplibItemAddScheduleCityBinding.inflate(inflater, binding.viewDateNCity.flCities, true)
                itemView.baseVM = viewModel
                itemView.city = item
                // The chip's binding is stored as its tag so the selectedCityList observer can
                // rebind every chip to the view model without inflating it again.
                itemView.root.tag = itemView
            }
        })
        // 도시선택시 클릭상태 적용
        viewModel.selectedCityList.observe(this, Observer { list ->
            binding.viewDateNCity.baseVM = viewModel
            // 도시리스트 업데이트
            binding.viewDateNCity.flCities.forEach { v->
                (v.tag as? TplibItemAddScheduleCityBinding)?.baseVM = viewModel
            }
            // 리스트 갱신
            viewModel.refreshList()
        })
        // 추가될 관광지/식당 리스트
        viewModel.addPoiList.observe(this, Observer { list ->
            listAdapter?.submitList(list?.toMutableList())
        })
        // 선택된 관광지/식당 리스트
        viewModel.selectedPlace.observe(this, Observer { list ->
            // 검색어 초기화
            binding.etAddPoiKeyword.setText("")
            // The view model's keyword is reset along with the text field, so each selection
            // change also ends the keyword search.
            viewModel.onKeywordSearch("")

            // The check runs before any adapter update, so a list of 21 is never shown. The newest
            // pick is deselected and the user is told about the limit.
            if (list.size > 20) {
                // 20개 선택제한이 넘었으면 마지막으로 선택된것을 해제하고 제한선택갯수를 알린다
                viewModel.onPlaceDeSelect(list.last())
                InterparkToast.show(this, R.string.tplib_select_able_max_20)
                return@Observer
            }
            // 선택된 리스트 갱신
            val newList = list.toMutableList()
            // A new copy is submitted because diffing list adapters ignore a list that is the same
            // instance as the current one.
            selectedAdapter?.submitList(newList)
            // 검색리스트 및 내리스트의 선택상태변경을 알린다
            searchResultAdapter?.notifyItemRangeChanged(0, searchResultAdapter?.itemCount ?: 0, "selectStateChange")
            listAdapter?.notifyItemRangeChanged(0, listAdapter?.itemCount ?: 0, "selectStateChange")
            // 선택된상품이 있으면 보여준다
            binding.rvSelected.setVisible(newList.isNotEmpty())
            // The 100 ms delay lets the newly added item lay out before scrolling. The empty check
            // prevents scrolling to position -1.
            binding.rvSelected.postDelayed({
                if (newList.isNotEmpty()) {
                    binding.rvSelected.smoothScrollToPosition(newList.size - 1)
                }
            }, 100)
            // 키보드 가리기
            binding.etAddPoiKeyword.hideKeyboard()
        })
        // 상태값 관련 observe 처리부분
        viewModel.screenState.observe(this, Observer { state ->
            if (state is ScreenState.LoadingProgressShow) {
                binding.pbLoading.setVisible(true)
            } else if (state is ScreenState.LoadingProgressHide) {
                binding.pbLoading.setVisible(false)
            } else if (state is ScreenState.SearchPlaceByKeyword) {
                // A null result list means no search is active, so the results panel is hidden
                // instead of being shown empty.
                state.resultList?.let {
                    // 데이터 설정
                    val newList = it.toMutableList()
                    searchResultAdapter?.submitList(newList)
                    // 데이터 표시
                    binding.rvSearch.setVisible(true)
                    // The search shadow starts hidden because the list is about to return to the
                    // top; the scroll listener shows it again.
                    binding.vShadowSearch.setVisible(false)
                    // 잠시 후 첫번째 항목으로 스크롤
                    binding.rvSearch.postDelayed({
                        // The 200 ms delay lets the submitted list be applied before jumping to
                        // the first row.
                        binding.rvSearch.scrollToPosition(0)
                    }, 200)
                    // 결과없음 텍스트 표시
                    binding.isResultEmpty = it.size < 2
                } ?: kotlin.run {
                    binding.rvSearch.setVisible(false)
                    binding.vShadowSearch.setVisible(false)
                    binding.isResultEmpty = false
                }
            } else if (state is ScreenState.MovePlace) {
                // 장소보기 클릭시 상세화면으로 이동
                WebPageUrlManager.openWebView(this, state.place.url, "장소홈")
            } else if (state is ScreenState.MoveDirectAdd) {
                // 다른 직접입력화면으로 이동시에 처리
                showResetAlert()
            } else if (state is ScreenState.Close) {
                // 종료시에 수정된 정보가 있으면 경고
                showCloseWarningAlert()
            } else if (state !is ScreenState.CanNotAdd) {
                // 제출 성공시에 처리
                if (state is ScreenState.SubmitDirectPoi) {
                    // 제출시에 이전화면으로 돌려보내준다
                    setResult(Activity.RESULT_OK)
                    // Finishing after setting OK tells the calling screen that the places were
                    // added.
                    finish()
                // 관광지/식당 제출실패시에 경고처리
                } else if (state is ScreenState.SubmitFailed) {
                    TourPlanAlertManager.showApiErrorAlert(
                        this,
                        state.error,
                        null,
                        R.string.add_poi_fail,
                        null,
                        null,
                        true,
                        null,
                        null
                    )
                }
            }
        })
    }

    /**
     * 관광지/식당 직접입력화면으로 이동하게 해준다
     */
    private fun moveToDirectAdd() {
        // Focus leaves the search field before the direct-entry screen starts.
        binding.etAddPoiKeyword.removeFocus()
        // Started with DIRECT_ADD_POI_REQ_CODE so that onActivityResult can pass its outcome on.
        // The plan item and plan city list go with it.
        TourPlanActivityManager.moveToAddScheduleActivity(
            this,
            DirectAddPoiActivity::class,
            viewModel.planItem,
            viewModel.planCityList,
            null,
            null,
            true,
            DirectAddPoiActivity.DIRECT_ADD_POI_REQ_CODE
        )
    }

    /**
     * 초기화 처리
     */
    private fun setInit() {
        // 검색창 포커스 해제
        binding.etAddPoiKeyword.removeFocus()
        // 선택대상 관광지/식당 리스트
        listAdapter = AddPoiListAdapter(viewModel)
        // All three adapters receive the same view model, so clicks in any list reach it.
        binding.rv.adapter = listAdapter
        // A change duration of zero stops rows from flashing when the selection payload updates
        // them.
        binding.rv.itemAnimator?.changeDuration = 0
        // 선택된 관광지/식당 리스트
        selectedAdapter = AddPlaceSelectedAdapter(viewModel)
        binding.rvSelected.adapter = selectedAdapter
        // 검색결과 관광지/식당 리스트
        searchResultAdapter = AddPlaceAdapter(viewModel)
        binding.rvSearch.adapter = searchResultAdapter
        // 헤더 텍스트 변경
        setPopHeaderTitle(R.string.add_restaurant_title)
        // 그림자 처리 부분
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Gives the first fully visible row; 0 if the layout manager is not linear. The
                // shadow shows only when that index is above 0. For example, after scrolling so
                // that row 3 is first, the shadow appears; at the top (0) or with no fully visible
                // row (-1) it stays hidden.
                val fcivp = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
                binding.vShadow.setVisible(fcivp > 0)
            }
        })
        binding.rvSearch.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val fcivp = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0
                binding.vShadowSearch.setVisible(fcivp > 0)
            }
        })
        // 키보드 등장시에 상세정보 닫기
        binding.etAddPoiKeyword.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                // Collapsing the app bar gives the results more room while the keyboard is open.
                binding.appBarLayout.setExpanded(false)
            }
        }
        // 커버영역 눌러지면 키보드 가리기
        binding.vCover.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                binding.etAddPoiKeyword.removeFocus()
                // Returning false leaves the touch unconsumed, so other touch handling still
                // receives it.
                return false
            }
        })
        // 데이터 가져오기
        viewModel.setPoiBridgeList(LoginManager.getMemNo(this))
    }

    /**
     * 직접입력 페이지로 이동하기 전에 선택된 정보가 있으면 경고 얼럿을 보여준다
     */
    private  fun showResetAlert() {
        // With nothing selected there is nothing to lose, so the screen goes straight to direct
        // entry; otherwise the user must confirm first.
        if (!hasEdit()) {
            binding.etAddPoiKeyword.setText("")
            moveToDirectAdd()
        } else {
            TourPlanAlertManager.showCenterAlert(
                this,
                null,
                R.string.tplib_reset_all_changed,
                R.string.tplib_want_to_move_direct_add_page,
                false,
                R.string.tplib_btn_ok,
                {
                    binding.etAddPoiKeyword.setText("")
                    // Selections are cleared before moving, since confirming means they are
                    // discarded.
                    viewModel.clearAllSelectPlace()
                    it.dismiss()
                    moveToDirectAdd()
                },
                R.string.tplib_btn_cancel,
                {
                    it.dismiss()
                }
            )
        }
    }

    /**
     * 하단의 버튼레이아웃을 리턴한다
     */
    override fun getBottomButtonContainer(): View? {
        return binding.clSubmit
    }

    /**
     * 기존 정보 편집이 있는지 체크한다
     */
    override fun hasEdit(): Boolean {
        // Counts as edited only when at least one place is selected; a null or empty list gives
        // false.
        return !viewModel.selectedPlace.value.isNullOrEmpty()
    }

    /**
     * 실제 키보드 가리기 작업 처리
     */
    override fun hideKeyboard() {
        binding.etAddPoiKeyword.hideKeyboard()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            binding.etAddPoiKeyword.removeFocus() // O 초과 버전에서만 포커스 해제
        }
    }

    /**
     * 수정된정보가 있는지 체크해서 리턴한다
     */
    override fun isEdited(): Boolean {
        // Taken from the view model's own flag, which can differ from hasEdit's check on the
        // selection.
        return viewModel.isEdited
    }

    /**
     * 화면갔다오는처리
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == DirectAddPoiActivity.DIRECT_ADD_POI_REQ_CODE) {
            // A cancelled direct entry keeps this screen open so the user can keep choosing.
            if (resultCode == Activity.RESULT_CANCELED) {  // 취소되어 돌아옴
                return
            }

            if (resultCode == Activity.RESULT_OK) {
                // An OK from direct entry is passed on to this screen's caller; any other
                // non-cancel code closes the screen without a result.
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    /**
     * 초기 셋팅및 처리
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 주입처리
        inject(this)

        // 뷰모델 설정
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // 전달 받은 정보 설정
        intent.let {
            // The plan item comes from the base class and is set before the sequence check below
            // reads its seq.
            intentPlanItem?.let { item ->
                viewModel.setPlanItem(item, false)
            }
            val planCityList = it.getParcelableArrayListExtra<City.ValueInfo>("KEY_PLAN_CITY_LIST")
            planCityList?.let { list ->
                viewModel.planCityList = list
            }

            // A missing extra counts as 0. A mismatch, including a null plan item, closes the
            // screen.
            val planSeq = intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0
            // 일정 시퀀스가 유효하지 않으면 종료
            if (viewModel.planItem?.seq != planSeq) {
                finish()
                // Returning here skips setInit and the observers, so a closing screen never loads
                // data.
                return
            }
        }

        // 초기화처리
        setInit()

        // 상태 옵저버 초기화처리
        initStateObserve()

        // GTM 이벤트 전송
        TourPlanManager.getInterface(this)?.sendGtmEvent(this, "관광지/맛집추가>페이지뷰", "페이지뷰")
    }

}
