/*
 * Lets the user pick activities to add to a tour plan. Plan data from the intent extras is copied
 * into the injected AddActivityViewModel, and three list adapters share that same view model.
 * Observers on its LiveData keep the city chips, the lists and the selected strip in sync. The
 * screenState events drive loading, search results, web pages, alerts and the screen result. The
 * direct-add path starts DirectAddActivityActivity for a result, and onActivityResult passes that
 * result back to this screen's caller.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibActivityAddActivityBinding
import com.valmefen.library.tourplan.databinding.TplibItemAddScheduleCityBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.ui.adapter.AddActivityListAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceSelectedAdapter
import com.valmefen.library.tourplan.ui.viewmodel.AddActivityViewModel
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class AddActivityActivity : BaseAddScheduleActivity<TplibActivityAddActivityBinding>(
    R.layout.tplib_activity_add_activity,
    false
) {

    /**
     * This is lateinit and is only set by inject(this) in onCreate, so any access before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var viewModel: AddActivityViewModel

    /**
     * The adapters are created in setInit; the observers reach them through ?. so that a null
     * adapter is skipped rather than crashing.
     */
    private var listAdapter: AddActivityListAdapter? = null
    private var selectedAdapter: AddPlaceSelectedAdapter? = null
    private var searchResultAdapter: AddPlaceAdapter? = null

    override fun getBottomButtonContainer(): View? {
        return binding.clSubmit
    }

    override fun isEdited(): Boolean {
        return viewModel.isEdited
    }

    override fun hasEdit(): Boolean {
        // This is true once at least one place is selected; a null list counts as empty.
        return viewModel.selectedPlace.value.isNullOrEmpty().not()
    }

    override fun hideKeyboard() {
        binding.etAddActivityKeyword.hideKeyboard()
        // The keyboard is always hidden, but focus is removed only on API levels above O (26).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            binding.etAddActivityKeyword.removeFocus()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the direct-add screen are handled. OK passes RESULT_OK on and closes
        // this screen, and CANCELED keeps the user here. Any other code closes the screen without
        // setting a result.
        if (requestCode == DirectAddActivityActivity.DIRECT_ADD_ACTIVITY_REQ_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                Activity.RESULT_CANCELED -> { }
                else -> {
                    finish()
                }
            }
        }
    }

    //region [Lifecycle]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to happen before anything touches viewModel, starting with the binding
        // assignment below.
        inject(this)

        binding.viewModel = viewModel
        // The lifecycle owner lets data-binding expressions in the layout observe the view model's
        // LiveData.
        binding.lifecycleOwner = this

        with(intent) {
            // Each extra is applied only when present, except the day count, which falls back to
            // 0.
            intentPlanItem?.let { item -> viewModel.setPlanItem(item, false) }
            getParcelableExtra<Plan>("KEY_PLAN")?.let { plan -> viewModel.plan = plan }
            getParcelableArrayListExtra<City.ValueInfo>("KEY_PLAN_CITY_LIST")?.let { list -> viewModel.planCityList = list }
            getStringExtra("KEY_PLAN_START_DATE")?.let { date -> viewModel.planStartDate = date }
            getIntExtra("KEY_PLAN_DAY_COUNT", 0).also { count -> viewModel.planDayCount = count }
        }

        // Only continue when the plan item matches the requested plan sequence
        val planSeq = intent?.getIntExtra("KEY_PLAN_SEQ", 0) ?: 0
        // For example, if KEY_PLAN_SEQ is missing, planSeq is 0, and a null planItem gives null !=
        // 0, so the screen closes before any setup.
        if (viewModel.planItem?.seq != planSeq) {
            finish()
            return
        }

        setInit()
        initStateObserve()

        // The page-view analytics event is skipped when getInterface returns null.
        TourPlanManager.getInterface(this)?.sendGtmEvent(this, "액티비티추가>페이지뷰", "페이지뷰")
    }
    //endregion

    //region [Function - Init]
    private fun setInit() {
        binding.etAddActivityKeyword.removeFocus()

        listAdapter = AddActivityListAdapter(viewModel)
        binding.rvAddActivityDefault.adapter = listAdapter

        selectedAdapter = AddPlaceSelectedAdapter(viewModel)
        binding.rvAddActivitySelected.adapter = selectedAdapter

        searchResultAdapter = AddPlaceAdapter(viewModel)
        binding.rvAddActivitySearch.adapter = searchResultAdapter

        setPopHeaderTitle(R.string.add_activity_title)

        binding.rvAddActivityDefault.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Elvis binds tighter than >, so a missing LinearLayoutManager counts as position
                // 0. The shadow shows only once the first fully visible row is past 0; a
                // NO_POSITION (-1) result also hides it.
                binding.vShadow.setVisible((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0 > 0)
            }
        })
        binding.rvAddActivitySearch.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding.vShadowSearch.setVisible((recyclerView.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: 0 > 0)
            }
        })
        // Focusing the keyword field collapses the app bar; nothing here expands it again when
        // focus is lost.
        binding.etAddActivityKeyword.setOnInputFocusListener { hasFocus ->
            if (hasFocus) {
                binding.appBarLayout.setExpanded(false)
            }
        }
        binding.vCover.setOnTouchListener { _, _ ->
            binding.etAddActivityKeyword.removeFocus()
            // Returning false leaves the touch unconsumed, so the views beneath still receive it
            // while the field loses focus.
            false
        }

        // Loads the default activity list for the current member, using the encoded member number.
        viewModel.setActivityBridgeList(this, LoginManager.getEncodedMemNo(this))
    }

    private fun initStateObserve() {
        viewModel.cityExpanded.observe(this, Observer { isExpanded ->
            binding.viewDateNCity.flCities.setVisible(isExpanded)
        })
        // The city chips are rebuilt from scratch on each emission. Each chip stores its own
        // binding in its tag so that the selectedCityList observer can find and rebind it.
        viewModel.selectableCityList.observe(this, Observer { cityList ->
            binding.viewDateNCity.flCities.removeAllViews()
            val layoutInflater = LayoutInflater.from(this@AddActivityActivity)

            cityList.forEach { info ->
                TplibItemAddScheduleCityBinding.inflate(layoutInflater, binding.viewDateNCity.flCities, true).also { cityBinding ->
                    cityBinding.baseVM = viewModel
                    cityBinding.city = info

                    cityBinding.root.tag = cityBinding
                }
            }
        })
        // Setting baseVM again, even to the same instance, makes the bindings re-evaluate their
        // selection-dependent expressions. The activity list is then reloaded for the new city
        // selection.
        viewModel.selectedCityList.observe(this, Observer {
            binding.viewDateNCity.baseVM = viewModel
            binding.viewDateNCity.flCities.apply {
                for (index in 0 until childCount) {
                    (getChildAt(index).tag as? TplibItemAddScheduleCityBinding)?.baseVM = viewModel
                }
            }

            viewModel.refreshList(this)
        })
        // A fresh copy is submitted so the list adapter diffs against a new list instance.
        viewModel.addActivityList.observe(this, Observer { list ->
            listAdapter?.submitList(list?.toMutableList())
        })

        // Every selection change clears the keyword and resets the search before the cap check
        // runs.
        viewModel.selectedPlace.observe(this, Observer { list ->
            binding.etAddActivityKeyword.setText("")
            viewModel.onKeywordSearch("")
            // The selection cap is 20. When a 21st item arrives, the last one is deselected, a
            // toast is shown, and nothing is rendered for this emission.
            if (list.size > 20) {
                viewModel.onPlaceDeSelect(list.last())
                InterparkToast.show(this, R.string.tplib_select_able_max_20)
                return@Observer
            }

            val resultList = list.toMutableList()
            selectedAdapter?.submitList(resultList)

            searchResultAdapter?.apply {
                // The "selectStateChange" payload goes to every row in both lists, so adapters
                // that handle it can refresh only the selection state.
                notifyItemRangeChanged(0, itemCount, "selectStateChange")
            }

            listAdapter?.apply {
                notifyItemRangeChanged(0, itemCount, "selectStateChange")
            }

            binding.rvAddActivitySelected.setVisible(resultList.isNotEmpty())
            // The scroll to the newest chip waits 100 ms, so it runs after the submitted list has
            // been applied.
            binding.rvAddActivitySelected.postDelayed({
                if (resultList.isNotEmpty()) {
                    binding.rvAddActivitySelected.smoothScrollToPosition(resultList.size - 1)
                }
            }, 100)

            binding.etAddActivityKeyword.hideKeyboard()
        })

        viewModel.screenState.observe(this, Observer {
            when(it) {
                is BaseAddViewModel.ScreenState.LoadingProgressShow -> {
                    binding.pbLoading.setVisible(true)
                }
                is BaseAddViewModel.ScreenState.LoadingProgressHide -> {
                    binding.pbLoading.setVisible(false)
                }
                is BaseAddViewModel.ScreenState.SearchPlaceByKeyword -> {
                    it.resultList?.also { resultList ->
                        val result = resultList.toMutableList()
                        searchResultAdapter?.submitList(result)

                        binding.rvAddActivitySearch.setVisible(true)
                        binding.vShadowSearch.setVisible(false)

                        binding.rvAddActivitySearch.postDelayed({
                            binding.rvAddActivitySearch.scrollToPosition(0)
                        }, 200)

                        // The empty state is shown for fewer than 2 results. For example, a
                        // one-item list still sets isResultEmpty to true.
                        binding.isResultEmpty = resultList.size < 2
                    } ?: run {
                        // A null result list means there is no search in progress: the search list
                        // and its shadow are hidden and the empty state is cleared.
                        binding.rvAddActivitySearch.setVisible(false)
                        binding.vShadowSearch.setVisible(false)

                        binding.isResultEmpty = false
                    }
                }
                is BaseAddViewModel.ScreenState.MovePlace -> {
                    // A non-empty reservation link opens directly. Otherwise the place URL opens
                    // with a voucher cookie built from the plan sequence and the place id.
                    it.place.reservationLink?.takeIf { link -> link.isNotEmpty() }?.also { link ->
                        WebPageUrlManager.openWebView(this@AddActivityActivity, link)
                    } ?: run {
                        WebPageUrlManager.openWebView(
                            this@AddActivityActivity,
                            it.place.url,
                            UrlConst.getVoucherCookie(viewModel.planItem?.seq, it.place.id),
                            "액티비티 상세 정보"
                        )
                    }
                }
                is BaseAddViewModel.ScreenState.MoveDirectAdd -> {
                    // A direct-add request goes through the reset check instead of navigating
                    // straight away.
                    showResetAlert()
                }
                is BaseAddViewModel.ScreenState.Close -> {
                    showCloseWarningAlert()
                }
                is BaseAddViewModel.ScreenState.CanNotAdd -> {
                    // Only type 0 shows a toast; every other type is ignored here.
                    if (it.type == 0) {
                        InterparkToast.show(this@AddActivityActivity, R.string.is_already_contain_activity_in_plan)
                    }
                }
                is BaseAddViewModel.ScreenState.SubmitDirectActivity -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                is BaseAddViewModel.ScreenState.SubmitFailed -> {
                    // A failed submit keeps the screen open and shows the API error alert with the
                    // add-activity failure message.
                    TourPlanAlertManager.showApiErrorAlert(
                        this@AddActivityActivity,
                        it.error,
                        null,
                        R.string.add_activity_fail,
                        null,
                        null,
                        true,
                        null,
                        null
                    )
                }
                else -> { }
            }
        })
    }
    //endregion

    //region [Function - AlertDialog]
    private fun showResetAlert() {
        // With nothing selected there is nothing to lose, so the keyword is cleared and the user
        // moves on without a dialog.
        if (!hasEdit()) {
            binding.etAddActivityKeyword.setText("")
            moveToDirectAdd()
            return
        }

        TourPlanAlertManager.showCenterAlert(
            this,
            R.string.tplib_empty,
            R.string.tplib_reset_all_changed,
            R.string.tplib_want_to_move_direct_add_page,
            false,
            R.string.tplib_btn_ok,
            { dialog ->
                binding.etAddActivityKeyword.setText("")
                // The selections are cleared before navigating, so this screen no longer holds
                // them while the direct-add screen is open.
                viewModel.clearAllSelectPlace()
                dialog.dismiss()
                moveToDirectAdd()
            },
            R.string.tplib_btn_cancel,
            { dialog ->
                dialog.dismiss()
            }
        )
    }

    private fun moveToDirectAdd() {
        binding.etAddActivityKeyword.removeFocus()
        // The screen is started with DIRECT_ADD_ACTIVITY_REQ_CODE so that its outcome reaches
        // onActivityResult above. The plan item, city list, start date and day count are passed
        // along from the view model.
        TourPlanActivityManager.moveToAddScheduleActivity(
            this,
            DirectAddActivityActivity::class,
            viewModel.planItem,
            viewModel.planCityList,
            viewModel.planStartDate,
            viewModel.planDayCount,
            true,
            DirectAddActivityActivity.DIRECT_ADD_ACTIVITY_REQ_CODE
        )
    }
    //endregion
}
