/*
 * Runs the trip-condition screen where the user picks cities, dates, rooms and preferences before
 * a plan is built. The list is rebuilt from three view models: the activity-scoped
 * MakePlanViewModel and TourPlanConfigViewModel, plus the injected CreatePlanViewModel. The
 * adapter turns row taps into PlanAction values on viewModel.state. observing() sends each action
 * to a sub-screen or to a night or date update. observing() only runs once preferences are
 * available, so the room list must be seeded and the adapter built first. Pressing create checks
 * the plan, saves a temporary plan, checks for a recommended route, then opens either the
 * recommendation modal or the waiting screen.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.valmefen.library.extension.setVisible
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentCreatePlanBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.PreferVersion
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.nullOrEmpty
import com.valmefen.library.tourplan.model.plan.config.SelectDateModel
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.ui.adapter.plan.CreatePlanAdapter
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.config.PreferSettingFragment
import com.valmefen.library.tourplan.view.config.SelectRoomFragment
import com.valmefen.library.widget.toast.InterparkToast

import javax.inject.Inject

class CreatePlanFragment : BaseFragment() {

    private val TAG = CreatePlanFragment::class.java.simpleName

    /**
     * Activity-scoped, so cities, dates and the temporary plan are shared with the other
     * plan-making fragments of the same activity.
     */
    private val makePlanViewModel: MakePlanViewModel by activityViewModels()

    /**
     * Injected in onCreate; it is bound to the layout and passed to the adapter, whose rows
     * publish PlanAction values on its state.
     */
    @Inject
    lateinit var viewModel: CreatePlanViewModel

    private lateinit var binding: TplibFragmentCreatePlanBinding
    private lateinit var createPlanAdapter: CreatePlanAdapter

    /**
     * Set once the first city-list emission has run the fall-down layout animation, so later city
     * changes do not replay it.
     */
    private var isAnimated = false

    /**
     * Activity-scoped holder of the room list, the preference data and the hasPreferSettingConfirm
     * flag. Several reads here force roomList.value with !!, so it must be seeded before the list
     * is built.
     */
    private val configViewModel: TourPlanConfigViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStatusBarColor is called before super.onCreate, and injection runs after it.
        // Injection must finish before onCreateView reads viewModel.
        setStatusBarColor(R.color.tplib_c_8b6bff)
        super.onCreate(savedInstanceState)

        inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflated with attachToRoot false; the fragment returns the root and the container
        // attaches it.
        binding = TplibFragmentCreatePlanBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    /**
     * Builds the row list from rooms, preferences and the confirm flag. It then syncs city nights
     * with the dates and starts observing. It needs roomList and prefer to be non-null, so it only
     * runs from getPreferSetting once preferences are present.
     */
    private fun doNextGetPreferSetting() {
        createPlanAdapter.setList(
            makePlanViewModel.getCreatePlanList(
                configViewModel.roomList.value!!,
                configViewModel.prefer.value!!,
                configViewModel.hasPreferSettingConfirm.value ?: false
            )
        )

        checkDateNight()
        enableCreateButton()
        observing()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Lets LiveData-backed bindings in the layout update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.make = tourPlanViewModel

        // The room list is seeded here because every list rebuild below reads roomList.value!!.
        // The seed must come before getPreferSetting, which can build the list at once.
        if (configViewModel.roomList.value == null) {
            configViewModel.updateRoomList(Room.default().second, true)
        }

        // The adapter must exist before getPreferSetting, since doNextGetPreferSetting and the
        // observers use the lateinit createPlanAdapter.
        createPlanAdapter = CreatePlanAdapter(
            requireContext(),
            viewModel,
            viewLifecycleOwner,
            binding.rvCretePlanList
        )
        binding.rvCretePlanList.adapter = createPlanAdapter

        getPreferSetting()
        startAnimation()
        getPlanCount()

        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "조건설정>페이지뷰", "페이지뷰")
    }

    /**
     * Asks for the user's plan count only when none is cached yet. A null reply is ignored, and
     * the update is skipped if the fragment no longer has a context.
     */
    private fun getPlanCount() {
        if (tourPlanViewModel.planCount.value.isNullOrBlank()) {
            tourPlanViewModel.requestPlanCount(LoginManager.getEncodedMemNo(requireContext()))
                .observe(viewLifecycleOwner) { myPlanCount ->
                    if (myPlanCount != null) {
                        context?.let { tourPlanViewModel.updatePlanCount(it, myPlanCount) }
                    }
                }
        }
    }

    /**
     * Registers every observer for the screen. It is reached through doNextGetPreferSetting, so it
     * runs after preferences are loaded.
     */
    private fun observing() {
        headerHandler(viewModel)

        // Each PlanAction from the adapter maps to one handler. Navigation actions also send a
        // sendGtmEvent with a fixed label first.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is MakePlanViewModel.PlanAction.CreatePlan -> {
                    createPlan()
                }

                is MakePlanViewModel.PlanAction.EditCity -> {
                    // Start and end cities open the city picker in their own change mode. Any
                    // other city uses CHANGE_CITY, and a null city does nothing.
                    if (it.city != null && it.city.isStart) {
                        TourPlanManager.getInterface(context)
                            ?.sendGtmEvent(context, "조건 설정 > 출발도시", "출발도시")

                        commitFragment(
                            SelectCityFragment.getFragment(
                                SelectCityFragment.SelectType.CHANGE_START_CITY,
                                it.city
                            )
                        )
                    } else if (it.city != null && it.city.isEnd) {
                        TourPlanManager.getInterface(context)
                            ?.sendGtmEvent(context, "조건 설정 > 도착도시", "도착도시")

                        commitFragment(
                            SelectCityFragment.getFragment(
                                SelectCityFragment.SelectType.CHANGE_END_CITY,
                                it.city
                            )
                        )
                    } else if (it.city != null) {

                        commitFragment(
                            SelectCityFragment.getFragment(
                                SelectCityFragment.SelectType.CHANGE_CITY,
                                it.city
                            )
                        )
                    }
                }

                is MakePlanViewModel.PlanAction.AddCity -> {
                    TourPlanManager.getInterface(context)
                        ?.sendGtmEvent(context, "조건 설정 > 도시추가", "도시추가")

                    commitFragment(
                        SelectCityFragment.getFragment(
                            SelectCityFragment.SelectType.ADD_CITY
                        )
                    )
                }

                is MakePlanViewModel.PlanAction.DeleteCity -> {
                    TourPlanManager.getInterface(context)
                        ?.sendGtmEvent(context, "조건 설정 > 도시삭제", "도시삭제")

                    // Deleting goes through makePlanViewModel; the cityList observer then rebuilds
                    // the rows.
                    makePlanViewModel.deleteCity(it.city)
                    enableCreateButton()
                }

                is MakePlanViewModel.PlanAction.ChangeOrderCity -> {
                    makePlanViewModel.reOrderingCity(it.list)
                }

                is MakePlanViewModel.PlanAction.RoomSetting -> {
                    // it.i only selects which analytics label moveRoomSetting sends.
                    moveRoomSetting(it.i)
                }

                is MakePlanViewModel.PlanAction.DateSetting -> {
                    moveDateSetting()
                }

                is MakePlanViewModel.PlanAction.PreferSetting -> {
                    movePreferSetting(it.section)
                }

                is MakePlanViewModel.PlanAction.ChangeNight -> {
                    Log.e("NIGHT","change")
                    // nightChange may revert the edited city's night to its old value when the
                    // total is too large.
                    nightChange(it.city, it.before, it.new)

                    // City rows are located by type so that only the rows strictly between the
                    // first and last City are redrawn. For example, cities at positions 1 and 5
                    // redraw positions 2 through 4, a count of 3.
                    val first = createPlanAdapter.currentList.indexOfFirst { v -> v is City }
                    val last =
                        createPlanAdapter.currentList.indexOfLast { v -> v is City }

                    createPlanAdapter.notifyItemRangeChanged(first + 1, last - first - 1)

                    enableCreateButton()
                }

                is MakePlanViewModel.PlanAction.ErrorToast -> {
                    InterparkToast.show(context, it.message)
                }
            }
        })

        // A room change only redraws the single EDIT_ROOM row, after updating the room text it
        // shows.
        configViewModel.roomList.observe(viewLifecycleOwner, Observer {
            viewModel.roomText.set(makePlanViewModel.getRoomText(it))

            createPlanAdapter.notifyItemChanged(createPlanAdapter.currentList.indexOfFirst { item ->
                item == CreatePlanAdapter.DummyType.EDIT_ROOM
            })
        })

        // dateChange runs first because it may reset every city's night to -1 before the range of
        // night rows is redrawn.
        makePlanViewModel.date.observe(viewLifecycleOwner, Observer {
            dateChange(it.third)

            viewModel.dateText.set(makePlanViewModel.getDateText())

            val first = createPlanAdapter.currentList.indexOfFirst { v -> v is City }
            val last =
                createPlanAdapter.currentList.indexOfLast { v -> v is City }

            createPlanAdapter.notifyItemRangeChanged(first + 1, last - first - 1)

            enableCreateButton()
        })

        // This rebuild uses the newly emitted preferences directly. The start, end and city-list
        // observers below fall back to an empty PreferVersion when none is set.
        configViewModel.prefer.observe(viewLifecycleOwner, Observer {
            createPlanAdapter.setList(
                makePlanViewModel.getCreatePlanList(
                    configViewModel.roomList.value!!,
                    it,
                    configViewModel.hasPreferSettingConfirm.value ?: false
                )
            )
        })

        makePlanViewModel.startCity.observe(viewLifecycleOwner, Observer {
            createPlanAdapter.setList(
                makePlanViewModel.getCreatePlanList(
                    configViewModel.roomList.value!!,
                    configViewModel.prefer.value ?: PreferVersion.emptyObject(),
                    configViewModel.hasPreferSettingConfirm.value ?: false
                )
            )
        })

        makePlanViewModel.endCity.observe(viewLifecycleOwner, Observer {
            createPlanAdapter.setList(
                makePlanViewModel.getCreatePlanList(
                    configViewModel.roomList.value!!,
                    configViewModel.prefer.value ?: PreferVersion.emptyObject(),
                    configViewModel.hasPreferSettingConfirm.value ?: false
                )
            )
        })

        makePlanViewModel.cityList.observe(viewLifecycleOwner, Observer {
            createPlanAdapter.setList(
                makePlanViewModel.getCreatePlanList(
                    configViewModel.roomList.value!!,
                    configViewModel.prefer.value ?: PreferVersion.emptyObject(),
                    configViewModel.hasPreferSettingConfirm.value ?: false
                )
            )

            enableCreateButton()

            // The first city emission reveals the list after 300 ms with a fall-down layout
            // animation and scrolls to the top. If the fragment has lost its context by then, the
            // runnable returns without setting isAnimated.
            if (isAnimated.not()) {
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        val ctx = context ?: return
                        isAnimated = true

                        binding.rvCretePlanList.alpha = 1f

                        binding.rvCretePlanList.layoutAnimation =
                            AnimationUtils.loadLayoutAnimation(
                                ctx,
                                R.anim.tplib_layout_animation_fall_down
                            )

                        binding.rvCretePlanList.scrollToPosition(0)
                    }
                }, 300)
            }
        })

        // The duplicated emission is only a trigger; isDuplicate() decides. In the message, "N"
        // becomes the current city count, or "null" when there is no list.
        makePlanViewModel.duplicated.observe(viewLifecycleOwner, Observer {
            if (makePlanViewModel.isDuplicate()) {
                InterparkToast.show(
                    context,
                    CreatePlanViewModel.Error.DUPLICATE_CITY.message.replace(
                        "N",
                        makePlanViewModel.cityList.value?.size?.toString() ?: "null"
                    )
                )
            }
        })
    }

    private fun enableCreateButton() {
    }

    /**
     * A non-null result from checkPlanValidate is shown as a toast and stops the flow. Only a
     * valid plan reaches saveTmpPlan.
     */
    private fun createPlan() {
        TourPlanManager.getInterface(context)
            ?.sendGtmEvent(context, "조건 설정 > 여행계획만들기버튼", "여행계획만들기버튼")

        val e = makePlanViewModel.checkPlanValidate(configViewModel.roomList.value!!)

        if (e != null) {
            InterparkToast.show(
                context,
                e.message
            )

            return
        }

        saveTmpPlan()
    }

    private fun saveTmpPlan() {
        // The spinner stays visible until one of the branches here or in checkRecommendRoute hides
        // it.
        binding.pbLoading.setVisible(true)

        // The temporary plan is built from the encoded member number, the rooms, the confirm flag
        // and the possibly null preferences.
        val tmpPlan = makePlanViewModel.makeTmpPlan(
            LoginManager.getEncodedMemNo(requireContext()),
            configViewModel.roomList.value!!,
            configViewModel.hasPreferSettingConfirm.value ?: false,
            configViewModel.prefer.value
        )

        makePlanViewModel.saveTmpPlan(tmpPlan).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // A reply without seq counts as a failed save: the spinner is hidden and the user
                // is asked to retry. A null reply is ignored and leaves the spinner showing.
                if (it.seq == null) {
                    binding.pbLoading.setVisible(false)
                    InterparkToast.show(
                        context,
                        R.string.str_retry_later
                    )

                    return@Observer
                }

                makePlanViewModel.tmpPlan(it)

                checkRecommendRoute()
            }
        })
    }

    /**
     * isEditMode is cleared before the request, marking this as a new plan and not an edit. A
     * reply with no data, or with no recommendation, goes to the waiting screen. Only a reason for
     * which hasRecommend() is true stores the route and opens RecommendRouteFragment as a modal.
     */
    private fun checkRecommendRoute() {
        makePlanViewModel.isEditMode = false

        makePlanViewModel.checkRecommendRoute()
            .observe(viewLifecycleOwner, Observer {
                if (it != null) {
                    if (it.data == null) {
                        binding.pbLoading.setVisible(false)

                        moveToLoadingView()
                        return@Observer
                    }

                    if (it.data?.reason?.hasRecommend() == true) {
                        binding.pbLoading.setVisible(false)

                        makePlanViewModel.saveRecommendRoute(it)

                        TourPlanManager.getInterface(context)
                            ?.sendGtmEvent(
                                context,
                                "조건 설정 > 여행계획만들기화면이동",
                                "여행계획만들기화면이동"
                            )

                        commitModalFragment(
                            RecommendRouteFragment().apply {
                                arguments = genArguments(true)
                            }
                        )
                    } else {
                        binding.pbLoading.setVisible(false)

                        moveToLoadingView()
                    }
                }
            })
    }

    /**
     * The date picker opens in Modify mode with the current start and end dates, either of which
     * may be null.
     */
    private fun moveDateSetting() {
        TourPlanManager.getInterface(context)
            ?.sendGtmEvent(context, "조건 설정 > 여행기간", "여행기간")

        commitFragment(
            SelectDateFragment().apply {
                arguments = generateArguments(
                    SelectDateType.Modify(),
                    SelectDateModel(
                        makePlanViewModel.date.value?.first,
                        makePlanViewModel.date.value?.second
                    )
                )
            }
        )
    }

    /**
     * Index 1 maps to one label and every other index to the other. The room picker gets the start
     * date as a yyyyMMdd string under INIT_DAY.
     */
    private fun moveRoomSetting(i: Int) {
        val eventName = when (i) {
            0 -> "인원_객실(하단)"
            1 -> "인원_객실(상단)"
            else -> "인원_객실(하단)"
        }

        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "조건 설정 > $eventName", eventName)

        commitModalFragment(
            SelectRoomFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "INIT_DAY",
                        DateUtil.convertDate(makePlanViewModel.date.value?.first, "yyyyMMdd")
                    )
                }
            }
        )
    }

    /**
     * When there is no section, or its id is null, a general preference label is used. Otherwise
     * the section's subName is used. A blank label skips the analytics event, but the preference
     * modal opens either way.
     */
    private fun movePreferSetting(section: PreferVersion.Section?) {
        val eventName = if (section?.id == null) "선호도설정" else section?.subName ?: ""

        if (eventName.isNotBlank()) {
            TourPlanManager.getInterface(context)?.sendGtmEvent(
                context,
                "조건 설정 > 선호도_$eventName",
                eventName
            )
        }

        commitModalFragment(
            PreferSettingFragment.newInstance(section)
        )
    }

    /**
     * Opens the waiting screen as a normal fragment, unlike the recommendation, which opens as a
     * modal.
     */
    private fun moveToLoadingView() {

        TourPlanManager.getInterface(context)
            ?.sendGtmEvent(context, "조건 설정 > 여행계획만들기화면이동", "여행계획만들기화면이동")

        commitFragment(
            WaitingFragment().apply {
                arguments = genArguments(true)
            }
        )
    }

    /**
     * Checks the selected dates against the cities and returns true when an error was found. The
     * first matching when branch wins. Missing dates only record DATE_EMPTY. A non-linear range, a
     * range over 30 days, or nights over the range each reset all city nights to -1. A New date
     * type keeps the nights, and any other change in total nights from lastSelectedPeriod also
     * resets them.
     */
    private fun dateChange(type: SelectDateType?): Boolean {
        var error: CreatePlanViewModel.Error? = null

        val startDate = makePlanViewModel.date.value?.first
        val endDate = makePlanViewModel.date.value?.second
        var totalNight = 0

        if (startDate != null && endDate != null) {
            // The truncating integer division counts whole nights. Dates 3 * dayInMillis apart
            // give 3, and the info text below then reads 3박 4일.
            totalNight = ((endDate.time - startDate.time) / MakePlanViewModel.dayInMillis).toInt()
        }

        when {
            (startDate == null || endDate == null) -> {
                error = CreatePlanViewModel.Error.DATE_EMPTY
            }
            !makePlanViewModel.isDateLinear(
                startDate,
                endDate
            ) -> {
                error = CreatePlanViewModel.Error.DATE_NOT_LINEAR

                makePlanViewModel.cityList.value?.forEach {
                    it.valueInfo?.night = -1
                }
            }

            makePlanViewModel.isDateOver30(
                startDate,
                endDate
            ) == true -> {
                error = CreatePlanViewModel.Error.DATE_OVER

                makePlanViewModel.cityList.value?.forEach {
                    it.valueInfo?.night = -1
                }
            }

            makePlanViewModel.isDateNightOver(
                startDate,
                endDate,
                makePlanViewModel.cityList.value ?: listOf(),
                false
            ) -> {
                makePlanViewModel.cityList.value?.forEach {
                    it.valueInfo?.night = -1
                }

                error = CreatePlanViewModel.Error.NIGHT_OVER
            }
            // For a fresh date selection the city nights stay as they are, even when the period
            // differs from lastSelectedPeriod.
            type is SelectDateType.New -> {

            }
            totalNight != makePlanViewModel.lastSelectedPeriod -> {
                makePlanViewModel.cityList.value?.forEach {
                    it.valueInfo?.night = -1
                }
            }
        }

        if (startDate != null && endDate != null) {
            viewModel.infoText.set("${totalNight}박 ${totalNight + 1}일, 도시마다 머무를 박수를 선택해주세요.")
        }

        return error != null
    }

    /**
     * Syncs city nights with the dates when the list is built. A single city gets every night of
     * the range. Several cities whose nights do not match the range all reset to -1.
     */
    private fun checkDateNight() {
        val startDate = makePlanViewModel.date.value?.first
        val endDate = makePlanViewModel.date.value?.second

        if (startDate != null && endDate != null && makePlanViewModel.cityList.value?.size == 1) {
            val totalNight = (endDate.time - startDate.time) / MakePlanViewModel.dayInMillis
            // For example, a range of 4 nights with one city sets that city's night to 4.
            makePlanViewModel.cityList.value?.get(0)?.valueInfo?.night = totalNight.toInt()
        } else if (startDate != null && endDate != null && makePlanViewModel.isDateNightMatch(
                startDate,
                endDate,
                makePlanViewModel.cityList.value ?: listOf()
            ).not()
        ) {

            // The error value is chosen and held locally; the visible effect of this branch is the
            // night reset below.
            val error = when {
                makePlanViewModel.isDateNightOver(
                    startDate,
                    endDate,
                    makePlanViewModel.cityList.value ?: listOf(),
                    false
                ).not()
                -> {
                    CreatePlanViewModel.Error.DATE_CHANGE_BY_NIGHT
                }

                else -> {
                    CreatePlanViewModel.Error.CHECK_NIGNT
                }
            }

            makePlanViewModel.cityList.value?.forEach {
                it.valueInfo?.night = -1
            }
        } else if (startDate == null || endDate == null) {
            val error = CreatePlanViewModel.Error.DATE_EMPTY
        }

        // The info text is refreshed whenever both dates exist, whichever branch ran.
        if (startDate != null && endDate != null) {
            val totalNight = ((endDate.time - startDate.time) / MakePlanViewModel.dayInMillis).toInt()
            viewModel.infoText.set("${totalNight}박 ${totalNight + 1}일, 도시마다 머무를 박수를 선택해주세요.")
        }
    }

    /**
     * If preferences already have content and a version, the list is built at once. Otherwise the
     * fragment waits for preferSettingList, stores its value, or an empty PreferVersion when it is
     * null, and then builds the list.
     */
    private fun getPreferSetting() {
        if (configViewModel.prefer.value.nullOrEmpty().not() && configViewModel.prefer.value?.hasVersion() == true) {
            doNextGetPreferSetting()
        } else {
            configViewModel.preferSettingList.observe(viewLifecycleOwner, Observer {
                configViewModel.updatePreferValue(it ?: PreferVersion.emptyObject())

                doNextGetPreferSetting()
            })
        }
    }

    /**
     * Handles a night change on one city and returns true when the dates are missing or the nights
     * exceed the range. If the dates exist and the nights fit, it returns false and nothing is
     * changed.
     */
    private fun nightChange(city: City?, before: Int?, new: Int?): Boolean {
        var isNightOver = false

        val startDate = makePlanViewModel.date.value?.first
        val endDate = makePlanViewModel.date.value?.second

        when {
            (startDate == null || endDate == null) -> {
                isNightOver = true
            }

            makePlanViewModel.isDateNightOver(
                startDate,
                endDate,
                makePlanViewModel.cityList.value ?: listOf(),
                false
            ) -> {
                // Negative nights, which mean unset, count as 0. For example, nights of 10, 15 and
                // -1 sum to 25.
                val nightSum =
                    makePlanViewModel.cityList.value?.map { city -> kotlin.math.max(
                        city.valueInfo?.night
                            ?: 0, 0) }?.sum() ?: 0

                // Both branches report an overflow. Only a sum of 30 or more restores the edited
                // city's previous night, or -1 when there was none.
                if (nightSum < 30) {
                    isNightOver = true
                } else {
                    isNightOver = true

                    city?.valueInfo?.night = before ?: -1
                }
            }
        }

        if (startDate != null && endDate != null) {
            val totalNight = ((endDate.time - startDate.time) / MakePlanViewModel.dayInMillis).toInt()
            viewModel.infoText.set("${totalNight}박 ${totalNight + 1}일, 도시마다 머무를 박수를 선택해주세요.")
        }

        return isNightOver
    }

    /**
     * Fades in the app bar, starting 300 ms after the call and lasting 300 ms. It fades in the
     * create button after 2000 ms, also over 300 ms. Each update listener writes the animated
     * value straight to the view's alpha.
     */
    private fun startAnimation() {
        ValueAnimator.ofFloat(0f, 1f).run {
            startDelay = 300
            duration = 300
            addUpdateListener {
                binding.appBarLayout.alpha = animatedValue as Float
            }
            // Puts the app bar at alpha 0 when the animation starts.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    binding.appBarLayout.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {

                }
            })

            // Pins the app bar to full opacity at the end. ValueAnimator also calls onAnimationEnd
            // after a cancel, so the bar does not stay partly faded.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.appBarLayout.alpha = 1f
                }
            })
            start()
        }

        ValueAnimator.ofFloat(0f, 1f).run {
            startDelay = 2000
            duration = 300
            addUpdateListener {
                binding.clCretePlanMakeBtn.alpha = animatedValue as Float
            }

            // Puts the create button at alpha 0 when its delayed fade starts.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    binding.clCretePlanMakeBtn.alpha = 0f
                }

                override fun onAnimationEnd(animation: Animator) {

                }
            })

            // Pins the create button to full opacity when the fade ends or is cancelled.
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    binding.clCretePlanMakeBtn.alpha = 1f
                }
            })

            start()
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Each header override keeps the base behaviour through super first, then sends its own
     * sendGtmEvent label.
     */
    override fun onClickedHeaderBackButton() {
        super.onClickedHeaderBackButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "조건 설정 > 헤더_뒤로가기", "헤더_뒤로가기")
    }

    override fun onClickedHeaderHomeButton() {
        super.onClickedHeaderHomeButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "조건 설정 > 헤더_홈버튼", "헤더_홈버튼")
    }

    override fun onClickedHeaderMyPlanButton() {
        super.onClickedHeaderMyPlanButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "조건 설정 > 헤더_내여행", "헤더_내여행")
    }

    override fun onClickedHeaderSearchButton() {
        super.onClickedHeaderSearchButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "조건 설정 > 헤더_검색", "헤더_검색")
    }
}
