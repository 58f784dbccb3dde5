/*
 * Lets the user pick a start and end date on a seven-column calendar grid, then applies that range
 * in a way chosen by the SelectDateType passed in the arguments. onCreate reads the arguments,
 * onCreateView creates the view models and binding, starts observing the calendar list and fills
 * it, and onActivityCreated requests per-month tour calendar data that is merged into the adapter.
 * A confirm click is checked by SelectDateViewModel, and a valid range leads to one of several
 * paths: saving a temporary plan, updating the plan date, editing hotel check-in and check-out, or
 * changing the plan start on the server. State is shared with other screens through
 * activity-scoped view models and a PlanDetailViewModel keyed by planSeq.
 */
package com.valmefen.library.tourplan.view.makeplan

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentSelectDateBinding
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.tourplan.model.plan.config.SelectDateModel
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.model.planning.TourCalendar
import com.valmefen.library.tourplan.model.planning.TourCalendarDate
import com.valmefen.library.tourplan.network.model.ObjectDataResponse
import com.valmefen.library.tourplan.ui.adapter.CalendarAdapter
import com.valmefen.library.tourplan.ui.common.IResourcesProvider
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.AddHotelViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.widget.toast.InterparkToast
import java.security.SecureRandom
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject

class SelectDateFragment : BaseFragment(), TourPlanActivity.OnFragmentKeyListener, View.OnClickListener,
                           IResourcesProvider {
    private val TAG = SelectDateFragment::class.java.simpleName

    private lateinit var mBinding: TplibFragmentSelectDateBinding
    private lateinit var mModel: SelectDateViewModel
    /**
     * Both view models come from activityViewModels(), so every fragment in the same activity that
     * asks for them gets the same instances and sees the same plan and config state.
     */
    internal val makePlanViewModel : MakePlanViewModel by activityViewModels()
    internal val configViewModel : TourPlanConfigViewModel by activityViewModels()
    /**
     * This injected value is replaced in onCreateView by a fragment-scoped instance from
     * ViewModelProviders, and that instance is the one used by the check-in/check-out flow.
     */
    @Inject lateinit var addHotelViewModel: AddHotelViewModel
    /**
     * Assigned in onCreateView from the activity's ViewModelProvider under the key
     * planSeq.toString(). It must be set before observe() builds the adapter, because the adapter
     * reads its schedule and plan dates.
     */
    private lateinit var detailViewModel: PlanDetailViewModel

    /**
     * Holds the range restored from arguments until onCreateView hands it to
     * mModel.initCalendarList, after which it is set to null.
     */
    private var mPreSelect: SelectDateModel? = null
    private lateinit var mType: SelectDateType
    /**
     * planItem and planSeq are filled only from arguments in parseArguments. planItem decides how
     * the adapter's allowed range is computed, and planSeq is required by the StartModify confirm
     * path.
     */
    var planItem: RouteItem? = null
    var planSeq: Int? = null

    /**
     * Builds the Bundle that parseArguments reads back, using the same keys. A null preSelect,
     * info or planSeq leaves its key out, so parseArguments sees it as absent rather than as a
     * stored null.
     */
    fun generateArguments(type: SelectDateType, preSelect: SelectDateModel?, info: RouteItem? = null, planSeq:Int? = null): Bundle {
        return Bundle().also {
            it.putParcelable("selectType", type)
            preSelect?.let { sdm ->
                it.putParcelable("metaInfo", sdm)
            }
            info?.let{ info ->
                it.putParcelable("KEY_PLAN_ITEM", info)
            }
            planSeq?.let { seq ->
                it.putInt("planSeq", seq)
            }
        }
    }

    /**
     * Fills arguments with a random type and a random range. The start is 0 to MAX_TERM-1 months
     * from now, and the end is 3 to MAX_TERM+2 days after the start, so the end always falls after
     * the start.
     */
    fun generateTestArguments(){
        val random = SecureRandom()
        val type = SelectDateType.getRandomType(random)
        val cbt : Date = DateUtil.getAddMonth(random.nextInt(SelectDateViewModel.MAX_TERM) + 0)
        val cout : Date = DateUtil.getAddDays(cbt, random.nextInt(SelectDateViewModel.MAX_TERM) + 3)

        arguments = generateArguments(type, SelectDateModel(cbt, cout))
    }

    private fun parseArguments() {
        // With no "selectType" argument the screen behaves as a new-plan date selection.
        mType = arguments?.getParcelable("selectType") ?: SelectDateType.New()
        Log.d(TAG, "mType = ${mType.toString()}")

        mPreSelect = arguments?.getParcelable<SelectDateModel>("metaInfo")?.also {
            Log.d(TAG, "\ndata2.toString() = $it")
        }
        arguments?.getParcelable<RouteItem>("KEY_PLAN_ITEM")?.let {
            planItem = it
        }
        // planSeq stays null when there are no arguments or the "planSeq" key is absent.
        planSeq = arguments?.takeIf { it.containsKey("planSeq") }?.getInt("planSeq")
    }

    private fun showToast(sMsg: String) {
        InterparkToast.show(requireActivity(), sMsg)
    }

    private fun showToast(resId: Int){
        InterparkToast.show(requireActivity(), getString(resId))
    }

    /**
     * Callers in onActivityCreated pass a year as b and a month from 1 to 12 as c. Each call
     * starts its own observation of the returned LiveData for the view lifecycle.
     */
    private fun getTourCalendar(b: Int, c: Int) {
        makePlanViewModel.getTourCalendar(b,c).observe(viewLifecycleOwner,object : Observer<TourCalendar> {
            override fun onChanged(data: TourCalendar) {

                val map = HashMap<Int, TourCalendarDate>()

                // Entries with day <= 0 are dropped before keys are built, so only real days reach
                // the adapter.
                data.dateList?.let {
                    it.list?.filter {
                        it.day > 0
                    }?.forEach {
                        // The key is b*10000 + c*100 + day, a yyyyMMdd-shaped integer. For
                        // example, month 3 and day 7 give a key whose last four digits are 0307,
                        // after the year digits. Months stay unique because c*100 never reaches a
                        // year step.
                        map.put(b*10000+c*100+it.day, it)
                    }
                }

                // Each month's response is merged into the adapter's existing map instead of
                // replacing it, so results from the separate month requests add up. A later
                // response with the same key overwrites the earlier entry. Nothing happens if the
                // adapter is not yet a CalendarAdapter.
                mBinding.pagerCalendar.adapter?.run {
                    if(this is CalendarAdapter){
                        this.mTourCalendarList.putAll(map)
                        this.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun observe() {

        headerHandler(mModel)

        // Each emission of the calendar list either updates the existing adapter or, on the first
        // emission, builds the layout manager and the adapter.
        mModel.mCalendarList.observe(viewLifecycleOwner, object : Observer<ArrayList<Any>> {
            override fun onChanged(list: ArrayList<Any>) {
                /**
                 * @description 이미 어댑터가 있으면 재사용한다.
                 */
                mBinding.pagerCalendar.let {
                    (it.adapter as CalendarAdapter?)?.run {
                        /**
                         * 레이아웃 계산 중이거나 스크롤 중이 아닐 때만 갱신한다.
                         */
                        if (!it.isComputingLayout && it.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                            // The update is only applied when the RecyclerView is neither laying
                            // out nor scrolling, and it is posted so it runs after the current
                            // frame. An emission that arrives during a scroll is not applied here.
                            it.post {
                                setCalendarList(list)
                            }
                        }
                    } ?: run {
                        /**
                         * create RecyclerView.LayoutManager only once
                         */
                        val layoutManager =
                            GridLayoutManager(it.context, 7).apply {
                                /**
                                 * @description 단일 Item이 차지하는 것이 Grid 개수로 표현하던지 정수로 표현하는 설정
                                 */
                                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                    // Items whose view type is 0 or -1 fill a whole row of 7
                                    // columns, and every other item takes one cell. An unset
                                    // adapter gives null, which takes the one-cell branch.
                                    override fun getSpanSize(position: Int) =
                                        when ((mBinding.pagerCalendar.adapter as? CalendarAdapter)?.getItemViewType(position)) {
                                            0,
                                            -1 -> {
                                                7
                                            }
                                            else -> {
                                                1
                                            }
                                        }
                                }
                            }

                        // The adapter's allowed plan range and gap are set before it is attached,
                        // so the first draw already respects them.
                        val adapter = CalendarAdapter(list,viewLifecycleOwner)
                            .apply {
                                setType(mType)
                                var gapN: Int = 0

                                // For a hotel route item the range runs from its checkinAbleDate
                                // to its checkoutAbleDate, both parsed as yyyyMMdd, and the gap is
                                // 0.
                                if (planItem is RouteItem.Hotel) {

                                    val cinDate = DateUtil.parseToDate("yyyyMMdd",
                                                                       (planItem as RouteItem.Hotel).checkinAbleDate)

                                    val coutDate = DateUtil.parseToDate("yyyyMMdd",
                                                                        (planItem as RouteItem.Hotel).checkoutAbleDate)


                                    setPlanDate(cinDate, coutDate, 0)
                                }
                                else {

                                    // For other cases the range starts at the first hotel-type
                                    // entry (Hotel or InputHotel) in the detail schedule and ends
                                    // at the last one. If there is no such entry, it falls back to
                                    // the plan's startDate and endDate.
                                    val tInfo =
                                        ((detailViewModel.scheduleList.value as ArrayList<*>?)?.firstOrNull {
                                            it is RouteItem.Hotel || it is RouteItem.InputHotel
                                        }) as RouteItem?
                                    val tEndInfo =
                                        ((detailViewModel.scheduleList.value as ArrayList<*>?)?.lastOrNull {
                                            it is RouteItem.Hotel || it is RouteItem.InputHotel
                                        }) as RouteItem?
                                    val hp = detailViewModel.detailSchedule.value

                                    val sDate = (tInfo?.date)?.run {
                                        // The route item's date is expected to have at least 8
                                        // characters in yyyyMMdd form. It is split 4/2/2 and
                                        // joined with hyphens so it matches the plan dates used in
                                        // the fallback.
                                        this.substring(0, 4) + "-" + substring(4,
                                                                               6) + "-" + substring(6, 8)
                                    } ?: run {
                                        hp?.plan?.startDate
                                    }
                                    val cinDate = DateUtil.parseToDate(sDate ?: "")
                                    val eDate = (tEndInfo?.date)?.run {
                                        this.substring(0, 4) + "-" + substring(4,
                                                                               6) + "-" + substring(6, 8)
                                    } ?: run {
                                        hp?.plan?.endDate
                                    }
                                    val coutDate = DateUtil.parseToDate(eDate ?: "")

                                    // The plan duration is passed to setPlanDate as the gap, and
                                    // it is 0 when there is no detail schedule.
                                    gapN = hp?.plan?.duration ?: 0
                                    setPlanDate(cinDate, coutDate, gapN)
                                }
                                setResourceProvider(this@SelectDateFragment)
                                // mModel receives the term selections made in the adapter, which
                                // connects the grid taps to the view model's start and end state
                                // that onConfirm checks later.
                                onTermSelectListener = mModel
                            }
                        it.layoutManager = layoutManager
                        it.adapter = adapter
                        // A stored scroll position is restored only when it is 0 or more, so a
                        // negative value means there is nothing to restore.
                        if (mModel.mFirstScrollPosition >= 0) {
                            it.scrollToPosition(mModel.mFirstScrollPosition)
                        }
                        mModel.mPreSelect?.run {
                            // The pre-selection is applied after the adapter is attached, using
                            // the start position worked out by the view model.
                            adapter.setPreSelectDate(this, mModel.mStartDatePosition)
                        }
                    }
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A default room list is stored only when none exists. The New confirm path reads roomList
        // with !!, so it depends on this being set.
        if(configViewModel.roomList.value == null){
            configViewModel.updateRoomList(Room.default().second,true)
        }
        mBinding.make = makePlanViewModel
        (mModel.mCalendarList.value?.firstOrNull { it !is String } as? Long)?.let{ start ->
            Calendar.getInstance().apply { timeInMillis = start }
        }?.let{ start ->
            (mModel.mCalendarList.value?.lastOrNull { it !is String } as? GregorianCalendar)?.let{ end ->
                val fromY = start.get(Calendar.YEAR)
                // The tour calendar is requested one month at a time, covering the years from the
                // first to the last non-String entry of the calendar list.
                val toY = end.get(Calendar.YEAR)
                val fromM = (start.get(Calendar.MONTH)+1)
                val toM = (end.get(Calendar.MONTH)+1)

                    // For a range from month 11 of year Y to month 2 of year Y+1, this requests 11
                    // and 12 of Y, then 1 and 2 of Y+1. Any year between them gets all 12 months.
                    for(b in fromY.. toY){
                        if(b==fromY){
                            for(c in fromM..12) {
                                getTourCalendar(b, c)
                            }
                        }
                        else if(b==toY){
                            for(c in 1..toM){
                                getTourCalendar(b,c)
                            }
                        }
                        else {
                            for (c in 1..12) {
                                getTourCalendar(b, c)
                            }
                        }
                    }
            }
        }

        // A tracking event whose label depends on the type is sent once here. New and Modify share
        // one label, CheckInOut has its own, and other types send nothing.
        when (mType) {
            is SelectDateType.New, is SelectDateType.Modify -> {
                TourPlanManager.getInterface(context)?.sendGtmEvent(context, "날짜선택>페이지뷰", "페이지뷰")
            }
            is SelectDateType.CheckInOut -> {
                TourPlanManager.getInterface(context)?.sendGtmEvent(context, "숙박기간변경>페이지뷰", "페이지뷰")
            }
            else -> {

            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The status bar color is set before super.onCreate.
        setStatusBarColor(R.color.tplib_c_ffffff)
        super.onCreate(savedInstanceState)
        inject(this)
        // mType, mPreSelect, planItem and planSeq have to be filled here, before onCreateView uses
        // them to build the adapter and configure the view model.
        parseArguments() /* onCreate 전에 받은 인수를 할당한다. */
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mModel =
            ViewModelProviders.of(this).get(SelectDateViewModel::class.java)
        // Scoped to this fragment, so a new instance is created for each fragment instance.
        addHotelViewModel =
                ViewModelProviders.of(this).get(AddHotelViewModel::class.java)
        // Keyed by planSeq in the activity scope, so any request for PlanDetailViewModel with the
        // same key in this activity returns this same instance. When planSeq is null the key is
        // the string "null".
        detailViewModel = ViewModelProviders.of(requireActivity())
            .get(planSeq.toString(), PlanDetailViewModel::class.java)
        mModel.run {
            mResourcesProvider = this@SelectDateFragment
        }

        mBinding = DataBindingUtil.inflate<TplibFragmentSelectDateBinding>(inflater, R.layout.tplib_fragment_select_date, container, false).also {
            it.setLifecycleOwner(this)
            it.model = mModel
            // The confirm button is the only view wired to onClick, and onClick ignores every
            // other id.
            it.btnSelectDateBottomConfirm.setOnClickListener(this@SelectDateFragment)

        }
        val root = mBinding.root
        // observe() is registered before initCalendarList, so the first list is what builds the
        // adapter. setType follows once the list is initialized.
        observe()
        mModel.initCalendarList(mPreSelect)
        mModel.setType(mType)
        mPreSelect = null /* 복원이 끝났으니 삭제한다. */

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the New type has a side effect, which is deleting the city from makePlanViewModel.
     * Every type returns false.
     */
    override fun onBackPressed(): Boolean {
        when (mType) {
            is SelectDateType.New -> {
                makePlanViewModel.deleteCity()
            }
            is SelectDateType.Modify -> {
            }
            is SelectDateType.CheckInOut -> {
            }
        }
        return false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_select_date_bottom_confirm -> {
                // onConfirm reports exactly one outcome through this listener: a missing start or
                // end, a range longer than the maximum, or a valid SelectDateModel.
                mModel.onConfirm(v, object : SelectDateViewModel.IValidateResultListener {
                    override fun onNecessaryParams(bStartNull: Boolean, bEndNull: Boolean) {
                        // If both dates are missing, only the start message is shown.
                        if (bStartNull) {
                            showToast(R.string.str_please_select_days_start)
                        } else if (bEndNull) {
                            showToast(R.string.str_please_select_days_end)
                        }
                    }

                    override fun onTermOver() {
                        // The maximum term from the view model is put into the message string.
                        val msg = getString(R.string.str_please_select_days_termover, mModel.getMaxTerm())
                        showToast(msg)
                    }

                    override fun onValidate(sdm: SelectDateModel) {
                        Log.d(TAG, "$sdm")
                        // The valid model is wrapped in a new LiveData that already holds a value,
                        // so the observer runs as soon as the view lifecycle is at least started.
                        // It is then handled against mType.
                        MutableLiveData<SelectDateModel>().apply {
                            value = sdm
                        }.observe(viewLifecycleOwner, object : Observer<SelectDateModel> {
                            override fun onChanged(model: SelectDateModel) {
                                when (mType) {
                                    is SelectDateType.New -> {
                                        activity?.run {
                                            supportFragmentManager
                                        }
                                        // The chosen dates are stored first, so makeTmpPlan builds
                                        // the temporary plan from the updated range together with
                                        // the member number, the room list, the preference-confirm
                                        // flag (false when unset) and the preference.
                                        makePlanViewModel.updateDate(mType, model.startDate, model.endDate)
                                        val encodedMemNo = LoginManager.getEncodedMemNo(requireContext())
                                        val list = configViewModel.roomList.value!!
                                        val flag = configViewModel.hasPreferSettingConfirm.value ?: false
                                        val prefer = configViewModel.prefer.value
                                        val plan = makePlanViewModel.makeTmpPlan(encodedMemNo,list,flag,prefer)
                                        mBinding.pbLoading.setVisible(true)
                                        // The spinner is hidden and the flow goes on only when a
                                        // non-null TmpPlan arrives. The saved plan is then stored
                                        // in makePlanViewModel before CreatePlanFragment is
                                        // committed.
                                        makePlanViewModel.saveTmpPlan(plan).observe(viewLifecycleOwner, object : Observer<TmpPlan?>{
                                            override fun onChanged(data: TmpPlan?) {
                                                data?.let{
                                                    mBinding.pbLoading.setVisible(false)
                                                    makePlanViewModel.tmpPlan(data)
                                                    Log.e("TEST", "please success : $data")

                                                    TourPlanManager.getInterface(context)?.sendGtmEvent(context, "날짜선택>선택완료버튼", mModel.days)


                                                    commitFragment(CreatePlanFragment())
                                                }

                                            }
                                        })


                                    }
                                    is SelectDateType.Modify -> {

                                        // Modify only stores the new dates in the shared view
                                        // model and closes the fragment, with no server call here.
                                        makePlanViewModel.updateDate(mType, model.startDate, model.endDate)
                                        closeFragment()
                                    }
                                    is SelectDateType.CheckInOut -> {
                                        mBinding.pbLoading.setVisible(true)
                                        // Check-in and check-out are formatted as yyyyMMdd strings
                                        // before they go to the hotel view model.
                                        val cin = DateUtil.convertDate(model.startDate, "yyyyMMdd")
                                        val cout = DateUtil.convertDate(model.endDate, "yyyyMMdd")
                                        // Availability is checked first. editHotelData runs only
                                        // when the check returns true, and a false result hides
                                        // the spinner and shows the sold-out message.
                                        addHotelViewModel.checkHotelDate(cin,cout,planItem,detailViewModel.detailSchedule.value?.plan?.roomList).observe(viewLifecycleOwner,object :
                                            Observer<Boolean> {
                                            override fun onChanged(result: Boolean) {
                                                if(result){
                                                    addHotelViewModel.editHotelData(cin, cout, planItem).observe(viewLifecycleOwner, object : Observer<AddPlanResponse> {
                                                        override fun onChanged(data: AddPlanResponse?) {
                                                            mBinding.pbLoading.setVisible(false)

                                                            // There are three outcomes. An API error shows an
                                                            // alert whose dismissal also finishes the activity.
                                                            // A successful response refreshes the shared detail
                                                            // view model and closes the fragment. Anything else
                                                            // shows a retry-later toast.
                                                            if (data != null && data?.data?.error?.isError == true) {
                                                                /**
                                                                 * @description errorApi
                                                                 */
                                                                TourPlanAlertManager.showApiErrorAlert(activity,
                                                                    data?.data?.error!!,
                                                                    null, null, null, null, false, R.string.str_retry_later
                                                                ) { it.dismiss(); activity?.finish() }
                                                            }
                                                            else if( data != null && data.isSuccess){
                                                                detailViewModel.refresh()
                                                                closeFragment()
                                                            }
                                                            else{
                                                                InterparkToast.show(context, R.string.str_retry_later)
                                                            }
                                                        }
                                                    })
                                                }
                                                else{
                                                    mBinding.pbLoading.setVisible(false)
                                                    InterparkToast.show(context, R.string.tplib_plz_select_another_date_because_room_is_sold_out)
                                                }
                                            }
                                        })

                                    }
                                    is SelectDateType.StartModify -> {
                                        mBinding.pbLoading.setVisible(true)
                                        val cin = DateUtil.convertDate(model.startDate, "yyyyMMdd")
                                        val cout = DateUtil.convertDate(model.endDate, "yyyyMMdd")

                                        // A start-date change needs planSeq. Without it the
                                        // spinner stays visible and only a retry-later toast is
                                        // shown.
                                        if (planSeq != null) {
                                            makePlanViewModel.changePlanDate(planSeq!!, cin, cout)
                                                .observe(viewLifecycleOwner, object : Observer<ObjectDataResponse<DetailSchedule>?> {
                                                    override fun onChanged(data: ObjectDataResponse<DetailSchedule>?) {
                                                        mBinding.pbLoading.setVisible(false)

                                                        // The API error alert here does not finish the
                                                        // activity. On success the detail view model is
                                                        // refreshed so screens sharing it reload the plan,
                                                        // and then the fragment closes.
                                                        if (data != null && data?.data?.error?.isError == true) {
                                                            /**
                                                             * @description errorApi
                                                             */
                                                            TourPlanAlertManager.showApiErrorAlert(context,
                                                                data?.data?.error!!,
                                                                null, null, null, null, false, R.string.str_retry_later, null
                                                            )
                                                        } else if (data != null && data?.isSuccess == true) {
                                                            detailViewModel.refresh()
                                                            closeFragment()
                                                        } else {
                                                            InterparkToast.show(context, R.string.str_retry_later)
                                                        }
                                                    }
                                                })
                                        }
                                        else{
                                            InterparkToast.show(context, R.string.str_retry_later)
                                        }
                                    }
                                    else -> {
                                        // Types not matched by the branches above reach this
                                        // block, and for them it closes the fragment.
                                        when (mType) {
                                            is SelectDateType.New -> {
                                                commitModalFragment(CreatePlanFragment())
                                            }
                                            is SelectDateType.Modify -> {
                                                closeFragment()
                                            }
                                            else -> {
                                                closeFragment()
                                            }
                                        }
                                    }
                                }
                            }
                        })
                    }
                })
            }
            else -> {

            }
        }
    }

    /**
     * The tracking event is sent after the base class has handled the header back button.
     */
    override fun onClickedHeaderBackButton() {
        super.onClickedHeaderBackButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "날짜선택>헤더_뒤로가기", "헤더_뒤로가기")
    }

    /**
     * The tracking event is sent after the base class has handled the header home button.
     */
    override fun onClickedHeaderHomeButton() {
        super.onClickedHeaderHomeButton()
        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "날짜선택>헤더_홈버튼", "헤더_홈버튼")
    }
}
