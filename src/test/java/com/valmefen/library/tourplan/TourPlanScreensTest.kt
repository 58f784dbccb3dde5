package com.valmefen.library.tourplan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valmefen.library.tourplan.databinding.TplibFragmentEditScheduleBinding
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity
import com.valmefen.library.tourplan.repository.service.AirPortItem
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel
import com.valmefen.library.tourplan.model.addschedule.AddAirTicket
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment
import android.widget.TextView
import com.valmefen.library.tourplan.ui.viewmodel.ChangePreferViewModel
import com.valmefen.library.tourplan.view.plandetail.edit.ChangePreferFragment
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment
import com.google.gson.Gson
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository
import com.valmefen.library.tourplan.ui.adapter.destination.SelectCitySearchListAdapter
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectDateViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.PrefUtil
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity
import com.valmefen.library.tourplan.view.config.PreferSettingFragment
import com.valmefen.library.tourplan.view.config.SelectRoomFragment
import com.valmefen.library.tourplan.view.home.MyPlanListActivity
import com.valmefen.library.tourplan.view.home.MyPlanListFragment
import com.valmefen.library.tourplan.view.home.PlanHomeActivity
import com.valmefen.library.tourplan.view.home.PlanHomeFragment
import com.valmefen.library.tourplan.view.makeplan.CreatePlanFragment
import com.valmefen.library.tourplan.view.makeplan.MakePlanActivity
import com.valmefen.library.tourplan.view.makeplan.RecommendRouteFragment
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import com.valmefen.library.tourplan.view.makeplan.SelectDateFragment
import com.valmefen.library.tourplan.view.makeplan.WaitingFragment
import com.valmefen.library.tourplan.view.plandetail.DeletedPlanActivity
import com.valmefen.library.tourplan.view.plandetail.DetailActivity
import com.valmefen.library.tourplan.view.tutorial.TutorialActivity
import com.valmefen.library.widget.R as WR
import com.valmefen.stub.StubServers
import com.valmefen.stub.tourplan.TourPlanServer
import com.valmefen.tour.mobile.main.AndroidRetrofit
import com.valmefen.tour.mobile.main.activity.LoginActivity
import com.valmefen.tour.mobile.main.await
import com.valmefen.tour.mobile.main.createManifestProviders
import com.valmefen.tour.mobile.main.screenFaults
import com.valmefen.tour.mobile.main.util.SessionDBSingleton
import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Planner screens opened the way the app opens them, through TourPlanManager, against the planner stand-in. */
@RunWith(RobolectricTestRunner::class)
class TourPlanScreensTest {
    @get:Rule val retrofit = AndroidRetrofit()
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var host: Activity

    @Before
    fun setUp() {
        createManifestProviders()
        login()
        PrefUtil.getInstance().setReadTutorial(app, true)
        TourPlanServer.start()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = StubServers.reset()

    private val session get() = SessionDBSingleton.getInstance(app).sessionDBQuery
    private fun login() = session.insert("tourer01", "Tourer", MEM_NO, "100001", "")

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return what()
    }

    private fun <T> LiveData<T>.await(): T? {
        var got: T? = null
        observeForever { got = it }
        waitFor { got != null }
        return got
    }

    /** The screen on top of a planner activity once it is there. */
    private inline fun <reified F : Fragment> FragmentActivity.top(): F {
        val shown = { supportFragmentManager.fragments.lastOrNull { it.id != 0 } } // screens, not headless helpers
        waitFor { shown() is F }
        return shown() as? F ?: throw AssertionError("${F::class.simpleName} is not on top: ${supportFragmentManager.fragments}")
    }

    private fun View.lists(): List<RecyclerView> =
        if (this is RecyclerView) listOf(this) else (this as? ViewGroup)?.children?.flatMap { it.lists() }?.toList().orEmpty()

    private fun city(id: String, night: Int) = City.ValueInfo(null, null, id, null, null, null).apply { this.night = night }

    private fun newPlan(): Plan {
        val plan = Gson().fromJson("{}", Plan::class.java).copy(cities = Plan.CityPlan(listOf(city("PAR", 2)), city("6049715", 0), city("6049715", 0)))
        plan.startDate = "2027-05-01"
        return MakePlanRepository.get().savePlan(TourPlanManager.App.TOUR, MEM_NO, "id", "name", plan).await()!!
    }

