/*
 * Drives the trip-planning home screen: it binds the injected PlanHomeViewModel and the
 * activity-scoped TourPlanConfigViewModel to the layout, then reacts to their LiveData by opening
 * plan creation, room selection or a web page. Setup runs in onActivityCreated, which wires
 * bottom-tab clicks, starts the observers, loads the room list and plays a staggered entrance
 * animation 600 ms later. Each onFragmentResume reloads the plan count and user name. A RESULT_OK
 * return for request 8099 or REQUEST_CODE_LOGIN_MY_PLAN posts refresh(), which reloads both and
 * replays the animation without the 600 ms wait. The looping arrow-bounce animator is stored in
 * the arrow view's tag and is paused, resumed and cancelled along with the fragment.
 */
package com.valmefen.library.tourplan.view.home

import android.animation.Animator
import android.animation.AnimatorInflater
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentPlanHomeBinding
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanHomeViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.config.SelectRoomFragment
import com.valmefen.library.tourplan.view.makeplan.MakePlanActivity
import com.valmefen.library.utility.DeviceUtil
import javax.inject.Inject

/**
 * binding, and the animator kept in the arrow's tag, exist only between onCreateView and
 * onDestroyView, so every member that touches them must run inside that window.
 */
class PlanHomeFragment : BaseFragment() {

    companion object {
        val TAG = PlanHomeFragment::class.java.simpleName
    }

    /**
     * Filled by inject(this) in onCreate, which runs before onCreateView hands it to the binding;
     * reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var viewModel: PlanHomeViewModel

    /**
     * Activity-scoped, so its room list is shared with other fragments of the same activity and
     * survives recreation of this fragment's view.
     */
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()
    private lateinit var binding: TplibFragmentPlanHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TplibFragmentPlanHomeBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tourPlanViewModel.init(requireActivity())
        // Tying the binding to the view lifecycle means layout-bound LiveData updates only while
        // this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tourPlan = tourPlanViewModel

        // each bottom tab button reports its click to the host app
        binding.root.findViewById<View>(R.id.view_bottom_tab)?.let {
            // Only direct children get listeners; if the bottom tab view is not a ViewGroup, no
            // tab clicks are reported.
            if(it is ViewGroup) {
                it.children.forEach { child ->
                    child.setOnClickListener {
                        TourPlanManager.getInterface(child.context)?.clickBottomTab(child.context, child)
                    }
                }
            }
        }

