/*
 * Shows one plan's detail. Its data comes from DetailScheduleViewModel and is stored in a
 * PlanDetailViewModel that is scoped to the activity and keyed by the plan number, and the two
 * pager tabs read it from there. load() chains the requests: the origin first, where a deleted
 * plan diverts to DeletedPlanActivity, then the days, then bookings, activity and package
 * inventory, place coupons and the banner, each written into the shared view model. Clicks inside
 * the tabs come back as DetailScheduleState values. onItemClick turns each one into an action
 * sheet, a dialog, an info fragment or an add activity. A newer lastModifyTime or any RESULT_OK
 * activity result runs load() again.
 */
package com.valmefen.library.tourplan.view.plandetail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentDetailScheduleBinding
import com.valmefen.library.tourplan.databinding.TplibItemScheduleDetailTabBinding
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.ActivityInfo
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.InventoryItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.InventoryActivity.PackageInfo
import com.valmefen.library.tourplan.repository.common.IApiVoCallback
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.ui.adapter.DetailScheduleDaySelectAdapter
import com.valmefen.library.tourplan.ui.viewext.setVisible
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.ClickType
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel.DetailScheduleState
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.webview.WebPageUrlManager
import com.valmefen.library.tourplan.view.BaseFragment
import com.valmefen.library.tourplan.view.addschedule.*
import com.valmefen.library.tourplan.util.ShareManager
import com.valmefen.library.tourplan.view.plandetail.edit.ChangePreferActivity
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanActivity
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment
import com.valmefen.library.tourplan.view.plandetail.info.*
import com.valmefen.library.tourplan.view.plandetail.map.landing
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkBottomAlretCustomSettingListener
import com.valmefen.library.widget.toast.InterparkToast
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Plan detail: header, cities strip, and two tabs, the day-by-day plan and its expected cost.
 * Item clicks from the lists arrive as [DetailScheduleState]s and open the info, add, memo,
 * coupon, map and edit screens.
 */
class DetailScheduleFragment : BaseFragment() {

    /**
     * Set by inject(this) in onCreate; the pager tabs receive this same instance.
     */
    @Inject
    lateinit var viewModel: DetailScheduleViewModel
    lateinit var binding: TplibFragmentDetailScheduleBinding
    /**
     * The key is planSeq.toString(), so plan 1234 uses key "1234", and every fragment of the
     * activity that asks with the same number shares one instance.
     */
    lateinit var detailViewModel: PlanDetailViewModel
    /**
     * Stays -1 when the arguments carry no plan number.
     */
    private var planSeq = -1
    /**
     * Kept so that choosing a day in the day sheet (ClickType.CHANGE) can dismiss it.
     */
    private var daySheet: Dialog? = null