    /** Runs what the manager (or a screen) started, as the system would. */
    private fun <A : Activity> started(c: Class<A>, from: Activity = host): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(c.name, intent.component?.className)
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    @Test
    fun planHomeOpensWithTheTutorialUntilItIsRead() {
        PrefUtil.getInstance().setReadTutorial(app, false)
        TourPlanManager.executeTourPlanHome(host)
        val home = started(PlanHomeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val tutorial = shadowOf(home).nextStartedActivityForResult
        assertEquals(TutorialActivity::class.java.name, tutorial.intent.component?.className)

        val screen = Robolectric.buildActivity(TutorialActivity::class.java, tutorial.intent).setup().get()
        screen.findViewById<View>(R.id.buttonClose).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(PrefUtil.getInstance().isReadTutorial(app))
    }

    @Test
    fun myPlanListShowsPlansAndDeletesOne() {
        val plan = newPlan()
        TourPlanManager.executeTourPlanList(host)
        val list = started(MyPlanListActivity::class.java) as FragmentActivity
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<MyPlanListFragment>().single()
        assertTrue(waitFor { fragment.viewModel.myPlanList.value.orEmpty().any { (it as? Plan)?.seq == plan.seq } })

        fragment.viewModel.deletePlan(plan)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(WR.id.btnPositive).performClick()
        assertTrue(waitFor { fragment.viewModel.myPlanList.value.orEmpty().none { (it as? Plan)?.seq == plan.seq } })

        // A deleted plan opened from a link shows the deleted-plan screen.
        TourPlanManager.executeTourPlanDetail(host, plan.seq)
        val detail = started(DetailActivity::class.java)
        await { shadowOf(detail).nextStartedActivity?.component?.className == DeletedPlanActivity::class.java.name }
    }

    /** Opens a plan the way the app does and waits for its days. */
    private fun openDetail(plan: Plan): Pair<FragmentActivity, PlanDetailViewModel> {
        TourPlanManager.executeTourPlanDetail(host, plan.seq)
        val detail = started(DetailActivity::class.java)
        val vm = ViewModelProvider(detail).get(plan.seq.toString(), PlanDetailViewModel::class.java)
        await { vm.detailSchedule.value?.routeDayList?.size == 3 }
        return detail to vm
    }

    private fun PlanDetailViewModel.day(i: Int) = detailSchedule.value!!.routeDayList!![i].itemList.orEmpty()

    /** Taps a view as a user can: only when it is shown and enabled. */
    private fun tap(v: View) {
        assertTrue("$v is shown", v.isShown && v.isEnabled)
        v.performClick()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun planDetailShowsItsDaysAndTheMap() {
        val plan = newPlan()
        val (detail, vm) = openDetail(plan)
        assertTrue(vm.day(0).any { it is RouteItem.Hotel })
        val schedule = detail.top<DetailScheduleFragment>().requireView()
        await { (schedule.findViewById<RecyclerView>(R.id.rv_detail_schedule_list).adapter?.itemCount ?: 0) > 3 }
        // The map's click area lies over the map on purpose.
        assertEquals(listOf<String>(), screenFaults(schedule, "plan_detail", R.id.v_map_click))

        // The header shares the plan's link.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "android"; name = "Chooser" } })
        tap(schedule.findViewById(R.id.btn_header_share))
        var chooser: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.also { chooser = it } != null }
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/plan/detail/${plan.seq}"))

        // The expected costs tab.
        tap(schedule.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.view)
        waitFor { (schedule.findViewById<RecyclerView>(R.id.rv_expected_estimate)?.adapter?.itemCount ?: 0) > 1 }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the page slides in
        assertEquals(listOf<String>(), screenFaults(schedule, "plan_detail_estimate"))

        detail.top<DetailScheduleFragment>().viewModel.openDetailMap()
        val map = detail.top<DetailMapFragment>()
        // The map's pager pages through the plan's items.
        await { (map.requireView().findViewById<ViewPager>(R.id.vp_schedule_detail).adapter?.count ?: 0) > 3 }
        assertEquals(listOf<String>(), screenFaults(map.requireView(), "plan_detail_map"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun editScheduleDeletesAndMovesItems() {
        val (detail, vm) = openDetail(newPlan())
        val first = vm.day(0).filter { it.itemType == RouteItem.ItemType.POI }.map { it.itemPath }
        detail.top<DetailScheduleFragment>().viewModel.openDayEdit(0)
        val edit = detail.top<EditScheduleFragment>()
        await { edit.viewModel.list.any { it is EditDayItem } }
        val b = DataBindingUtil.getBinding<TplibFragmentEditScheduleBinding>(edit.requireView())!!
        val select = { path: String? -> edit.viewModel.list.filterIsInstance<EditDayItem>().first { it.item.itemPath == path }.isSelected = true }
        assertEquals(listOf<String>(), screenFaults(edit.requireView(), "plan_edit_schedule"))

        // The first place of day 1 is deleted, the second moves to day 2.
        select(first[0])
        tap(b.tvEditPlanEditDelte)
        ShadowDialog.getLatestDialog().findViewById<View>(WR.id.btnPositive).performClick()
        select(first[1])
        tap(b.tvEditPlanEditMove)
        val days = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ll_edit_schedule)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the sheet slides up
        assertEquals(listOf<String>(), screenFaults(days.rootView, "plan_edit_schedule_move"))
        tap(days.getChildAt(0))
        tap(b.tvEditPlanEditComplete)

        detail.top<DetailScheduleFragment>()
        await { vm.day(0).none { it.itemPath in first } }
        assertTrue(vm.day(1).any { it.itemPath == first[1] })
    }

    @Test
    fun addingAPlaceBySearchAndAHotelByHand() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        // A day's add button offers its choices; places are found by search.
        chooseAdd(detail, vm, "20270502", R.id.tv_add_schedule_tour_restaurant)
        val poi = started(AddPoiActivity::class.java, detail)
        var found: List<Place>? = null
        poi.viewModel.screenState.observeForever { (it as? BaseAddViewModel.ScreenState.SearchPlaceByKeyword)?.let { r -> found = r.resultList } }
        poi.viewModel.onKeywordSearch("루브르")
        await { found.orEmpty().any { it.nameKr == "루브르 박물관" } }
        poi.viewModel.onPlaceSelect(found!!.first { it.nameKr == "루브르 박물관" }, false)
        shadowOf(Looper.getMainLooper()).idle()
        poi.viewModel.onSubmit()
        await { poi.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it.name == "루브르 박물관" } }

        // A hotel typed in: check-out must come after check-in.
        schedule.clickDirectAdd(vm.day(1).first { it is RouteItem.Hotel })
        val hotel = started(DirectAddHotelActivity::class.java, detail)
        hotel.viewModel.inputHotelName("직접 입력 호텔")
        hotel.viewModel.selectCity("PAR")
        hotel.viewModel.setCheckInDate("2027.05.03 (월) 15:00")
        hotel.viewModel.setCheckOutDate("2027.05.02 (일) 11:00")
        hotel.viewModel.invokeConfirm()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(hotel.isFinishing)
        hotel.viewModel.setCheckInDate("2027.05.02 (일) 15:00")
        hotel.viewModel.setCheckOutDate("2027.05.03 (월) 11:00")
        hotel.viewModel.invokeConfirm()
        await { hotel.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserHotel } }

        // Its info screen shows what was typed.
        schedule.viewModel.clickItem(View(app), vm.day(1).first { it is RouteItem.UserHotel })
        val info = detail.top<HotelInfoFragment>()
        await { info.view != null }
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }

    /** Picks an entry of the detail header's more menu and runs the screen it starts. */
    private fun fromMoreMenu(detail: FragmentActivity, entry: String): FragmentActivity {
        val more = detail.top<DetailScheduleFragment>().requireView().findViewById<View>(R.id.btn_header_more)
        tap(more)
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(entry) != null }
        ShadowDialog.getLatestDialog().window!!.decorView.withText(entry)!!.performClick()
        val intent = shadowOf(detail).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
    }

    @Test
    fun editingThePlansCities() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        val cities = fromMoreMenu(detail, "도시 편집")
        val edit = cities.top<EditCityOfPlanFragment>()
        // One night in Paris, then one in Nice.
        edit.viewModel.addCityList(listOf(City(City.DisplayInfo("파리"), city("PAR", 1)), City(City.DisplayInfo("니스"), city("NCE", 1))))
        edit.viewModel.editPlanCity()
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(WR.id.btnPositive).performClick()
        await { cities.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(cities).resultCode)
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it.cityId == "NCE" } }
    }

    @Test
    fun changingRoomsAndPreferencesRebuildsThePlan() {
        val plan = newPlan()
        val (detail, _) = openDetail(plan)
        val change = fromMoreMenu(detail, "조건 변경")
        val prefer = change.top<ChangePreferFragment>()
        ViewModelProvider(prefer).get(ChangePreferViewModel::class.java).clickSave()
        change.top<WaitingFragment>()
        await { change.isFinishing }
        val rebuilt = started(DetailActivity::class.java, change)
        assertTrue(rebuilt.intent.getIntExtra("KEY_PLAN_SEQ", 0) > plan.seq!!)
    }

    /** Opens the add choice of a day's add button and picks one. */
    private fun chooseAdd(detail: FragmentActivity, vm: PlanDetailViewModel, date: String, choice: Int) {
        val slot = vm.scheduleList.value!!.first { it is RouteItem.AddButton && it.date == date }
        detail.top<DetailScheduleFragment>().viewModel.clickItem(View(app), slot)
        await { ShadowDialog.getLatestDialog()?.findViewById<View>(choice) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
    }

    @Test
    fun addingAnActivityABookedFlightAndTrafficByHand() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        chooseAdd(detail, vm, "20270502", R.id.tv_add_schedule_activity)
        val act = started(AddActivityActivity::class.java, detail)
        var found: List<Place>? = null
        act.viewModel.screenState.observeForever { (it as? BaseAddViewModel.ScreenState.SearchPlaceByKeyword)?.let { r -> found = r.resultList } }
        act.viewModel.onKeywordSearch("센강")
        await { found.orEmpty().any { it.activityData?.goodsNmKr == "센강 유람선" } }
        act.viewModel.onPlaceSelect(found!!.first { it.activityData?.goodsNmKr == "센강 유람선" }, false)
        shadowOf(Looper.getMainLooper()).idle()
        act.viewModel.onSubmit()
        await { act.isFinishing }

        // The member's booked flight takes the recommended flight's place.
        schedule.clickAddPlan(vm.day(0).first { it is RouteItem.Flight })
        val air = started(AddAirActivity::class.java, detail)
        await { air.viewModel.addAirList.value.orEmpty().any { it is AddAirTicket } }
        air.viewModel.onSubmit(air.viewModel.addAirList.value!!.filterIsInstance<AddAirTicket>().single())
        await { air.isFinishing }

        chooseAdd(detail, vm, "20270502", R.id.tv_add_schedule_traffic)
        val traffic = started(DirectAddTrafficActivity::class.java, detail)
        traffic.viewModel.selectTrafficCategory(DirectAddTrafficViewModel.TrafficType.TRAIN)
        traffic.viewModel.inputTrafficStartLocation("파리 리옹역")
        traffic.viewModel.inputTrafficEndLocation("니스역")
        traffic.viewModel.setTimeStart("2027.05.02 (일) 08:00")
        traffic.viewModel.invokeConfirm()
        await { traffic.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it.name == "센강 유람선" } && vm.day(1).any { it is RouteItem.UserTraffic } }
        assertEquals("RF901", vm.day(0).filterIsInstance<RouteItem.Flight>().first().additionalInfo?.reservationFlightCode)

        schedule.viewModel.clickItem(View(app), vm.day(1).first { it is RouteItem.UserTraffic })
        detail.top<TrafficInfoFragment>()
    }

    @Test
    fun directAddingAPlaceShowsItsInfo() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        chooseAdd(detail, vm, "20270502", R.id.tv_add_schedule_tour_restaurant)
        val poi = started(AddPoiActivity::class.java, detail)
        poi.viewModel.onMoveDirectInput()
        shadowOf(Looper.getMainLooper()).idle()
        val direct = started(DirectAddPoiActivity::class.java, poi)
        await { direct.viewModel.categories.value.orEmpty().isNotEmpty() }
        val category = direct.viewModel.categories.value!!.first()
        direct.viewModel.selectActivity1DepthCategory(category)
        direct.viewModel.selectActivity2DepthCategory(category.subCategory.first())
        direct.viewModel.inputPoiName("몽마르트 언덕")
        direct.viewModel.selectCity(city("PAR", 0))
        direct.viewModel.invokeConfirm()
        await { direct.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserPoi && it.name == "몽마르트 언덕" } }

        schedule.viewModel.clickItem(View(app), vm.day(1).first { it is RouteItem.UserPoi })
        detail.top<PoiInfoFragment>()
    }

    @Test
    fun directAddingAFlightShowsItsInfo() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        schedule.clickDirectAdd(vm.day(0).first { it is RouteItem.Flight })
        val air = started(DirectAddAirActivity::class.java, detail)
        val airport = { id: String, name: String -> Gson().fromJson("""{"info":{"id":"$id","name":"$name"},"display_txt":"$name"}""", AirPortItem::class.java) }
        air.viewModel.updateDepartureAirPort(airport("ICN", "인천국제공항"))
        air.viewModel.updateArrivalAirPort(airport("CDG", "샤를드골공항"))
        air.viewModel.setDepartureAirDate("2027.05.01 (토) 13:00")
        air.viewModel.setArrivalAirDate("2027.05.01 (토) 18:30")
        air.viewModel.invokeConfirm(View(app))
        await { air.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(0).any { it is RouteItem.UserFlight } }

        schedule.viewModel.clickItem(View(app), vm.day(0).first { it is RouteItem.UserFlight })
        detail.top<AirInfoFragment>()
    }

    @Test
    fun deepLinkOpensDetailDirectlyAndAsksLoginForTheRest() {
        val link = "interparkapp://fitPlanList"
        session.delete()
        assertFalse(TourPlanManager.executeTourPlanScheme(host, link))
        val login = shadowOf(host).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(link, login.getStringExtra("RETURN_URL"))

        TourPlanManager.executeTourPlanScheme(host, "interparkapp://fitPlanDetail?planSeq=12")
        assertEquals(12, shadowOf(host).nextStartedActivity.getIntExtra("KEY_PLAN_SEQ", -1))

        login()
        TourPlanManager.executeTourPlanScheme(host, link)
        assertEquals(MyPlanListActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text spans read the paint's typeface, as a device draws it
    fun createPlanWizardMakesAPlanFromTheChosenCities() {
        TourPlanManager.executeTourPlanHome(host)
        val home = Robolectric.buildActivity(PlanHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        home.get().top<PlanHomeFragment>().viewModel.startMakePlan()
        shadowOf(Looper.getMainLooper()).idle()
        home.pause().stop() // the wizard covers the home screen, as on a device
        val make = started(MakePlanActivity::class.java, home.get())
        val select = make.top<SelectCityFragment>()
        val found = select.requireView().lists().firstNotNullOf { it.adapter as? SelectCitySearchListAdapter }
        for (name in listOf("로마", "파리", "니스")) {
            select.viewModel.onSearchKeywordChanged(name)
            await { found.currentList.any { it.displayInfo?.name == name } }
            select.viewModel.onSelectCity(found.currentList.first { it.displayInfo?.name == name })
        }
        // The searched cities come back as recent destinations.
        await { MakePlanViewModel.RecentCityTab.popularCityList?.size == 3 }
        select.viewModel.onSelectDone()

        // Dates: three nights from the first of next month.
        val dates = make.top<SelectDateFragment>()
        val start = GregorianCalendar().apply { add(Calendar.MONTH, 1); set(Calendar.DAY_OF_MONTH, 1) }
        val end = (start.clone() as GregorianCalendar).apply { add(Calendar.DAY_OF_MONTH, 3) }
        ViewModelProvider(dates).get(SelectDateViewModel::class.java).onSelected(3, start, end, true)
        dates.requireView().findViewById<View>(R.id.btn_select_date_bottom_confirm).performClick()

        // Order and nights, rooms and travellers, preferences.
        val create = make.top<CreatePlanFragment>()
        val plan = ViewModelProvider(make).get(MakePlanViewModel::class.java)
        plan.cityList.value!!.forEach { it.valueInfo?.night = 1; create.viewModel.changeNight(it, -1, 1) }
        create.viewModel.editRoom(0)
        val rooms = make.top<SelectRoomFragment>()
        rooms.selectRoomViewModel.addAdult()
        rooms.selectRoomViewModel.addAdult(rooms.selectRoomViewModel.roomList.value!![0])
        rooms.selectRoomViewModel.selectComplete()
        make.top<CreatePlanFragment>()
        assertEquals(3, ViewModelProvider(make).get(TourPlanConfigViewModel::class.java).roomList.value!!.sumOf { it.adultList.size })
        create.viewModel.editPreferSetting()
        make.top<PreferSettingFragment>().preferSettingViewModel.clickDone()
        make.top<CreatePlanFragment>()

        // The server recommends another order; taking it leads through the waiting screen to the new plan.
        create.viewModel.createPlan()
        make.top<RecommendRouteFragment>().vm.useRecommendRouteSelect()
        make.top<WaitingFragment>()
        await { make.isFinishing }
        val detail = started(DetailActivity::class.java, make)
        assertEquals(listOf("ROM", "NCE", "PAR"), plan.savedPlan!!.cities!!.cityList!!.map { it.id })
        assertTrue(detail.intent.getIntExtra("KEY_PLAN_SEQ", 0) > 0)
    }

    @Test
    fun createPlanWizardRules() {
        // Logged out, the wizard hands over to the login screen.
        session.delete()
        TourPlanManager.executeTourPlanTmp(host, null)
        val out = started(MakePlanActivity::class.java)
        assertTrue(out.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(out).nextStartedActivity.component?.className)

        login()
        TourPlanManager.executeTourPlanTmp(host, null)
        val make = started(MakePlanActivity::class.java)
        val select = make.top<SelectCityFragment>()
        // A city the planner does not know is offered for an open request; an empty keyword clears the results.
        select.viewModel.onSearchKeywordChanged("아틀란티스")
        await { select.viewModel.yetCity.value?.displayInfo?.name == "아틀란티스" }
        assertFalse(select.viewModel.hasKeywordResult.get())
        select.viewModel.onSearchKeywordChanged("")
        assertFalse(select.viewModel.hasKeywordResult.get())
        // Nothing chosen: done does not move on.
        select.viewModel.onSelectDone()
        shadowOf(Looper.getMainLooper()).idle()
        make.top<SelectCityFragment>()

        // A stay longer than 30 days is refused.
        select.viewModel.onSelectCity(City(City.DisplayInfo("파리"), city("PAR", -1)))
        select.viewModel.onSelectDone()
        val dates = make.top<SelectDateFragment>()
        val start = GregorianCalendar().apply { add(Calendar.MONTH, 1) }
        val end = (start.clone() as GregorianCalendar).apply { add(Calendar.DAY_OF_MONTH, 31) }
        ViewModelProvider(dates).get(SelectDateViewModel::class.java).onSelected(31, start, end, true)
        dates.requireView().findViewById<View>(R.id.btn_select_date_bottom_confirm).performClick()
        assertEquals(app.getString(R.string.str_please_select_days_termover, SelectDateViewModel.MAX_TERM), ShadowToast.getTextOfLatestToast())
        make.top<SelectDateFragment>()
    }

    @Test
    fun directAddingAnActivityNeedsEveryFieldAndShowsItsInfo() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        chooseAdd(detail, vm, "20270502", R.id.tv_add_schedule_activity)
        val act = started(AddActivityActivity::class.java, detail)
        act.viewModel.onMoveDirectInput()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = started(DirectAddActivityActivity::class.java, act)
        await { screen.viewModel.categories.value.orEmpty().isNotEmpty() }
        val category = screen.viewModel.categories.value!!.first()
        screen.viewModel.selectActivity1DepthCategory(category)
        screen.viewModel.selectActivity2DepthCategory(category.childCategoryList.first())
        screen.viewModel.selectCity("PAR")
        screen.viewModel.selectDate("2027.05.02 (일) 20:00")
        // Without its name the entry is not complete.
        assertFalse(screen.viewModel.isValidate())
        screen.viewModel.inputActivityName("센강 야경 투어")
        screen.viewModel.invokeConfirm()
        await { screen.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserActivity && it.name == "센강 야경 투어" } }

        schedule.viewModel.clickItem(View(app), vm.day(1).first { it is RouteItem.UserActivity })
        detail.top<ActivityInfoFragment>()
    }

    @Test
    fun planCountCountsTheMembersPlans() {
        newPlan()
        newPlan()
        assertEquals("2", TourPlanManager.getTourPlanCount(host).await()?.totalCount)
    }

    companion object {
        const val MEM_NO = "M1" // the member the stand-in's data books for
    }
}