        observe()
        getRoomList()
        // With a 600 ms delay the first title fades in at 600 ms and the last button finishes at
        // 600 + 1650 + 300 = 2550 ms.
        animate(600)

        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "메인>페이지뷰", "페이지뷰")
    }

    override fun onFragmentResume() {
        super.onFragmentResume()
        getPlanCount()
        // The name is read again on every resume, so a login change made while away shows up here.
        binding.tvName.text = getString(R.string.plan_home_title_name, LoginManager.getUserName(context))

        TourPlanManager.getInterface(context)?.onResumeBottomTab(context, binding.root.findViewById(R.id.view_bottom_tab))
    }

    /**
     * If animate() has not posted yet, the tag holds no Animator, the as? cast yields null and
     * nothing is paused.
     */
    override fun onPause() {
        super.onPause()
        (binding.ivSelectCityArrow.tag as? Animator)?.pause()
    }

    override fun onResume() {
        super.onResume()
        (binding.ivSelectCityArrow.tag as? Animator)?.resume()
    }

    /**
     * Animator.cancel also delivers onAnimationEnd, but isResumed is already false by then, so the
     * bounce listener does not start it again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        (binding.ivSelectCityArrow.tag as? Animator)?.cancel()
    }

    private fun observe() {
        headerHandler(viewModel)
        viewModel.planAction.observe(viewLifecycleOwner, Observer {
            when (it) {
                is MakePlanViewModel.PlanAction.SelectCity -> {
                    startMakePlan()
                }
                is MakePlanViewModel.PlanAction.RoomSetting -> {
                    moveRoomSetting()
                }
                is MakePlanViewModel.PlanAction.Move -> {
                    moveToCustomerCommunicationPage(it.url)
                }
            }
        })
        configViewModel.roomList.observe(viewLifecycleOwner, Observer {
            // Counts every person across all rooms: two rooms holding 2 adults + 1 child and 1
            // adult give "4" people and "2" rooms; an empty list gives 0 and 0.
            var adultCount = 0
            for (item in it) {
                adultCount += item.adultList.size + item.childList.size + item.babyList.size
            }
            binding.tvRoom.text = "인원 ${adultCount}명, 객실 ${it.size}개"
        })
    }

    override fun onClickedHeaderMyPlanButton() {
        super.onClickedHeaderMyPlanButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "메인 > 헤더_내여행", "헤더_내여행")
    }

    override fun onClickedHeaderSearchButton() {
        super.onClickedHeaderSearchButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "메인 > 헤더_검색", "헤더_검색")
    }

    private fun getPlanCount() {
        if (LoginManager.isLogin(context)) {
            // Only non-null counts are forwarded, and only while the fragment still has a context.
            tourPlanViewModel.requestPlanCount(LoginManager.getEncodedMemNo(requireContext()))
                .observe(viewLifecycleOwner, Observer {
                    it?.let { planCount ->
                        context?.let { viewContext ->
                            tourPlanViewModel.updatePlanCount(viewContext, planCount)
                        }
                    }
                })
        } else {
            context?.let {
                // When logged out, the count is updated with null instead of being requested.
                tourPlanViewModel.updatePlanCount(it, null)
            }
        }
    }

    private fun getRoomList() {
        // Only the second element of the returned pair is used; the new list reaches the screen
        // through the roomList observer in observe().
        val travelerSetting = configViewModel.getTravelerSetting()
        configViewModel.updateRoomList(travelerSetting.second, true)
    }

    private fun startMakePlan() {
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "메인 > 여행지선택", "여행지선택")
        startActivityForResult(
            Intent(context, MakePlanActivity::class.java).apply {
                // Request code 8099 is matched again in onActivityResult, so a RESULT_OK return
                // from plan creation triggers refresh().
                putParcelableArrayListExtra("room", configViewModel.roomList.value)
            }, 8099
        )
    }

    private fun moveRoomSetting() {
        commitModalFragment(SelectRoomFragment())
    }

    private fun moveToCustomerCommunicationPage(url: String) {
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "메인 > 고객커뮤니케이션", "고객커뮤니케이션")
        context?.let { WebPageUrlManager.openWebView(it, url) }
    }

    fun refresh() {
        // Runs 100 ms later on the main thread and calls animate() with no delay, so the elements
        // are hidden and replayed at once.
        Handler(Looper.getMainLooper()).postDelayed({
            getRoomList()
            getPlanCount()
            animate()
        }, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the screen unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            REQUEST_CODE_LOGIN_MY_PLAN, 8099 -> refresh()
        }
    }

    private fun animate(delay: Long = 0) {
        // Offset is 20 dp converted by DeviceUtil.dpToPx, or 50 when the fragment has no context.
        val defaultDisplacement = context?.let { DeviceUtil.dpToPx(it, 20) } ?: 50
        val displacement = defaultDisplacement.toFloat()

        // Every animated view is reset to hidden and offset before animating, so a replay from
        // refresh always starts from the same state.
        binding.tvName.apply {
            alpha = 0f
            translationY = displacement
        }
        binding.ivWhere.apply {
            alpha = 0f
            translationY = displacement
        }
        binding.clSelectCity.apply {
            alpha = 0f
            translationY = displacement
        }
        binding.clSelectRoom.apply {
            alpha = 0f
            translationY = displacement
        }
        binding.vSelectCityAnimate.apply {
            translationX = 0f
        }
        binding.ivSelectCityArrow.apply {
            alpha = 0f
        }
        binding.buttonLandingCommunicationPage.apply {
            alpha = 0f
        }

        // Timeline from the post: title 0–200 ms, ivWhere 200–400, city row 450–650, room row
        // 650–850, city slide 870–1070, arrow fade 1150–1400, bounce from 1450, button 1650–1950.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.tvName.animate()
                .setDuration(200L)
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(0)
                .start()

            binding.ivWhere.animate()
                .setDuration(200L)
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(200)
                .start()

            binding.clSelectCity.animate()
                .setDuration(200L)
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(450)
                .start()

            binding.clSelectRoom.animate()
                .setDuration(200L)
                .alpha(1f)
                .translationY(0f)
                .setStartDelay(650)
                .start()

            // measuredWidth is read when the runnable runs, after layout; an unmeasured
            // ivSelectCity gives 0, so the bar would not slide.
            binding.vSelectCityAnimate.animate()
                .setDuration(200L)
                .translationX(binding.ivSelectCity.measuredWidth.toFloat())
                .setStartDelay(870)
                .start()

            binding.ivSelectCityArrow.animate()
                .setDuration(250)
                .alpha(1f)
                .setStartDelay(1150)
                .start()

            // the bounce animator is kept in the arrow's tag so it can be reused, paused, resumed and cancelled
            (binding.ivSelectCityArrow.tag as? Animator)
            ?.start()
                ?: AnimatorInflater.loadAnimator(context, R.animator.tplib_plan_home_arrow_bounce).apply {
                    setTarget(binding.ivSelectCityArrow)
                    // The start delay stays on the animator, so each restart, whether from refresh
                    // or from the loop in onAnimationEnd, waits 1450 ms before bouncing again.
                    this.startDelay = 1450
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {
                        }
                        override fun onAnimationEnd(animation: Animator?) {
                            // Restarting only while resumed ends the loop once the fragment pauses
                            // or its view is destroyed.
                            if (isResumed) {
                                animation?.start()
                            }
                        }
                        override fun onAnimationCancel(animation: Animator?) {
                        }
                        override fun onAnimationStart(animation: Animator?) {
                        }
                    })
                    start()
                }
                    .also {
                        // Runs only for a newly inflated animator; when the tag already holds one,
                        // start() returns non-null Unit and the elvis branch is skipped.
                        binding.ivSelectCityArrow.tag = it
                    }

            binding.buttonLandingCommunicationPage.animate()
                .setDuration(300)
                .alpha(1f)
                .setStartDelay(1650)
                .start()

        }, delay)
    }

}
