/*
 * Shows a waiting screen while a new tour plan is saved to the server and then checked until it is
 * ready. When the activity is created it fills in a default room list if none exists, starts
 * observing the waiting view model's actions, and calls savePlan, which builds a plan from the
 * shared make-plan and config view models and posts it. A non-negative sequence in the response is
 * kept in planSeq and starts the status timer. Check actions then query the plan status, opening
 * the detail screen on Done or showing an error banner, while ReTry actions repeat the save unless
 * airplane mode is on.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.animation.AnimatorSet
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentWaitingBinding
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.ui.viewmodel.WaitingViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.tourplan.view.plandetail.DetailActivity
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject

class WaitingFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener {

    /**
     * Both view models are scoped to the host activity, so the plan data entered on earlier
     * screens is read from the same instances here.
     */
    private val makePlanViewModel: MakePlanViewModel by activityViewModels()
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()

    /**
     * Filled by inject(this) in onCreate, which must run before onActivityCreated binds and
     * initialises it.
     */
    @Inject lateinit var viewModel: WaitingViewModel

    private lateinit var binding: TplibFragmentWaitingBinding

    private var animSet: AnimatorSet? = null

    // Stays -1 until the server assigns a sequence to the saved plan
    private var planSeq = -1

    companion object {
        private const val UN_DEFINED_ERROR = 0
        private const val NETWOK_ERROR = 1

        const val CREATE_BY_TEMP_DATA = "CREATE_BY_TEMP_DATA"
    }

    /**
     * Builds the argument bundle whose flag onCreate reads back under the same key.
     */
    fun genArguments(isCreateByTempData: Boolean): Bundle = Bundle().apply {
        putBoolean(CREATE_BY_TEMP_DATA, isCreateByTempData)
    }

    private var isCreateByTempData: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.tplib_c_ffffff)

        super.onCreate(savedInstanceState)

        inject(this)

        // Falls back to false both when no arguments were set and when the key is absent.
        isCreateByTempData = arguments?.getBoolean(CREATE_BY_TEMP_DATA, false) ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TplibFragmentWaitingBinding.inflate(inflater, container, false)
        // A clickable root consumes touches, so taps do not fall through to views beneath this
        // fragment.
        binding.root.isClickable = true
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // savePlan reads roomList.value with a non-null assertion, so a default list is supplied
        // here before savePlan runs.
        if (configViewModel.roomList.value == null) {
            configViewModel.updateRoomList(Room.default().second, true)
        }

        headerHandler(viewModel)
        observing()

        viewModel.init()

        viewModel.date.set(makePlanViewModel.getDateText())

        savePlan()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "로딩>페이지뷰", "페이지뷰")
    }

    override fun onClickedHeaderBackButton() {
        super.onClickedHeaderBackButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "로딩>헤더_뒤로가기", "헤더_뒤로가기")
    }

    override fun onClickedHeaderHomeButton() {
        super.onClickedHeaderHomeButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "로딩>헤더_홈버튼", "헤더_홈버튼")
    }

    private fun savePlan() {
        hideErrorView()

        // Non-null is guaranteed by the default list set in onActivityCreated before the first
        // call.
        val roomList = configViewModel.roomList.value!!
        val isHotelSelected = configViewModel.hasPreferSettingConfirm.value ?: false
        val preferVersion = configViewModel.prefer.value

        val plan = makePlanViewModel.makePlan(roomList, isHotelSelected, preferVersion)

        Log.e("HERE:::", plan.toString())

        // A missing plan, or one with no cities or no travellers, shows a toast and then closes
        // the screen after 1000 ms on the main looper.
        if (plan == null || plan.cities?.cityList.isNullOrEmpty() || plan.travelerList.isNullOrEmpty()) {
            InterparkToast.show(requireContext(), "생성할 수 있는 여행계획이 없습니다.")
            Handler(Looper.getMainLooper()).postDelayed({
                close()
            }, 1000)
        } else plan.run {
            makePlanViewModel.savePlan(
                TourPlanManager.getApp(context),
                LoginManager.getEncodedMemNo(requireContext()),
                TourPlanManager.getInterface(context)?.getUserId(requireContext()) ?: "",
                TourPlanManager.getInterface(context)?.getUserName(requireContext()) ?: "",
                this
            ).observe(viewLifecycleOwner, Observer { response ->
                if (response != null) {
                    // Response seq decides the outcome: null gives the default error, a negative
                    // value such as -1 gives the network error, and 0 or more is accepted.
                    if (response.seq == null) {
                        error(UN_DEFINED_ERROR)
                    } else if (response.seq!! < 0) {
                        error(NETWOK_ERROR)
                    } else {
                        planSeq = response.seq!!
                        // The local plan has no server sequence yet, so a copy carrying planSeq is
                        // handed to makePlanViewModel.
                        val _plan = this.copy(seq = planSeq)
                        makePlanViewModel.plan(_plan)
                        viewModel.startStatusTimer()
                        getWaitingAdminText()
                    }
                }
            })
        }
    }

    /**
     * Only non-null admin text updates the binding, so the last shown text stays when null
     * arrives.
     */
    private fun getWaitingAdminText() {
        makePlanViewModel.getWaitingAdminText().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.adminText = it
            }
        })
    }

    private fun cancelSavePlan() {
        // With no assigned sequence the screen is closed; the cancel request is still issued with
        // planSeq in either case, and its result is not handled.
        if (planSeq < 0) {
            close()
        }
        makePlanViewModel.cancelSavePlan(planSeq).observe(viewLifecycleOwner, Observer {
        })
    }

    private fun checkPlanStatus() {
        // When makePlanViewModel holds no saved plan there is nothing to check, so the screen is
        // closed.
        makePlanViewModel.savedPlan?.run {
            makePlanViewModel.checkPlanStatus(this).observe(viewLifecycleOwner, Observer {
                // Done opens the detail screen. NetworkError only shows the banner and leaves the
                // timer running. Error stops the timer, cancels the save and shows the default
                // error. Any other status code is ignored.
                if (it == Plan.Status.Done.statusCode) {
                    deleteTmpPlan(this)
                } else if (it == Plan.Status.NetworkError.statusCode) {
                    error(NETWOK_ERROR)
                } else if (it == Plan.Status.Error.statusCode) {
                    viewModel.stopStatusTimer()
                    cancelSavePlan()
                    error(UN_DEFINED_ERROR)
                }
            })
        } ?: run {
            close()
        }
    }

    /**
     * Returning true reports the back key as handled after the fragment is popped.
     */
    override fun onBackPressed(): Boolean {
        close()
        return true
    }

    /**
     * Clears any earlier error banner before leaving for the detail screen.
     */
    private fun deleteTmpPlan(plan: Plan) {
        hideErrorView()
        success(plan)
    }

    private fun observing() {
        viewModel.action.observe(viewLifecycleOwner, Observer {
            when (it) {
                is MakePlanViewModel.PlanAction.Move -> {
                    // A blank URL or a detached fragment yields null, so no web view is opened.
                    val url = if (it.url.isBlank() || context == null) null else it.url
                    url?.run {
                        context?.run {
                            WebPageUrlManager.openWebView(this, url, "")
                        }
                    }
                }
                is MakePlanViewModel.PlanAction.Check -> {
                    checkPlanStatus()
                }
                is MakePlanViewModel.PlanAction.ReTry -> {
                    // Retrying while in airplane mode shows the error again instead of sending
                    // another save request.
                    if (isAirplaneModeOn()) {
                        error(UN_DEFINED_ERROR)
                    } else {
                        savePlan()
                    }
                }
            }
        })
    }

    private fun isAirplaneModeOn(): Boolean {
        // The global setting defaults to 0 when absent, which counts as airplane mode off.
        return Settings.Global.getInt(requireContext().contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
    }

    /**
     * Airplane mode takes precedence over the given type, so even a NETWOK_ERROR shows the
     * airplane-mode text when it is on.
     */
    private fun error(type: Int) {
        if (isAirplaneModeOn()) {
            binding.clErrorToast.setVisible(true)
            binding.tvWarning.text = requireContext().getText(R.string.plan_waiting_error_description_airplane_mode)
        } else if (type == NETWOK_ERROR){
            binding.clErrorToast.setVisible(true)
            binding.tvWarning.text = requireContext().getText(R.string.plan_waiting_error_description_network)
        } else {
            binding.clErrorToast.setVisible(true)
            binding.tvWarning.text = requireContext().getText(R.string.plan_waiting_error_description_default)
        }
    }

    private fun hideErrorView() {
        binding.clErrorToast.setVisible(false)
    }

    private fun success(plan: Plan) {
        // Asks for the plan list to refresh, then finishes the host activity before opening the
        // detail screen.
        tourPlanViewModel.requestListRefresh(activity)
        activity?.finish()
        startActivity(
            Intent(context, DetailActivity::class.java).apply {
                // A plan without a sequence is passed as 0.
                putExtra("KEY_PLAN_SEQ", plan.seq ?: 0)
            }
        )
    }

    /**
     * Every exit path here (empty plan, missing saved plan, back key) leaves by popping this
     * fragment.
     */
    private fun close() {
        popFragment()
    }

    private fun showDeleteWarningAlert() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