    /**
     * Gives the edit screen the plan number under the same key that onCreate reads.
     */
    fun genArguments(planSeq: Int): Bundle = bundleOf(KEY_PLAN_SEQ to planSeq)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject(this)
        planSeq = arguments?.getInt(KEY_PLAN_SEQ, -1) ?: -1
        // The view model gets the number before any view exists to observe it.
        viewModel.planSeq.value = planSeq
        // Created in onCreate so it exists before onViewCreated attaches its observers.
        detailViewModel = ViewModelProviders.of(requireActivity()).get(planSeq.toString(), PlanDetailViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TplibFragmentDetailScheduleBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.tourplan = tourPlanViewModel
        binding.planSeq = if (TourPlanManager.getInterface(context)?.isDebugMode == true) planSeq.toString() else "" // the plan list's rule: its number only in debug mode
        binding.informationText = "" // the date notice shows once the plan is loaded
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tabs = arrayListOf(getString(R.string.plan_detail_schedule_tab_plan), getString(R.string.plan_detail_schedule_tab_estimate))
        // Only the visible tab is resumed. Both tab fragments get the same viewModel, so their
        // clicks reach onState here.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            override fun getItem(position: Int): Fragment =
                if (position == 0) DetailPlanFragment.newInstance(viewModel) else ExpectedEstimateFragment.newInstance(viewModel)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Each tab gets a custom view with its name, and every tab's info icon gets the same
        // estimate-info listener.
        tabs.forEachIndexed { i, name ->
            binding.tabLayout.getTabAt(i)?.customView = TplibItemScheduleDetailTabBinding.inflate(layoutInflater).apply {
                text = name
                iconInfo.setOnClickListener(ExpectedEstimateClickListener(binding.tabLayout, layoutInflater, this@DetailScheduleFragment, tabs))
                executePendingBindings()
            }.root
        }
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(binding.tabLayout, this, tabs))
        (binding.viewBottomTab.root as? ViewGroup)?.children?.forEach { it.setOnClickListener(BottomTabClickListener(it)) }
        viewModel.state.observe(viewLifecycleOwner) { onState(it) }
        headerHandler(viewModel)
        // A screen that changed the plan (edit, info) asks for a reload.
        detailViewModel.lastModifyTime.observe(viewLifecycleOwner) { if (it > detailViewModel.lastRefreshTime) load() }
        // The rows follow the plan's days, however they came (loaded, or returned by a delete or an info screen's change).
        detailViewModel.detailSchedule.observe(viewLifecycleOwner) {
            // The whole row list is rebuilt each time. Whether the plan belongs to the user, and
            // whether the too-many-places notice and the rental-car prompt still apply, come from
            // detailViewModel.
            detailViewModel.updateScheduleList(viewModel.parseDetailScheduleList(context, detailViewModel.isMyPlan(), it, detailViewModel.showTooMuch(context), detailViewModel.getRentalCarAsk(context)))
        }
        // Runs after the observers are attached, so the first results reach them.
        load()
    }

    private fun load() {
        val memNo = LoginManager.getEncodedMemNo(context)
        // Hidden again once the origin is null, or once the day list answers.
        binding.pbLoading.setVisible(true)
        viewModel.getOriginDetailSchedule(planSeq, memNo).observe(viewLifecycleOwner) { origin ->
            if (origin == null) {
                binding.pbLoading.setVisible(false)
                return@observe
            }
            // A deleted plan loads nothing more and shows DeletedPlanActivity instead.
            if (origin.isDeletedPlan) {
                requireActivity().startActivityForResult(Intent(context, DeletedPlanActivity::class.java), DeletedPlanActivity.REQ_CODE)
                return@observe
            }
            // Stored before isMyPlan() is read, because that answer comes from the origin.
            detailViewModel.updateOriginDetailSchedule(origin)
            binding.isMyPlan = detailViewModel.isMyPlan()
            // The rows depend on whose plan it is, so the days are read once the origin is known.
            viewModel.getDetailScheduleList(planSeq, memNo).observe(viewLifecycleOwner) { detail ->
                binding.pbLoading.setVisible(false)
                // Without a day list the load stops here.
                detail ?: return@observe
                detailViewModel.isFirstCall = true // the estimate tab reads the new days' costs
                detailViewModel.updateDetailSchedule(detail)
                // The member's bookings over the plan's days mark the items they book.
                if (detailViewModel.needUpdateReservationList()) viewModel.getReservationList(memNo, detail.routeDayList?.firstOrNull()?.date ?: "", detail.routeDayList?.lastOrNull()?.date ?: "")
                    .observe(viewLifecycleOwner) { detailViewModel.updateReservationList(it) }
                // A copied plan says when it was copied, and a schedule that runs past the plan's days says so, until its 닫기 puts the notice away for this plan.
                binding.informationText = if (detail.isCopiedPlan() && detailViewModel.getCopyDateInformation(context)) detail.getCopyText()
                    else if (detailViewModel.getDateWarning(context)) detail.getWarningText() else ""
                binding.tvDate.text = "${detail.getTotalDateShortText()}, ${detail.getTotalDayText()}" // its dates, as its edit screen's header gives them
                // Called with null rather than a day index; the names are joined with " - ", so
                // cities Paris and Rome show "Paris - Rome".
                val cities = detailViewModel.getCityList(null)
                binding.vCities.setData(cities.joinToString(" - ") { it.name ?: "" }, cities)
                // Under the days: its cities' activities and packages, its places' coupons and the 고객의 소리 banner.
                viewModel.getActivityInventory(cities).observe(viewLifecycleOwner) { detailViewModel.updateActivityInventory(it) }
                viewModel.getPackageInventory(cities).observe(viewLifecycleOwner) { it?.let(detailViewModel::updatePackageInventory) }
                // Only POI rows over all days are checked for coupons, and rows without an id are
                // skipped.
                viewModel.getPoiValidCouponList(detail.routeDayList.orEmpty().flatMap { it.itemList.orEmpty() }.filter { it.itemType == RouteItem.ItemType.POI }.mapNotNull { it.id })
                    .observe(viewLifecycleOwner) { detailViewModel.updateValidPlaceCouponList(it) }
                viewModel.getCustomerOpinionBanner().observe(viewLifecycleOwner) { it?.let(detailViewModel::updateCustomerOpinion) }
            }
        }
    }

    private fun onState(state: DetailScheduleState) {
        when (state) {
            is DetailScheduleState.Edit -> commitFragment(EditScheduleFragment().apply { arguments = genArguments(state.planSeq) })
            is DetailScheduleState.CloseCities -> binding.vCities.forceCollapseDescription()
            is DetailScheduleState.ClickInformation -> {
                // The notice that was closed is chosen by comparing texts: the copy text sets the
                // copy flag, and any other text sets the date-warning flag.
                binding.llWarning.setVisible(false)
                if (state.informationText == detailViewModel.detailSchedule.value?.getCopyText()) detailViewModel.saveCopyDateInformation(context, true)
                else detailViewModel.saveDateWarning(context, true)
            }
            is DetailScheduleState.ClickAddToMyPlan -> copyPlan()
            is DetailScheduleState.ClickItem -> onItemClick(state.view, state.item, state.type)
            is DetailScheduleState.ClickInventory -> openInventory(state.item)
            else -> {}
        }
    }

    private fun onItemClick(view: View?, item: RouteItem?, type: ClickType) {
        // A click without an item is ignored.
        item ?: return
        when (type) {
            ClickType.ITEM -> when (item) {
                is RouteItem.AddButton -> chooseAdd(item)
                // The talk banner asks the planner's talk counsellor about this plan.
                is RouteItem.TalkZipsa -> TourPlanManager.getInterface(context)?.startTalk(context, planSeq, null)
                // The 고객의 소리 banner opens the opinion form on this plan; the similar-packages banner, the packages of its cities.
                is RouteItem.ImageBanner -> CustomerOpinionDialog().apply { arguments = genArguments(planSeq) }
                    .show(requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null), CustomerOpinionDialog::class.java.simpleName)
                is RouteItem.ShowSimilarPackage -> openCouponLink(UrlConst.getSearchUrlByRegionId(detailViewModel.getCityList(null).joinToString(",") { it.id ?: "" }))
                // A city's tab selects that city in its row (activities or packages): the row's tabs and cards follow its listIndex.
                is RouteItem.InventoryCity -> ((if (item.getItemType() == RouteItem.ItemType.INVENTORY_PACKAGE) detailViewModel.packageInventory else detailViewModel.activityInventory)
                    .value as? RouteItem.InventoryActivity)?.run { listIndex.set(list.indexOfFirst { it.first === item }) }
                is RouteItem.Day -> chooseDay(item)
                // The too-many-places notice's 닫기 puts it away; the rental-car prompt opens the traffic input for its day.
                is RouteItem.TooMuch -> { detailViewModel.saveTooMuch(context); detailViewModel.updateScheduleList(viewModel.deleteTooMuch(detailViewModel.scheduleList.value)) }
                is RouteItem.RentalCarAsk -> moveToAdd(item, DirectAddTrafficActivity::class)
                else -> openInfo(item)
            }
            // CLOSE acts only on the rental-car prompt: the dismissal is saved and the row
            // removed, like TooMuch.
            ClickType.CLOSE -> if (item is RouteItem.RentalCarAsk) { detailViewModel.saveRentalCarAsk(context); detailViewModel.updateScheduleList(viewModel.deleteRentalCarAsk(detailViewModel.scheduleList.value)) }
            ClickType.CHANGE -> if (item is RouteItem.Day) daySheet?.dismiss() // a day chosen in the day list, to which DetailPlanFragment scrolls
            ClickType.ADD_PLAN -> clickAddPlan(item)
            ClickType.DIRECT_ADD -> clickDirectAdd(item)
            // A bottom sheet for direct input; ClickInputListener receives this fragment and the
            // item.
            ClickType.INPUT -> InterparkAlert.Builder(requireContext(), "BOTTOM_TRANSPARENT")
                .setBottomViewLayout(R.layout.tplib_fragment_input_add, ClickInputListener(this, item))
                .setBottomViewBackground(R.drawable.tplib_bottom_alert)
                .setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
            // An item with no memo text opens the memo for writing; otherwise it opens for
            // reading.
            ClickType.MEMO -> readOrWritePoiLevelMemo(item, write = item.memoText.isEmpty(), isEditMemo = false, isArrowToRight = false)
            // A memo's sheet edits or deletes it; any other row's sheet is its menu (메모, 삭제), read as MEMO and DELETE.
            ClickType.MORE -> InterparkAlert.Builder(requireContext(), "ACTION_SHEET")
                .setActionSheet(view, if (item is RouteItem.Memo) listOf("수정하기", "삭제하기") else item.moreMenuList, Gravity.END, 7, 20, 45,
                    if (item is RouteItem.Memo) MemoMoreClickListener(this, item) else object : InterparkActionSheetClickListener {
                        override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                            dialog.dismiss()
                            // Any entry name other than "메모" becomes DELETE, so a deletion still
                            // asks for confirmation first.
                            onItemClick(view, item, if (selectName == "메모") ClickType.MEMO else ClickType.DELETE)
                        }
                    })
                .setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
            ClickType.COUPON -> {
                // Opens the coupon for the place id, using an empty string when the item has no
                // id.
                binding.pbLoading.setVisible(true)
                viewModel.getPoiCoupon(item.id ?: "").observe(viewLifecycleOwner, ClickCouponObserver(this))
            }
            // Deletion runs only after the confirmation's OK.
            ClickType.DELETE -> TourPlanAlertManager.showCenterAlert(context, null, R.string.tplib_want_to_delete_route_item, null, false,
                R.string.tplib_btn_ok, { d -> d.dismiss(); deleteItem(item) }, R.string.tplib_btn_cancel, DeleteRouteItemDismiss)
            // A row's name (ebwrv) opens its page, as its card does; the place cards' booking label (tv_status), the other sender of TAG, is left as it was.
            ClickType.TAG -> if (view?.id == R.id.ebwrv) openInfo(item)
            else -> {}
        }
    }

    private fun deleteItem(item: RouteItem) {
        binding.pbLoading.setVisible(true)
        // On success the returned schedule replaces the whole detail, and the observer in
        // onViewCreated rebuilds the rows from it; a null result shows the failure toast.
        DetailScheduleRepository.get().deleteItem(item).observe(viewLifecycleOwner) {
            binding.pbLoading.setVisible(false)
            if (it != null) detailViewModel.updateDetailSchedule(it)
            else InterparkToast.show(context, R.string.tplib_route_item_delete_fail)
        }
    }

    /** A day's add button offers places and restaurants, activities or traffic. */
    private fun chooseAdd(item: RouteItem) {
        InterparkAlert.Builder(requireContext(), "BOTTOM_TRANSPARENT")
            .setBottomViewLayout(R.layout.tplib_fragment_schedule_add, object : InterparkBottomAlretCustomSettingListener {
                override fun onSetting(dialog: Dialog, parentView: View?) {
                    // Each of the three options closes the sheet and starts its add screen for the
                    // same item.
                    mapOf(R.id.tv_add_schedule_tour_restaurant to AddPoiActivity::class, R.id.tv_add_schedule_activity to AddActivityActivity::class,
                        R.id.tv_add_schedule_traffic to DirectAddTrafficActivity::class).forEach { (id, screen) ->
                        parentView?.findViewById<View>(id)?.setOnClickListener { dialog.dismiss(); moveToAdd(item, screen) }
                    }
                }
                override fun closeAlert() {}
            })
            .setBottomViewBackground(R.drawable.tplib_bottom_alert)
            .setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
    }

    /** The plan's days with their cities; the day shown is marked. */
    private fun chooseDay(day: RouteItem.Day) {
        // Pairs each Day row of the current list with the names of that day's cities, joined by ",
        // ", for example "Paris, Lyon".
        val days = detailViewModel.scheduleList.value.orEmpty().filterIsInstance<RouteItem.Day>().map { it to detailViewModel.getCityList(it.dayIndex).joinToString(", ") { c -> c.name ?: "" } }
        // Stored in daySheet so that a choice arriving as ClickType.CHANGE can close it.
        daySheet = InterparkAlert.Builder(requireContext(), "BOTTOM_TRANSPARENT")
            .setBottomViewLayout(R.layout.tplib_item_detail_schedule_day_select, object : InterparkBottomAlretCustomSettingListener {
                override fun onSetting(dialog: Dialog, parentView: View?) {
                    // The adapter gets the clicked day's index to mark that day.
                    parentView?.findViewById<RecyclerView>(R.id.rv_date_select)?.adapter = DetailScheduleDaySelectAdapter(day.dayIndex, viewModel, viewLifecycleOwner).apply { submitList(days) }
                }
                override fun closeAlert() {}
            })
            .setBottomViewBackground(R.drawable.tplib_bottom_alert)
            .setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
    }

    private fun openInfo(item: RouteItem) {
        // Items the user entered open their info fragment, the planner's own hotels and places
        // open through landing, and any other item does nothing.
        val fragment: Fragment = when (item) {
            is RouteItem.UserHotel -> HotelInfoFragment()
            is RouteItem.UserPoi -> PoiInfoFragment()
            is RouteItem.UserActivity -> ActivityInfoFragment()
            is RouteItem.UserFlight -> AirInfoFragment()
            is RouteItem.UserTraffic -> TrafficInfoFragment()
            // The planner's own hotels, places and activities open their page, as their map cards do.
            is RouteItem.Hotel, is RouteItem.Poi -> return landing(item)
            else -> return
        }
        // The item and the plan number travel under fixed keys.
        fragment.arguments = bundleOf("KEY_PLAN_ITEM" to item, KEY_PLAN_SEQ to planSeq)
        commitFragment(fragment)
    }

    private fun copyPlan() {
        // The context is taken once and used by the alert and by both callbacks; without a context
        // nothing happens.
        val ctx = context ?: return
        TourPlanAlertManager.showCenterAlert(ctx, null, R.string.tplib_want_to_copy_plan, null, false, R.string.tplib_btn_ok, { d ->
            d.dismiss()
            viewModel.copyPlan(planSeq, LoginManager.getEncodedMemNo(ctx), LoginManager.getUserId(ctx), LoginManager.getUserName(ctx), object : IApiVoCallback<Plan> {
                override fun onSuccess(response: Plan) = InterparkToast.show(ctx, R.string.tplib_copy_plan_success)
                override fun onFail(t: Throwable) = InterparkToast.show(ctx, R.string.tplib_copy_plan_fail)
            })
        }, R.string.tplib_btn_cancel, CopyPlanDismiss)
    }

    /**
     * Starts an add screen with DetailActivity.REQ_REFRESH; a RESULT_OK result that reaches
     * onActivityResult reloads the plan.
     */
    private fun <T : Any> moveToAdd(item: RouteItem, screen: KClass<T>) {
        val activity = activity ?: return
        val plan = detailViewModel.getPlan()
        val cities = ArrayList(detailViewModel.getCityList(item.dayIndex))
        // Null when no detail has loaded yet.
        val dayCount = detailViewModel.detailSchedule.value?.routeDayList?.size
        // The item is put in a static field of BaseAddScheduleActivity before the screen starts.
        BaseAddScheduleActivity.intentPlanItem = item
        when (screen) {
            // Check-in and check-out bounds come from a Hotel or an InputHotel row and fall back
            // to the item's own date for any other row.
            AddHotelActivity::class, DirectAddHotelActivity::class -> TourPlanActivityManager.moveToAddHotelActivity(
                activity, screen, item, cities, plan?.startDate, dayCount, (item as? RouteItem.Hotel)?.checkinAbleDate ?: (item as? RouteItem.InputHotel)?.checkinAbleDate ?: item.date,
                (item as? RouteItem.Hotel)?.checkoutAbleDate ?: (item as? RouteItem.InputHotel)?.checkoutAbleDate ?: item.date, plan, false, DetailActivity.REQ_REFRESH)
            AddAirActivity::class, DirectAddAirActivity::class -> TourPlanActivityManager.moveToAddAirActivity(
                activity, screen, item, cities, plan?.startDate, dayCount, plan, false, DetailActivity.REQ_REFRESH)
            else -> TourPlanActivityManager.moveToAddScheduleActivity(
                activity, screen, item, cities, plan, plan?.startDate, dayCount, false, DetailActivity.REQ_REFRESH)
        }
    }

    /** Adds by search: hotel, flight, activity, or a restaurant/sight for any other slot. */
    fun clickAddPlan(item: RouteItem?) {
        item ?: return
        // Hotel and flight types, in any of their three forms, go to their own search; activities
        // to theirs; every other type, traffic included, to the place search.
        when (item.getItemType()) {
            RouteItem.ItemType.HOTEL, RouteItem.ItemType.INPUT_HOTEL, RouteItem.ItemType.USER_HOTEL -> moveToAdd(item, AddHotelActivity::class)
            RouteItem.ItemType.FLIGHT, RouteItem.ItemType.INPUT_FLIGHT, RouteItem.ItemType.USER_FLIGHT -> moveToAdd(item, AddAirActivity::class)
            RouteItem.ItemType.ACTIVITY, RouteItem.ItemType.USER_ACTIVITY -> moveToAdd(item, AddActivityActivity::class)
            else -> moveToAdd(item, AddPoiActivity::class)
        }
    }

    /** Adds by direct input, the same split as [clickAddPlan] plus traffic. */
    fun clickDirectAdd(item: RouteItem?) {
        item ?: return
        when (item.getItemType()) {
            RouteItem.ItemType.HOTEL, RouteItem.ItemType.INPUT_HOTEL, RouteItem.ItemType.USER_HOTEL -> moveToAdd(item, DirectAddHotelActivity::class)
            RouteItem.ItemType.FLIGHT, RouteItem.ItemType.INPUT_FLIGHT, RouteItem.ItemType.USER_FLIGHT -> moveToAdd(item, DirectAddAirActivity::class)
            RouteItem.ItemType.ACTIVITY, RouteItem.ItemType.USER_ACTIVITY -> moveToAdd(item, DirectAddActivityActivity::class)
            // Traffic rows have a direct-input screen, though no search screen.
            RouteItem.ItemType.TRAFFIC, RouteItem.ItemType.SECTION_TRAFFIC, RouteItem.ItemType.USER_TRAFFIC -> moveToAdd(item, DirectAddTrafficActivity::class)
            else -> moveToAdd(item, DirectAddPoiActivity::class)
        }
    }

    /** A product card opens its page; a city's more card, that city's activities or packages. */
    private fun openInventory(item: InventoryItem) = openCouponLink(when {
        // An empty activity card opens the voucher list for its first region, and a product opens
        // its voucher page by item_id.
        item is ActivityInfo && item.isEmptyInventory -> UrlConst.getVoucherListUrl("", item.standardRegionIdList?.firstOrNull())
        item is ActivityInfo -> UrlConst.getVoucherUrl(item.item?.item_id?.toString())
        // An empty package card searches by its goods name; any other package opens its own link,
        // and other items give null.
        item is PackageInfo && item.isEmptyInventory -> UrlConst.getSearchTravelUrlByKeyword(item.goodsname)
        else -> (item as? PackageInfo)?.link
    })

    fun openCouponLink(link: String?) {
        // Does nothing when the fragment is not attached.
        context?.let { WebPageUrlManager.openWebView(it, link) }
    }

    fun showExpectedEstimateInfoDialog(view: View) {
        // A centered alert with the estimate tab's title and an OK button that closes it.
        TourPlanAlertManager.showCenterAlert(view.context, R.string.plan_detail_schedule_tab_estimate, R.string.tplib_expected_estimate_info, null, true, R.string.tplib_btn_ok) { it.dismiss() }
    }

    /** Opens the memo popup of an item, or of its day for a day row. */
    fun readOrWritePoiLevelMemo(item: RouteItem, write: Boolean, isEditMemo: Boolean, isArrowToRight: Boolean) {
        MemoDialog().apply {
            // The fourth argument is false only for a day row. listIndex is the item's position in
            // the schedule list, or -1 when it is absent.
            arguments = genArguments(this@DetailScheduleFragment.planSeq, item.poiIdx, item.id, item !is RouteItem.Day, item.type ?: "")
            planSeq = this@DetailScheduleFragment.planSeq
            listIndex = detailViewModel.scheduleList.value?.indexOf(item) ?: -1
            isEdit = write
            isDelete = !write // a memo opened to read offers its 삭제
        }.show(requireActivity().supportFragmentManager.beginTransaction().addToBackStack(null), MemoDialog::class.java.simpleName) // on the stack its closing pops
    }

    /** The header's more menu: edit the schedule, the plan's cities, or its rooms and preferences. */
    override fun onClickHeaderMoreButton(view: View?) {
        InterparkAlert.Builder(requireContext(), "ACTION_SHEET")
            .setActionSheet(view, listOf("일정 편집", "도시 편집", "조건 변경"), Gravity.END, 7, 20, 45, object : InterparkActionSheetClickListener {
                override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) {
                    dialog.dismiss()
                    // Entry 0 opens the day editor at the first day. Entries 1 and 2 start the
                    // city editor or the preference screen with the plan, for REQ_REFRESH.
                    if (selectIndex == 0) viewModel.openDayEdit(0)
                    else requireActivity().startActivityForResult(Intent(context, if (selectIndex == 1) EditCityOfPlanActivity::class.java else ChangePreferActivity::class.java)
                        .putExtra("KEY_PLAN_ITEM", detailViewModel.getPlan()).putExtra(KEY_PLAN_SEQ, planSeq), DetailActivity.REQ_REFRESH)
                }
            })
            .setBackPressCancelAble(true).setOutsideTouchCancelable(true).show()
    }

    override fun onClickHeaderShareButton(view: View?) {
        val detail = detailViewModel.detailSchedule.value
        // Shares the plan's cities, its day count (null before the detail has loaded) and its
        // number.
        ShareManager.sharePlanDetail(activity, detailViewModel.getCityList(null), detail?.routeDayList?.size, planSeq)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK reloads the plan, whatever the request code.
        if (resultCode == Activity.RESULT_OK) load()
    }

    companion object {
        /**
         * The same key is used for this fragment's own arguments, the child fragments and the
         * activity extras.
         */
        private const val KEY_PLAN_SEQ = "KEY_PLAN_SEQ"
    }
}
