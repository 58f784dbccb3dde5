package com.valmefen.library.tourplan

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmefen.library.tourplan.ui.adapter.DetailScheduleAdapter
import com.valmefen.library.chat.activity.tour.TourChatActivity
import com.valmefen.library.chat.config.ChatTourIntentConfig
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.valmefen.library.tourplan.databinding.TplibFragmentEditScheduleBinding
import com.valmefen.library.tourplan.databinding.TplibItemEditSchedulePlanBinding
import com.valmefen.library.tourplan.databinding.TplibItemMyplanExpandOncomingBinding
import com.valmefen.library.tourplan.model.mioji.EditDayItem
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment
import com.valmefen.library.widget.textView.EditTextBox
import com.valmefen.library.tourplan.ui.viewmodel.DetailScheduleViewModel
import com.valmefen.library.tourplan.view.plandetail.ExpectedEstimateFragment
import com.valmefen.library.tourplan.view.plandetail.MemoDialog
import com.valmefen.library.tourplan.view.plandetail.CustomerOpinionDialog
import com.valmefen.library.tourplan.ui.adapter.schedule.DetailMapPagerAdapter
import com.valmefen.library.tourplan.view.plandetail.edit.EditScheduleFragment
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddHotelActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity
import com.valmefen.library.tourplan.view.plandetail.info.ActivityInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.AirInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.HotelInfoFragment
import com.valmefen.library.tourplan.view.plandetail.info.PoiInfoFragment
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel
import com.valmefen.library.tourplan.model.addschedule.AddAirTicket
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity
import com.valmefen.library.tourplan.view.addschedule.AddHotelActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity
import com.valmefen.library.tourplan.view.plandetail.info.TrafficInfoFragment
import android.widget.TextView
import com.valmefen.library.tourplan.view.plandetail.edit.ChangePreferFragment
import com.valmefen.library.tourplan.view.plandetail.edit.EditCityOfPlanFragment
import com.google.gson.Gson
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository
import com.valmefen.library.tourplan.repository.common.IApiVoCallback
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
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
import com.valmefen.library.tourplan.view.TourPlanTmpActivity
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
import com.valmefen.library.widget.seekbar.InterparkRangeSeekbar
import com.valmefen.stub.StubServers
import com.valmefen.stub.tourplan.TourPlanServer
import com.valmefen.tour.mobile.main.AndroidRetrofit
import com.valmefen.tour.mobile.main.activity.LoginActivity
import com.valmefen.tour.mobile.main.await
import com.valmefen.tour.mobile.main.createManifestProviders
import com.valmefen.tour.mobile.main.screenFaults
import com.valmefen.tour.mobile.main.tapAt
import com.valmefen.tour.mobile.main.drag
import com.valmefen.tour.mobile.main.tapWord
import com.valmefen.tour.mobile.main.consts.UrlConst
import com.valmefen.library.tourplan.const_.UrlConst as PlanUrl
import com.valmefen.tour.mobile.main.wordOf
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
    private lateinit var server: TourPlanServer

    @Before
    fun setUp() {
        createManifestProviders()
        login()
        PrefUtil.getInstance().setReadTutorial(app, true)
        server = TourPlanServer.start()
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

    private fun city(id: String, night: Int, name: String? = null) = City.ValueInfo(name, null, id, null, null, null).apply { this.night = night }

    private fun newPlan(cities: List<City.ValueInfo> = listOf(city("PAR", 2, "파리")), start: String = "2027-05-01", json: String = "{}",
                        rooms: List<Room> = listOf(Room(listOf(Traveler.adult(), Traveler.adult()))), homeDates: List<String> = listOf("", "")): Plan { // two adults, as the wizard starts with
        val plan = Gson().fromJson(json, Plan::class.java).copy(cities = Plan.CityPlan(cities, city("6049715", 0, "인천").apply { date = homeDates[0] }, city("6049715", 0, "인천").apply { date = homeDates[1] }), roomList = rooms)
        plan.startDate = start
        return MakePlanRepository.get().savePlan(TourPlanManager.App.TOUR, MEM_NO, "id", "name", plan).await()!!
    }

    /** Runs what the manager (or a screen) started, as the system would. */
    private fun <A : Activity> started(c: Class<A>, from: Activity = host): A {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(c.name, intent.component?.className)
        return Robolectric.buildActivity(c, intent).setup().get()
    }

    /** What a user could not read or tap on [a]'s screen, drawn into target/screens/[name].png. */
    private fun faults(a: Activity, name: String, vararg overlays: Int) = screenFaults(a.findViewById(android.R.id.content), name, *overlays)

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun planHomeOpensWithTheTutorialUntilItIsRead() {
        PrefUtil.getInstance().setReadTutorial(app, false)
        TourPlanManager.executeTourPlanHome(host)
        val controller = Robolectric.buildActivity(PlanHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val home = controller.get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val tutorial = shadowOf(home).nextStartedActivityForResult
        assertEquals(TutorialActivity::class.java.name, tutorial.intent.component?.className)
        controller.pause() // the tutorial covers the home screen, whose entrance animation runs to its end
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(emptyList<String>(), faults(home, "plan_home", R.id.tv_badge_count))
        assertTrue(home.findViewById<View>(R.id.cl_select_city).isShown && home.findViewById<View>(R.id.btn_header_select_bag).isShown)
        assertWords(home.window.decorView, "검색", "내 일정", "고객 소통 페이지 가기")
        assertHeaderHidesBackAndHome(home.findViewById(R.id.v_header))

        val screen = Robolectric.buildActivity(TutorialActivity::class.java, tutorial.intent).setup().get()
        assertEquals(emptyList<String>(), faults(screen, "tutorial"))
        assertWords(screen.window.decorView, "닫기")
        assertTrue(screen.findViewById<View>(R.id.buttonClose).isShown)
        screen.findViewById<View>(R.id.buttonClose).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(PrefUtil.getInstance().isReadTutorial(app))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myPlanListShowsPlansAndDeletesOne() {
        val plan = newPlan()
        TourPlanManager.executeTourPlanList(host)
        val list = started(MyPlanListActivity::class.java) as FragmentActivity
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<MyPlanListFragment>().single()
        assertTrue(waitFor { fragment.viewModel.myPlanList.value.orEmpty().any { (it as? Plan)?.seq == plan.seq } })
        assertTrue(waitFor { list.findViewById<View>(R.id.group_loading).visibility == View.GONE && list.findViewById<View>(R.id.iv_item_myplan_delete) != null })
        assertEquals(emptyList<String>(), faults(list, "my_plan_list"))
        assertTrue(list.findViewById<View>(R.id.iv_item_myplan_delete).isShown)
        assertWords(list.window.decorView, "뒤로", "홈", "삭제")

        fragment.viewModel.deletePlan(plan)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(WR.id.btnPositive).performClick()
        assertTrue(waitFor { fragment.viewModel.myPlanList.value.orEmpty().none { (it as? Plan)?.seq == plan.seq } })

        // A deleted plan opened from a link shows the deleted-plan screen.
        TourPlanManager.executeTourPlanDetail(host, plan.seq)
        val detail = started(DetailActivity::class.java)
        var deleted: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.takeIf { it.component?.className == DeletedPlanActivity::class.java.name }?.also { deleted = it } != null }
        val screen = Robolectric.buildActivity(DeletedPlanActivity::class.java, deleted).setup().get()
        assertEquals(emptyList<String>(), faults(screen, "deleted_plan"))
        assertWords(screen.window.decorView, "닫기")
        assertTrue(screen.findViewById<View>(R.id.btn_make).isShown)
        screen.findViewById<View>(R.id.btn_make).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** Opens a plan the way the app does and waits for its days. */
    private fun openDetail(plan: Plan, days: Int = 3): Pair<FragmentActivity, PlanDetailViewModel> {
        TourPlanManager.executeTourPlanDetail(host, plan.seq)
        val detail = started(DetailActivity::class.java)
        val vm = ViewModelProvider(detail).get(plan.seq.toString(), PlanDetailViewModel::class.java)
        await { vm.detailSchedule.value?.routeDayList?.size == days }
        return detail to vm
    }

    private fun PlanDetailViewModel.day(i: Int) = detailSchedule.value!!.routeDayList!![i].itemList.orEmpty()

    /** Taps a view as a user can: only when it is shown and enabled. */
    private fun tap(v: View) {
        assertTrue("$v is shown", v.isShown && v.isEnabled)
        v.performClick()
    }

    /** The header shows only the buttons its screen hooks: no 뒤로 and no 홈. */
    private fun assertHeaderHidesBackAndHome(header: View) =
        assertFalse(listOf(R.id.btn_header_select_back, R.id.btn_header_select_home).any { header.findViewById<View>(it).isShown })

    /** A plan row reads as the place row: its name (holding [word]) once, after its marker, and its 더보기 beside the name on the row itself. */
    private fun assertReadsAsThePlaceRow(row: View, word: String) {
        assertEquals(1, row.shownTexts().count { word in it })
        val (marker, name, more) = listOf(R.id.iv_detail_schedule_seq, R.id.ebwrv, R.id.iv_more).map { row.findViewById<View>(it).windowBox() }
        assertTrue(row.findViewById<View>(R.id.iv_more).isShown && marker.right <= name.left && name.right <= more.left && more.top < name.bottom && name.top < more.bottom)
    }

    /** Where this view lies in its window. */
    private fun View.windowBox() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    /** Folds the detail's map away, so its day list has the screen. */
    private fun foldMap(schedule: DetailScheduleFragment) {
        tap(schedule.requireView().findViewById(R.id.cl_collapse))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
    }

    /** The day list's first row that [which] picks, scrolled into view below the day's sticky header. */
    private fun shownRow(schedule: DetailScheduleFragment, which: (RouteItem) -> Boolean): View {
        val rows = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        val at = (rows.adapter as DetailScheduleAdapter).currentList.indexOfFirst(which)
        (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(at, 60)
        await { rows.findViewHolderForAdapterPosition(at)?.itemView?.isShown == true }
        settle()
        return rows.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** A row reads as the place row, and a finger on its 더보기 opens its menu (메모, 삭제), which the back key closes. */
    private fun assertRowReadsAsThePlaceRowWithItsMenu(row: View, word: String) {
        assertReadsAsThePlaceRow(row, word)
        tapAt(row.findViewById(R.id.iv_more))
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText("삭제") != null }
        assertTrue(ShadowDialog.getLatestDialog().window!!.decorView.withText("메모")!!.isShown)
        ShadowDialog.getLatestDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Each word is shown on the screen: as a text, or on a button whose placeholder image carries its word. */
    private fun assertWords(root: View, vararg words: String) {
        fun View.shown(): List<String> = if (!isShown) emptyList()
            else if (this is ViewGroup) children.flatMap { it.shown() }.toList() else listOfNotNull(wordOf(this))
        val shown = root.shown()
        words.forEach { assertTrue("$it is shown", it in shown) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun aScheduleLongerThanItsTripSaysSoUntilClosed() {
        // The trip leaves 5.1 and comes home 5.2, but its two nights in Paris run the schedule to 5.3.
        val plan = newPlan(homeDates = listOf("20270501", "20270502"))
        val (detail, _) = openDetail(plan)
        val bar = detail.top<DetailScheduleFragment>().binding.llWarning
        await { bar.isShown }
        assertEquals("추천 항공권 일정으로 도착일 +1 조정된 여행 기간을 확인하세요.", bar.text(R.id.tv_information))
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "plan_detail_notice", R.id.v_map_click))
        tapAt(bar.getChildAt(1)) // its 닫기
        assertFalse(bar.isShown)
        // Closed for this plan: it stays away when the plan is opened again.
        detail.finish()
        assertFalse(openDetail(plan).first.top<DetailScheduleFragment>().binding.llWarning.isShown)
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
        assertWords(schedule, "내 일정", "공유", "더보기", "지도", "5.1(토) - 5.3(월), 3일간")
        assertFalse(plan.seq.toString() in detail.top<DetailScheduleFragment>().binding.clHeader.shownTexts()) // the plan's number shows in debug mode only
        assertFalse(schedule.findViewById<View>(R.id.ll_warning).isShown) // no notice: no empty bar with only 닫기
        assertHeaderHidesBackAndHome(schedule.findViewById(R.id.v_header))
        // The bottom bar's tabs do what the plan home's do: 카테고리 opens the category page, 홈 the app's home.
        tapWord(schedule.findViewById(R.id.view_bottom_tab), "카테고리")
        assertEquals(android.net.Uri.decode(UrlConst.URL_CATEGORY), shadowOf(detail).nextStartedActivity.getStringExtra("subWebViewURL"))
        tapWord(schedule.findViewById(R.id.view_bottom_tab), "홈")
        assertTrue(shadowOf(detail).nextStartedActivity.getBooleanExtra("appGoMain", false))
        // The first day's header names the day and its date; its first place row shows its name, category and hours.
        val rows = schedule.findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        val place = (rows.adapter as DetailScheduleAdapter).currentList.first { it.itemType == RouteItem.ItemType.POI } as RouteItem.Poi
        listOf("1일차 5.1(토)", place.categorySingle, place.additionalInfo?.openTime)
            .forEach { assertTrue("$it is shown", !it.isNullOrEmpty() && rows.withText(it)?.isShown == true) }
        // The place's row shows its name once (in its badge line), beside its marker, its category and hours under the name.
        val row = rows.children.first { it.findViewById<TextView>(R.id.ebwrv)?.text?.toString()?.trim() == place.name }
        assertEquals(1, row.shownTexts().count { it == place.name })
        val (marker, title, category) = listOf(R.id.iv_detail_schedule_seq, R.id.ebwrv, R.id.tv_detail_schedule_poi_category).map { row.findViewById<View>(it) }
        assertTrue(title.left > marker.right && category.left == title.left && category.top >= title.bottom)
        // A finger on its name opens the place's page (장소홈).
        tapAt(title)
        var placePage: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.also { placePage = it } != null }
        assertEquals("장소홈", placePage!!.getStringExtra("SUB_WEBVIEW_HEADER_TITLE"))
        // The next place's 더보기 → 삭제 → 확인 takes it off the day: its row leaves the list at once.
        val next = (rows.adapter as DetailScheduleAdapter).currentList.first { it.itemType == RouteItem.ItemType.POI && it !== place }
        fromMore(rows.children.first { it.findViewById<TextView>(R.id.ebwrv)?.text?.toString()?.trim() == next.name }, "삭제")
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(app.getString(R.string.tplib_want_to_delete_route_item)) != null }
        tapAt(ShadowDialog.getLatestDialog().findViewById(WR.id.btnPositive))
        await { (rows.adapter as DetailScheduleAdapter).currentList.none { it.itemPath == next.itemPath } }
        settle()
        assertTrue(vm.day(0).none { it.itemPath == next.itemPath } && rows.children.none { row -> row.shownTexts().any { it.trim() == next.name } })
        // So does the flight's row: its airports once (its section under them keeps the times and the flight).
        assertReadsAsThePlaceRow(rows.children.first { it.findViewById<View>(R.id.ll_section) != null }, "샤를드골공항")
        // The talk banner at the list's end asks the talk counsellor about this plan (the map folded away first;
        // the sticky day header lies over the scrolled rows on purpose).
        tap(schedule.findViewById(R.id.cl_collapse))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The day's hotel row is a card (scl) the size of its content, read as the place row; a tap on it opens the hotel's page.
        rows.scrollToPosition((rows.adapter as DetailScheduleAdapter).currentList.indexOfFirst { it.itemType == RouteItem.ItemType.HOTEL })
        await { rows.findViewById<View>(R.id.cl_selected)?.isShown == true }
        assertEquals(listOf<String>(), screenFaults(schedule, "plan_detail_hotel", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        val hotel = rows.findViewById<View>(R.id.cl_selected)
        assertReadsAsThePlaceRow(hotel, "파리 센강 호텔")
        // Its 더보기 opens its menu; 삭제 asks before deleting the hotel from the day.
        tap(hotel.findViewById(R.id.iv_more))
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("메모") != null }
        tap(ShadowDialog.getLatestDialog().window!!.decorView.withText("삭제")!!)
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(app.getString(R.string.tplib_want_to_delete_route_item)) != null }
        tap(ShadowDialog.getLatestDialog().findViewById(WR.id.btnNegative))
        tap(hotel.findViewById(R.id.scl))
        var page: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.also { page = it } != null }
        assertEquals("호텔 상세 정보", page!!.getStringExtra("SUB_WEBVIEW_HEADER_TITLE"))
        // A finger on its name opens the same page.
        page = null
        tapAt(hotel.findViewById(R.id.ebwrv))
        await { shadowOf(detail).nextStartedActivity?.also { page = it } != null }
        assertEquals("호텔 상세 정보", page!!.getStringExtra("SUB_WEBVIEW_HEADER_TITLE"))
        // Its 메모 (더보기 → 메모 → 저장) writes on the hotel: the day keeps its one hotel, holding the memo.
        fromMore(hotel, "메모")
        await { detail.supportFragmentManager.fragments.filterIsInstance<MemoDialog>().lastOrNull()?.dialog?.isShowing == true }
        val memo = detail.supportFragmentManager.fragments.filterIsInstance<MemoDialog>().last()
        memo.requireView().findViewById<EditTextBox>(R.id.etb).setText("조식 포함")
        tapWord(memo.requireDialog().window!!.decorView, "저장")
        await { vm.day(0).any { it is RouteItem.Hotel && it.memoText == "조식 포함" } }
        assertEquals(1, vm.day(0).count { it is RouteItem.Hotel })
        rows.scrollToPosition((rows.adapter as DetailScheduleAdapter).currentList.indexOfFirst { it is RouteItem.TalkZipsa })
        await { rows.findViewById<View>(R.id.tv_detail_schedule_banner_talk_button)?.isShown == true }
        assertEquals(listOf<String>(), screenFaults(schedule, "plan_detail_talk", R.id.tv_day))
        assertTrue(rows.withText("20:00 - 14:30 (+1)")?.isShown == true) // the flight home lands the next day
        tap(rows.findViewById(R.id.tv_detail_schedule_banner_talk_button))
        var talk: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.also { talk = it } != null }
        assertEquals(TourChatActivity::class.java.name, talk!!.component?.className)
        assertEquals(plan.seq, talk!!.getIntExtra(ChatTourIntentConfig.REQ_PLAN_SEQ, -1))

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
        assertWords(schedule, "안내")
        // Each flight card reads the plan's two travellers; the way home shows its next-day arrival once, after its times.
        val costs = schedule.findViewById<RecyclerView>(R.id.rv_expected_estimate).shownTexts()
        assertEquals(2, costs.count { it == "2인" })
        assertEquals(listOf("20:00 - 14:30", "(+1)"), costs.filter { it.startsWith("20:00") || "(+1)" in it })

        detail.top<DetailScheduleFragment>().viewModel.openDetailMap()
        val map = detail.top<DetailMapFragment>()
        // The map's pager pages through the plan's items.
        await { (map.requireView().findViewById<ViewPager>(R.id.vp_schedule_detail).adapter?.count ?: 0) > 3 }
        // The map library's own notice that this host has no Play services (a device draws map tiles there) is no screen text.
        assertEquals(listOf<String>(), screenFaults(map.requireView(), "plan_detail_map").filterNot { "Google Play services" in it })
        assertWords(map.requireView(), "내 위치", "찜", "1일차")
        assertEquals("에펠탑", map.requireView().text(R.id.ebwrv).trim()) // the first card names its place
        // The last day has no place on the map: its card offers to add one.
        val pager = map.requireView().findViewById<ViewPager>(R.id.vp_schedule_detail)
        val pages = pager.adapter as DetailMapPagerAdapter
        pager.currentItem = (0 until pages.count).first { pages.getPlanItem(it)?.itemType == RouteItem.ItemType.UNKNOWN }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        assertTrue(pages.getItem(pager.currentItem).requireView().findViewById<View>(R.id.tv_schedule_detail_item_none).isShown)
        assertEquals(listOf<String>(), screenFaults(map.requireView(), "plan_detail_map_none").filterNot { "Google Play services" in it })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun aPlanOfTwoCitiesOverTwoMonths() {
        // Two nights in Rome from 2027.3.30, then one in Paris; no hotel has the five stars asked, so each night offers 숙소 입력.
        val prefer = """{"prefer":{"preferList":[{"sectionId":"hotel","sectionList":[{"id":"hotel_star","userValue":"5"}]}]}}"""
        val (detail, vm) = openDetail(newPlan(listOf(city("ROM", 2, "로마"), city("PAR", 1, "파리")), "2027-03-30", prefer), days = 4)
        val schedule = detail.top<DetailScheduleFragment>().requireView()
        val rows = schedule.findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        tap(schedule.findViewById(R.id.cl_collapse))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The train between the cities lists its leg: the route, the ride's time and its fare.
        rows.scrollToPosition(vm.scheduleList.value!!.indexOfFirst { it.itemType == RouteItem.ItemType.TRAFFIC } - 1)
        await { rows.withText("로마 - 파리")?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf<String>(), screenFaults(schedule, "plan_detail_train", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3)) // the way there, 항공편 입력, above it
        val leg = rows.children.first { it.withText("로마 - 파리") != null }.shownTexts()
        assertTrue("$leg", leg.first() == "기차" && leg[1] == "로마 - 파리" && leg.any { it.endsWith("분") } && leg.any { it.endsWith("원") })

        // 숙소 입력 on the first night, 직접 입력해서 추가: the check-out wheel turns on to the stay's last day in Rome (4.1), no further.
        rows.scrollToPosition(vm.scheduleList.value!!.indexOfFirst { it.itemType == RouteItem.ItemType.INPUT_HOTEL })
        settle()
        tapWord(rows, app.getString(R.string.plan_detail_schedule_input_hotel))
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("직접 입력해서 추가") != null }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "직접 입력해서 추가")
        val typed = started(DirectAddHotelActivity::class.java, detail)
        tapAt(typed.findViewById(R.id.et_f_select_date_end))
        val checkOut = typed.findViewById<View>(R.id.et_f_select_date_end).findViewById<EditText>(WR.id.et)
        val days = mutableListOf(checkOut.text.toString())
        repeat(3) { stepOn(typed.findViewById<View>(R.id.end_date_picker).findViewById(WR.id.np_date)); days += checkOut.text.toString() }
        assertEquals(emptyList<String>(), screenFaults(typed.window.decorView, "direct_add_hotel_month_end"))
        assertEquals(listOf("2027.4.1 (목) 오전 11:00"), days.distinct())
        typed.finish()

        // 숙소 입력 on the first night, 검색해서 추가: the hotel calendar pages on to the stay's last month (its check-out, 4.1) and back.
        rows.scrollToPosition(vm.scheduleList.value!!.indexOfFirst { it.itemType == RouteItem.ItemType.INPUT_HOTEL })
        settle() // the list has scrolled (its scroll folds the cities) before the tap
        assertEquals(listOf<String>(), screenFaults(schedule, "plan_detail_input_hotel", R.id.tv_day))
        tapWord(rows, app.getString(R.string.plan_detail_schedule_input_hotel)) // a finger on the word reaches its own listener
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("검색해서 추가") != null }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "검색해서 추가")
        val search = started(AddHotelActivity::class.java, detail)
        tap((search.findViewById<View>(R.id.ll_calendar_week).parent as View).findViewById(R.id.tv_title))
        val month = search.findViewById<TextView>(R.id.tv_current_month)
        assertEquals("2027.3", month.text.toString())
        tap(search.findViewById(R.id.btn_next_month))
        assertEquals("2027.4", month.text.toString())
        tap(search.findViewById(R.id.btn_next_month))
        assertEquals("2027.4", month.text.toString())
        tap(search.findViewById(R.id.btn_previous_month))
        assertEquals("2027.3", month.text.toString())
        // 선택 on a hotel of the list: it stands on the night, and a finger on its row opens its page, as a planner hotel's does.
        val list = search.findViewById<RecyclerView>(R.id.rv_add_hotel_default)
        await { list.withText("로마 콜로세오 호텔")?.isShown == true }
        tapAt(list.children.first { it.withText("로마 콜로세오 호텔") != null }.findViewById(R.id.ll_place_select))
        await { search.isFinishing }
        detail.top<DetailScheduleFragment>().onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(0).any { it is RouteItem.Hotel && it.name == "로마 콜로세오 호텔" } }
        val hotel = shownRow(detail.top()) { it is RouteItem.Hotel && it.date == "20270330" }
        assertEquals("4.0", hotel.findViewById<TextView>(R.id.tv_rating).text.toString()) // its grade, as the search list gave it
        assertEquals(listOf<String>(), screenFaults(schedule, "plan_detail_searched_hotel", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        tapAt(hotel.findViewById(R.id.scl))
        var page: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.also { page = it } != null }
        assertEquals("호텔 상세 정보", page!!.getStringExtra("SUB_WEBVIEW_HEADER_TITLE"))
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
        val rowOf = { path: String? -> b.rvEditScheduleList.children.mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? TplibItemEditSchedulePlanBinding }.first { it.item?.item?.itemPath == path } }
        val frames = { ms: Long -> shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms)) }
        // A row is chosen by tapping its check box.
        val select = { path: String? -> frames(300); tap(rowOf(path).ivEditScheduleDateCheck) }
        frames(1000) // the rows are laid out
        // The whole window shows the edit screen only (the detail lies under it); a row's delete button lies folded under the row until it is swiped open.
        assertEquals(listOf<String>(), screenFaults(detail.window.decorView, "plan_edit_schedule", R.id.btn_delete))
        assertWords(edit.requireView(), "뒤로", "홈", "내 일정", "지도", "선택", "이동")

        // Swiped left, a row of day 2 uncovers its delete button, which takes the row off.
        val gone = vm.day(1).first { it is RouteItem.Poi }.itemPath
        val swiped = rowOf(gone)
        assertEquals(0f, swiped.llDelete.scaleX)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 250f, MotionEvent.ACTION_MOVE to 240f, MotionEvent.ACTION_UP to 240f)) {
            swiped.clEditSchedulePlan.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10f, 0))
            frames(300)
        }
        // Open, the row still shows its name on the screen, beside its delete button.
        val x = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        assertEquals(listOf<String>(), screenFaults(detail.window.decorView, "plan_edit_schedule_swiped", R.id.btn_delete))
        assertTrue(swiped.tvEditSchedulePlanTitle.isShown && x(swiped.tvEditSchedulePlanTitle) >= 0 && x(swiped.tvEditSchedulePlanTitle) + swiped.tvEditSchedulePlanTitle.width <= x(swiped.llDelete))
        tap(swiped.llDelete)
        frames(300)

        // The first place of day 1 is deleted, the second moves to day 2.
        select(first[0])
        tap(b.tvEditPlanEditDelte)
        ShadowDialog.getLatestDialog().findViewById<View>(WR.id.btnPositive).performClick()
        select(first[1])
        assertTrue(rowOf(first[1]).ivEditScheduleDateCheck.isSelected) // its check box drawn checked
        assertEquals(listOf<String>(), screenFaults(detail.window.decorView, "plan_edit_schedule_checked", R.id.btn_delete))
        tap(b.tvEditPlanEditMove)
        val days = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ll_edit_schedule)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the sheet slides up
        assertEquals(listOf<String>(), screenFaults(days.rootView, "plan_edit_schedule_move"))
        tap(days.getChildAt(0))
        tap(b.tvEditPlanEditComplete)

        detail.top<DetailScheduleFragment>()
        await { vm.day(0).none { it.itemPath in first } }
        assertTrue(vm.day(1).any { it.itemPath == first[1] } && vm.day(1).none { it.itemPath == gone })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp") // the day list is laid out and bound at the size it is drawn
    fun addingAPlaceBySearchAndAHotelByHand() {
        val (detail, vm) = openDetail(newPlan(listOf(city("PAR", 3, "파리"))), days = 4)
        val schedule = detail.top<DetailScheduleFragment>()
        // A day's add button offers its choices; places are found by search.
        chooseAdd(detail, "20270502", R.id.tv_add_schedule_tour_restaurant)
        val poi = started(AddPoiActivity::class.java, detail)
        await { (poi.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount ?: 0) > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), screenFaults(poi.window.decorView, "add_poi"))
        var found: List<Place>? = null
        poi.viewModel.screenState.observeForever { (it as? BaseAddViewModel.ScreenState.SearchPlaceByKeyword)?.let { r -> found = r.resultList } }
        typeMemo(poi, "루브르", R.id.et_add_poi_keyword)
        await { found.orEmpty().any { it.nameKr == "루브르 박물관" } }
        // The results open with their count and their order.
        val header = found!!.first { it.isCountData }
        val results = poi.findViewById<RecyclerView>(R.id.rv_search)
        await { results.withText(app.getString(R.string.add_place_result_count, header.totalCount))?.isShown == true }
        assertTrue(results.withText(header.sort!!.text)?.isShown == true)
        assertEquals(emptyList<String>(), screenFaults(results, "add_poi_search")) // the results lie over the suggestions
        // 선택 on its row, then 1개 선택 완료, by finger.
        await { results.withText("루브르 박물관")?.isShown == true }
        tapWord(results.children.first { it.withText("루브르 박물관") != null }, "선택")
        await { poi.findViewById<View>(R.id.cl_submit).withText("1개 선택 완료")?.isShown == true }
        tapWord(poi.findViewById(R.id.cl_submit), "1개 선택 완료")
        await { poi.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it.name == "루브르 박물관" } }

        // The hotel search's calendar opens from its title, under the weekday labels. On the first night, a day that
        // begins with the flight there, the title names the night and its city.
        schedule.clickAddPlan(vm.day(0).first { it is RouteItem.Hotel })
        val search = started(AddHotelActivity::class.java, detail)
        val week = search.findViewById<ViewGroup>(R.id.ll_calendar_week)
        assertEquals("5.1(토) - 5.2(일) 1박, 파리", (week.parent as View).findViewById<TextView>(R.id.tv_title).text.toString())
        tap((week.parent as View).findViewById(R.id.tv_title))
        await { ((search.findViewById<ViewGroup>(R.id.vp_calendar).getChildAt(0) as? RecyclerView)?.childCount ?: 0) > 27 }
        assertEquals("일월화수목금토", week.children.joinToString("") { (it as TextView).text })
        assertEquals(emptyList<String>(), screenFaults(search.window.decorView, "add_hotel_calendar", R.id.tv_date))
        assertWords(search.window.decorView, "이전", "다음")
        search.finish()

        // A hotel typed in from the first night: its city is offered by name; check-out must come after check-in.
        schedule.clickDirectAdd(vm.day(0).first { it is RouteItem.Hotel })
        val hotel = started(DirectAddHotelActivity::class.java, detail)
        assertEquals(emptyList<String>(), screenFaults(hotel.window.decorView, "direct_add_hotel"))
        assertPlainMemoBox(hotel.findViewById(R.id.etMemo))
        assertWords(hotel.findViewById(R.id.fbl_hotel_city), "파리")
        hotel.viewModel.inputHotelName("직접 입력 호텔")
        hotel.viewModel.selectCity("PAR")
        hotel.viewModel.setCheckInDate("2027.05.03 (월) 15:00")
        hotel.viewModel.setCheckOutDate("2027.05.02 (일) 11:00")
        hotel.findViewById<View>(R.id.btn_f_traffic_add).let { assertTrue(it.isShown && it.isEnabled); it.performClick() }
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertFalse(hotel.isFinishing)
        // Two nights: its price for the stay typed, 체크인 the first night as its picker opens, 체크아웃 a wheel's step on to two days later.
        typeMemo(hotel, "240000", R.id.et_hotel_price)
        tapAt(hotel.findViewById(R.id.et_f_select_date_start))
        tapAt(hotel.findViewById(R.id.et_f_select_date_end))
        stepOn(hotel.findViewById<View>(R.id.end_date_picker).findViewById(WR.id.np_date))
        assertEquals(listOf("2027.5.1 (토) 오후 3:00", "2027.5.3 (월) 오전 11:00"), listOf(R.id.et_f_select_date_start, R.id.et_f_select_date_end).map { hotel.findViewById<View>(it).findViewById<EditText>(WR.id.et).text.toString() })
        hotel.findViewById<View>(R.id.btn_f_traffic_add).let { assertTrue(it.isShown && it.isEnabled); it.performClick() }
        await { hotel.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserHotel } }
        // The stay stands on both its nights, each night's row dated with the whole stay; the third night keeps its hotel.
        assertEquals(listOf("직접 입력 호텔 5.1(토) - 5.3(월)", "직접 입력 호텔 5.1(토) - 5.3(월)", "파리 센강 호텔 5.3(월) - 5.4(화)"),
            (0..3).flatMap { d -> vm.day(d).filterIsInstance<RouteItem.Hotel>().map { "${it.hotelName} ${it.checkInOut}" } })
        foldMap(schedule)
        val secondNight = shownRow(schedule) { it is RouteItem.UserHotel && it.date == "20270502" }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_typed_stay", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        assertTrue(secondNight.shownTexts().containsAll(listOf("직접 입력 호텔", "5.1(토) - 5.3(월)")))
        // The searched place's row (5.2) shows its category and hours as the data gives them, as the same place's row
        // that the stand-in built (5.1) does.
        val louvre = shownRow(schedule) { it.name == "루브르 박물관" && it.date == "20270502" }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_searched_place", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        assertTrue(louvre.shownTexts().toString(), louvre.shownTexts().containsAll(listOf("루브르 박물관", "관광", "09:00 - 18:00")))
        // The estimate counts the stay once, its two nights at its price, beside the third night's hotel.
        tap(schedule.binding.tabLayout.getTabAt(1)!!.view)
        val estimate = schedule.requireView().findViewById<RecyclerView>(R.id.rv_expected_estimate)
        tapText(estimate, "호텔")
        await { estimate.withText("직접 입력 호텔")?.isShown == true }
        assertEquals(listOf(listOf("직접입력", "파리", "직접 입력 호텔", "2박 / 성인 2명", "240,000원"), listOf("파리", "파리 센강 호텔", "평점", "4.0", "1박 / 성인 2명", "180,000원")),
            cards(estimate).map { it.filter(String::isNotEmpty) })
        assertTrue(estimate.withText("3,980,000원")!!.isShown) // two flights for two adults, the stay and the third night
        tap(schedule.binding.tabLayout.getTabAt(0)!!.view)

        // Its info screen, opened by a finger on the second night's row, shows what was typed.
        tapAt(shownRow(schedule) { it is RouteItem.UserHotel && it.date == "20270502" }.findViewById(R.id.ebwrv))
        val info = detail.top<HotelInfoFragment>()
        await { info.view != null }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // its slide-in ends
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "info_hotel"))
    }

    /** A finger's tap on the wheel [np] under its middle line: it turns a step on, as the frames drawn after it show. */
    private fun stepOn(np: View) {
        tapAt(np, 5 / 6f)
        val frame = np.parent as View // its parent draws it, which turns its wheel
        repeat(3) { settle(); frame.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(frame.width, frame.height, android.graphics.Bitmap.Config.ARGB_8888))) }
    }

    /** A finger on [row]'s 더보기, then on [word] in its menu. */
    private fun fromMore(row: View, word: String) {
        tapAt(row.findViewById(R.id.iv_more))
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(word) != null }
        tapWord(ShadowDialog.getLatestDialog().window!!.decorView, word)
    }

    /** An empty memo box, not focused, reads as a plain box: its text area shows only the box's fill, no bar across it. */
    private fun assertPlainMemoBox(box: View) {
        val (shot, et) = box.drawToBitmap() to box.findViewById<View>(R.id.et)
        val at = IntArray(2).also { et.getLocationInWindow(it) }.zip(IntArray(2).also { box.getLocationInWindow(it) }) { a, b -> a - b }
        val grey = (0 until et.width).flatMap { x -> (0 until et.height).map { y -> shot.getPixel(at[0] + x, at[1] + y) and 0xFF } }
        assertTrue("a bar lies across the box", grey.maxOrNull()!! - grey.minOrNull()!! <= 2) // the fade's rounding aside
    }

    private fun View.withText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this else (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.withText(text) }

    /** Picks an entry of the more menu in the header of [screen] (the detail's unless named) and runs the screen it starts. */
    private fun fromMoreMenu(detail: FragmentActivity, entry: String, screen: View = detail.top<DetailScheduleFragment>().requireView()): FragmentActivity {
        val more = screen.findViewById<View>(R.id.btn_header_more)
        tap(more)
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(entry) != null }
        tap(ShadowDialog.getLatestDialog().window!!.decorView.withText(entry)!!)
        val intent = shadowOf(detail).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup().get()
    }

    /** Taps the shown text [text] where it can be tapped: itself or the row holding it. */
    private fun tapText(root: View, text: String) {
        assertTrue(text, waitFor { root.withText(text) != null })
        var v: View = root.withText(text)!!
        while (!v.isClickable) v = v.parent as View
        tap(v)
    }

    /** Opens every preference from [row] and chooses as a user does: 4성 only, up to 50만원 a night, 루브르 to visit, 에펠탑 to avoid. */
    private fun choosePreferences(screen: FragmentActivity, row: String) {
        tapText(screen.findViewById(android.R.id.content), row)
        val root = screen.top<PreferSettingFragment>().requireView()
        assertTrue(waitFor { root.findViewById<View>(R.id.btn_exclude_location)?.isShown == true && root.withText("5성") != null })
        assertEquals(listOf("0원", "100만원+"), listOf(R.id.tv_min, R.id.tv_max).map { root.findViewById<TextView>(it).text.toString() })
        assertEquals(emptyList<String>(), screenFaults(root, "prefer_setting"))
        val white = root.context.getColor(R.color.tplib_c_ffffff)
        val chosen = { grade: String -> (root.withText(grade) as TextView).currentTextColor == white }
        tapText(root, "4성")
        assertTrue(waitFor { chosen("4성") && chosen("3성") })
        tapText(root, "3성")
        assertTrue(waitFor { chosen("4성") && !chosen("3성") })
        // The price bar's top end dragged to its middle.
        val bar = root.findViewById<InterparkRangeSeekbar>(R.id.range_prefer)
        assertTrue(bar.isShown)
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to bar.width - 1f, MotionEvent.ACTION_MOVE to bar.width / 2f, MotionEvent.ACTION_UP to bar.width / 2f))
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.height / 2f, 0))
        assertTrue(waitFor { root.findViewById<TextView>(R.id.tv_max).text.toString() == "50만원" })
        // A place to visit and one to avoid, each searched in its panel.
        for ((input, panel, field, typed, place) in listOf(
            listOf(R.id.btn_prefer_location, R.id.cl_prefer_location_search, R.id.et_prefer_location, "루브르", "루브르 박물관"),
            listOf(R.id.btn_exclude_location, R.id.cl_exclude_location_search, R.id.et_exclude_location, "에펠", "에펠탑"))) {
            tap(root.findViewById<View>(input as Int).findViewById(WR.id.et))
            val search = root.findViewById<View>(panel as Int)
            assertTrue(waitFor { search.isShown })
            val et = root.findViewById<View>(field as Int).findViewById<EditText>(WR.id.et)
            assertTrue(et.isShown && et.isEnabled)
            et.setText(typed as String)
            assertTrue(waitFor { search.withText(place as String) != null })
            if (typed == "루브르") assertEquals(emptyList<String>(), screenFaults(search, "prefer_place_search"))
            tapText(search, place as String)
            assertTrue(waitFor { !search.isShown && root.findViewById<View>(input).parent.let { it as View }.withText(place) != null })
        }
        assertEquals(emptyList<String>(), screenFaults(root, "prefer_setting_chosen"))
        tap(root.findViewById(R.id.select_button))
    }

    /** The preferences chosen above, as the stand-in received them with the plan. */
    private fun assertChosen(plan: Plan) {
        val items = plan.prefer!!.sectionList!!.flatMap { it.sectionItemList.orEmpty() }.associateBy { it.id }
        assertEquals("4", items["hotel_star"]!!.userValue)
        assertEquals(500000, items["hotel_price"]!!.max!!.userValue)
        val paris = plan.cities!!.cityList!!.first { it.id == "PAR" }.designate!!.poi!!
        assertEquals(listOf("루브르 박물관" to 1, "에펠탑" to 2), paris.map { it.nameKr to it.planMode })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun editingThePlansCities() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        val cities = fromMoreMenu(detail, "도시 편집")
        val edit = cities.top<EditCityOfPlanFragment>()
        // The plan's dates read in Korean, as the rest of the screen.
        await { cities.findViewById<TextView>(R.id.tv_date).text.toString() == "27.5.1(토) - 5.3(월)" }
        assertEquals(emptyList<String>(), faults(cities, "edit_city", R.id.tv_badge_count))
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changingRoomsAndPreferencesRebuildsThePlan() {
        val plan = newPlan()
        val (detail, _) = openDetail(plan)
        val change = fromMoreMenu(detail, "조건 변경")
        change.top<ChangePreferFragment>()
        // It opens with its rooms and preferences to change.
        await { change.findViewById<RecyclerView>(R.id.rv).childCount > 0 }
        assertEquals(emptyList<String>(), faults(change, "change_prefer", R.id.tv_badge_count))
        assertWords(change.window.decorView, "뒤로", "홈", "내 일정")
        choosePreferences(change, "여행 취향 변경")
        change.top<ChangePreferFragment>()
        assertTrue(waitFor { change.findViewById<View>(android.R.id.content).withText("4성급")?.isShown == true }) // the chosen grade's tag
        assertEquals(emptyList<String>(), faults(change, "change_prefer_chosen", R.id.tv_badge_count))
        tap(change.findViewById(R.id.tv_save))
        change.top<WaitingFragment>()
        await { change.isFinishing }
        val rebuilt = started(DetailActivity::class.java, change)
        assertTrue(rebuilt.intent.getIntExtra("KEY_PLAN_SEQ", 0) > plan.seq!!)
        val saved = ViewModelProvider(change).get(MakePlanViewModel::class.java).savedPlan!!
        assertChosen(saved)

        // 조건 변경 on the rebuilt plan opens its preferences as chosen; a grade added there reaches the next plan.
        val again = fromMoreMenu(openDetail(saved).first, "조건 변경")
        await { again.findViewById<RecyclerView>(R.id.rv).childCount > 0 }
        tapText(again.findViewById(android.R.id.content), "여행 취향 변경")
        val root = again.top<PreferSettingFragment>().requireView()
        val white = root.context.getColor(R.color.tplib_c_ffffff)
        val chosen = { grade: String -> (root.withText(grade) as TextView).currentTextColor == white }
        assertTrue(waitFor { root.findViewById<TextView>(R.id.tv_max).text.toString() == "50만원" && root.withText("루브르 박물관") != null && root.withText("에펠탑") != null })
        assertTrue(chosen("4성") && !chosen("3성"))
        assertEquals(emptyList<String>(), screenFaults(root, "prefer_setting_of_plan"))
        tapText(root, "5성")
        assertTrue(waitFor { chosen("5성") })
        tap(root.findViewById(R.id.select_button))
        again.top<ChangePreferFragment>()
        tap(again.findViewById(R.id.tv_save))
        await { again.isFinishing }
        val next = ViewModelProvider(again).get(MakePlanViewModel::class.java).savedPlan!!
        assertEquals("4,5", next.prefer!!.sectionList!!.flatMap { it.sectionItemList.orEmpty() }.first { it.id == "hotel_star" }.userValue)
    }

    /** Opens the add choice of a day's add button and picks one. */
    private fun chooseAdd(detail: FragmentActivity, date: String, choice: Int) {
        tapWord(shownRow(detail.top<DetailScheduleFragment>()) { it is RouteItem.AddButton && it.date == date }, "일정 추가")
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(choice)?.isShown == true }
        tapAt(ShadowDialog.getLatestDialog().findViewById(choice))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun addingAnActivityAndTrafficByHand() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        chooseAdd(detail, "20270502", R.id.tv_add_schedule_activity)
        val act = started(AddActivityActivity::class.java, detail)
        await { (act.findViewById<RecyclerView>(R.id.rv_add_activity_default).adapter?.itemCount ?: 0) > 1 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), screenFaults(act.window.decorView, "add_activity"))
        var found: List<Place>? = null
        act.viewModel.screenState.observeForever { (it as? BaseAddViewModel.ScreenState.SearchPlaceByKeyword)?.let { r -> found = r.resultList } }
        act.viewModel.onKeywordSearch("센강")
        await { found.orEmpty().any { it.activityData?.goodsNmKr == "센강 유람선" } }
        act.viewModel.onPlaceSelect(found!!.first { it.activityData?.goodsNmKr == "센강 유람선" }, false)
        shadowOf(Looper.getMainLooper()).idle()
        act.viewModel.onSubmit()
        await { act.isFinishing }

        chooseAdd(detail, "20270502", R.id.tv_add_schedule_traffic)
        val traffic = started(DirectAddTrafficActivity::class.java, detail)
        assertEquals(emptyList<String>(), screenFaults(traffic.window.decorView, "direct_add_traffic"))
        assertPlainMemoBox(traffic.findViewById(R.id.etMemo))
        traffic.viewModel.selectTrafficCategory(DirectAddTrafficViewModel.TrafficType.TRAIN)
        traffic.viewModel.inputTrafficStartLocation("파리 리옹역")
        traffic.viewModel.inputTrafficEndLocation("니스역")
        traffic.viewModel.setTimeStart("2027.05.02 (일) 08:00")
        traffic.findViewById<View>(R.id.btn_f_traffic_add).let { assertTrue(it.isShown && it.isEnabled); it.performClick() }
        await { traffic.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it.name == "센강 유람선" } && vm.day(1).any { it is RouteItem.UserTraffic } }
        // Their rows (below the day's sticky header) read as the place row.
        val rows = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        tap(schedule.requireView().findViewById(R.id.cl_collapse))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // scrolled again until the list's rows have caught up with the new items
        await { (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(vm.scheduleList.value!!.indexOfFirst { it.itemType == RouteItem.ItemType.ACTIVITY }, 60)
            rows.children.any { row -> row.shownTexts().any { "파리 리옹역" in it } } }
        settle()
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_activity_traffic", R.id.tv_day))
        assertFalse(rows.withText(app.getString(R.string.plan_detail_schedule_change))?.isShown == true) // nothing handles an activity's 변경
        // Both read as the place row, and a finger on each 더보기 opens its menu (메모, 삭제), not its page.
        for (word in listOf("센강 유람선", "파리 리옹역")) assertRowReadsAsThePlaceRowWithItsMenu(rows.children.first { row -> row.shownTexts().any { word in it } }, word)
        // A finger on the activity's name opens its page, as its card does.
        tapAt(rows.children.first { row -> row.shownTexts().any { "센강 유람선" in it } }.findViewById(R.id.ebwrv))
        var page: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.also { page = it } != null }
        assertEquals("액티비티 상세 정보", page!!.getStringExtra("SUB_WEBVIEW_HEADER_TITLE"))
        // The typed traffic's name line gives its cities as the entry screen sent them: the day's city and the next day's (the way home's).
        assertEquals("파리 - 인천", rows.children.first { row -> row.shownTexts().any { "파리 리옹역" in it } }.text(R.id.ebwrv).trim())

        // The estimate counts the activity at its price, as the server sums it.
        tap(schedule.binding.tabLayout.getTabAt(1)!!.view)
        val estimate = schedule.childFragmentManager.fragments.filterIsInstance<ExpectedEstimateFragment>().single().requireView()
        await { estimate.findViewById<View>(R.id.cl_price_info_title) != null }
        tap(estimate.findViewById(R.id.cl_price_info_title))
        await { estimate.withText("액티비티(1)")?.isShown == true }
        assertEquals("20,000원", (estimate.withText("액티비티(1)")!!.parent as View).text(R.id.tv_price))
        // Its map card shows its name and a heart that saves it.
        val card = mapCard(detail) { it.item is RouteItem.Activity }
        assertEquals("센강 유람선", card.text(R.id.ebwrv).trim())
        tap(card.findViewById(R.id.ib_schedule_detail_item_like))
        settle()
        assertTrue(card.findViewById<View>(R.id.ib_schedule_detail_item_like).isSelected)
        detail.onBackPressed()

        tapAt(shownRow(schedule) { it is RouteItem.UserTraffic }.findViewById(R.id.ebwrv))
        val info = detail.top<TrafficInfoFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // its slide-in ends
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "info_traffic"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp") // the day list is laid out and bound at the size it is drawn
    fun directAddingAPlaceShowsItsInfo() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        chooseAdd(detail, "20270502", R.id.tv_add_schedule_tour_restaurant)
        val poi = started(AddPoiActivity::class.java, detail)
        directInput(poi.findViewById(R.id.rv), "찾는 곳이 없나요? 직접 입력하기")
        val direct = started(DirectAddPoiActivity::class.java, poi)
        await { direct.viewModel.categories.value.orEmpty().isNotEmpty() }
        assertEquals(emptyList<String>(), screenFaults(direct.window.decorView, "direct_add_poi"))
        // The address section shows its map only once an address is found, and no suggestions until there are some.
        assertFalse(direct.findViewById<View>(R.id.map_direct_add).isShown || direct.findViewById<View>(R.id.rcv_keyword_suggest_list).isShown)
        val category = direct.viewModel.categories.value!!.first()
        direct.viewModel.selectActivity1DepthCategory(category)
        direct.viewModel.selectActivity2DepthCategory(category.subCategory.first())
        direct.viewModel.inputPoiName("몽마르트 언덕")
        direct.viewModel.selectCity(city("PAR", 0))
        typeMemo(direct, "해 질 녘에 가기")
        direct.findViewById<View>(R.id.btn_f_traffic_add).let { assertTrue(it.isShown && it.isEnabled); it.performClick() }
        await { direct.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserPoi && it.name == "몽마르트 언덕" } }
        val path = vm.day(1).first { it is RouteItem.UserPoi }.itemPath

        // Its row reads as the place row; a finger on its name opens its info, whose edit entry opens the entry screen:
        // the name typed there replaces the place's.
        foldMap(schedule)
        val row = shownRow(schedule) { it is RouteItem.UserPoi }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_typed_place", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        assertRowReadsAsThePlaceRowWithItsMenu(row, "몽마르트 언덕")
        // Under its name, the category chosen on the entry screen.
        assertEquals(category.categoryNm, row.findViewById<TextView>(R.id.tv_detail_schedule_poi_category).takeIf { it.isShown }?.text?.toString())
        tapAt(row.findViewById(R.id.ebwrv))
        val info = detail.top<PoiInfoFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // its slide-in ends
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "info_poi"))
        assertEquals("해 질 녘에 가기", shownText(info.requireView(), R.id.tv_tour_restaurant_memo_sub))
        val edit = fromMoreMenu(detail, "수정하기", info.requireView()) as DirectAddPoiActivity
        assertEquals("해 질 녘에 가기", memoOf(edit))
        val name = edit.findViewById<View>(R.id.let_poi_name).findViewById<EditText>(WR.id.et)
        assertTrue(name.isShown && name.isEnabled && name.text.toString() == "몽마르트 언덕")
        name.setText("몽마르트 묘지")
        await { edit.viewModel.poiName == "몽마르트 묘지" } // the field reports what is typed once typing pauses
        tap(edit.findViewById(R.id.btn_f_traffic_add))
        await { edit.isFinishing }
        schedule.onActivityResult(3423, Activity.RESULT_OK, null)
        await { vm.day(1).any { it.name == "몽마르트 묘지" } }
        assertEquals(listOf("몽마르트 묘지" to path), vm.day(1).filterIsInstance<RouteItem.UserPoi>().map { it.name to it.itemPath })
        assertTrue(waitFor { shownRow(schedule) { it is RouteItem.UserPoi }.text(R.id.ebwrv).trim() == "몽마르트 묘지" })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp") // the day list is laid out and bound at the size it is drawn
    fun directAddingAFlightShowsItsInfo() {
        // No flight of the planner's goes to Nice: the way there offers 항공편 입력, whose 직접 입력해서 추가 types one in.
        val (detail, vm) = openDetail(newPlan(listOf(city("NCE", 2, "니스"))))
        val schedule = detail.top<DetailScheduleFragment>()
        fromFlightInput(schedule, { it is RouteItem.InputFlight && it.dayIndex == 0 }, "직접 입력해서 추가", "plan_detail_input_flight")
        val air = started(DirectAddAirActivity::class.java, detail)
        assertEquals(emptyList<String>(), screenFaults(air.window.decorView, "direct_add_air"))
        pickAirport(air, R.id.et_air_add_air_departure, "인천", "인천국제공항 (ICN) - 대한민국", "direct_add_air_airports")
        air.findViewById<View>(R.id.let_flight_name).findViewById<EditText>(R.id.et).let { assertTrue(it.isShown && it.isEnabled); it.setText("OZ501") }
        air.viewModel.setDepartureAirDate("2027.05.01 (토) 10:20")
        air.viewModel.setArrivalAirDate("2027.05.01 (토) 16:40")
        typeMemo(air, "창가 좌석 요청")
        // With the arrival airport left empty, 등록완료 stays inactive and a finger on it saves nothing.
        air.findViewById<View>(R.id.btn_finish).let { assertFalse(it.isSelected); tapAt(it); settle(); assertFalse(air.isFinishing) }
        // A word that names no airport and no city: the notice says so under the airport fields, in sight with no scroll.
        typeMemo(air, "카트만두", R.id.et_air_add_air_arrival)
        val none = air.findViewById<View>(R.id.tv_airport_search_result_empty_title)
        assertTrue(waitFor { none.isShown })
        settle()
        assertEquals(emptyList<String>(), screenFaults(air.window.decorView, "direct_add_air_none"))
        val fields = air.findViewById<View>(R.id.cl_air_place).windowBox()
        val notice = none.windowBox()
        assertTrue("$notice under $fields", notice.top >= fields.bottom && air.findViewById<View>(R.id.scroll_view).windowBox().contains(notice))
        pickAirport(air, R.id.et_air_add_air_arrival, "도쿄", "나리타공항 (NRT) - 일본", "direct_add_air_city") // as the field asks, a city's name finds its airports
        air.findViewById<View>(R.id.btn_finish).let { assertTrue(waitFor { it.isShown && it.isSelected }); tapAt(it) } // as the picked airport reaches the form
        await { air.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(0).any { it is RouteItem.UserFlight } }
        tapAt(shownRow(schedule) { it is RouteItem.UserFlight }.findViewById(R.id.ebwrv))
        val info = detail.top<AirInfoFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // its slide-in ends
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "info_air"))
        // The day and the info screen show the flight as typed, in the place of the one it needed.
        assertEquals("OZ501 10:20 - 16:40", vm.day(0).filterIsInstance<RouteItem.Flight>().single().run { "$flightNo $flightTimeInfo" })
        assertEquals("2027.5.1 (토) 오전 10:20 / 2027.5.1 (토) 오후 4:40", info.requireView().run { text(R.id.tv_air_depature_sub) + " / " + text(R.id.tv_air_arrival_sub) })
        // Back on the day list, the typed flight's row reads as the place row: its marker, its name once, its 더보기 beside it, under a finger.
        detail.onBackPressed()
        val rows = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        val at = (rows.adapter as DetailScheduleAdapter).currentList.indexOfFirst { it is RouteItem.UserFlight }
        (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(at, 60)
        await { rows.findViewHolderForAdapterPosition(at)?.itemView?.isShown == true }
        settle()
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_typed_flight", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        // It stands first in its day, where the flight it stands for stood: drawn above the day's places and its hotel.
        val drawn = rows.children.filter { it.isShown && it.bottom > 0 && it.top < rows.height }.sortedBy { it.top }
            .mapNotNull { (rows.adapter as DetailScheduleAdapter).currentList.getOrNull(rows.getChildAdapterPosition(it)) }.filter { it.dayIndex == 0 }
            .mapNotNull { when (it) { is RouteItem.Flight -> "항공"; is RouteItem.Hotel -> "숙소"; is RouteItem.Poi -> "장소"; else -> null } }.toList()
        assertEquals(listOf("항공", "장소", "숙소"), drawn)
        val typed = rows.findViewHolderForAdapterPosition(at)!!.itemView
        assertRowReadsAsThePlaceRowWithItsMenu(typed, typed.findViewById<TextView>(R.id.ebwrv).text.toString().trim())
        // The airport it lands at, under it, reads the city it lies in (not the leg's, 니스).
        assertEquals("도쿄", shownText(rows.findViewHolderForAdapterPosition(at + 1)!!.itemView, R.id.tv_detail_schedule_airport_category))
        // A finger on its name opens its info: its memo shows under 메모, and its 수정하기 gives it back in the memo box,
        // where the keyboard changes it (all selected, typed over); saved, its info shows the memo as changed.
        tapAt(typed.findViewById(R.id.ebwrv))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("창가 좌석 요청", shownText(detail.top<AirInfoFragment>().requireView(), R.id.tv_air_memo_sub))
        val edit = fromMoreMenu(detail, "수정하기", detail.top<AirInfoFragment>().requireView()) as DirectAddAirActivity
        assertEquals("창가 좌석 요청", memoOf(edit))
        typeMemo(edit, "통로 좌석 요청")
        tapAt(edit.findViewById(R.id.btn_finish))
        await { edit.isFinishing }
        schedule.onActivityResult(3423, Activity.RESULT_OK, null)
        await { vm.day(0).any { it is RouteItem.UserFlight && it.memoText == "통로 좌석 요청" } }
        tapAt(shownRow(schedule) { it is RouteItem.UserFlight }.findViewById(R.id.ebwrv))
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals("통로 좌석 요청", shownText(detail.top<AirInfoFragment>().requireView(), R.id.tv_air_memo_sub))
        // Its card on 예상비용 reads its seat grade by name after its number.
        detail.onBackPressed()
        settle()
        tap(schedule.binding.tabLayout.getTabAt(1)!!.view)
        val estimate = schedule.requireView().findViewById<RecyclerView>(R.id.rv_expected_estimate)
        assertTrue(waitFor { estimate.withText("OZ501 일반석")?.isShown == true })
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the page slides in
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "estimate_typed_flight"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun anAddressTypedOnEachDirectAddScreenIsKeptAndShownOnItsInfo() {
        // No hotel has the five stars asked, so the first night offers 숙소 입력.
        val prefer = """{"prefer":{"preferList":[{"sectionId":"hotel","sectionList":[{"id":"hotel_star","userValue":"5"}]}]}}"""
        val (detail, vm) = openDetail(newPlan(json = prefer))
        val schedule = detail.top<DetailScheduleFragment>()
        // The address search finds nothing; a finger on the choice under it keeps the address as typed.
        val typeAddress = { screen: Activity, address: String, shot: String ->
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the name typed before it is taken
            typeMemo(screen, address, R.id.et_add_address)
            val word = app.getString(R.string.add_direct_address_input)
            assertTrue(waitFor { screen.window.decorView.withText(word)?.isShown == true })
            if (shot == "direct_add_poi_address") assertEquals(emptyList<String>(), screenFaults(screen.window.decorView, shot))
            tapWord(screen.window.decorView, word)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            if (shot == "direct_add_hotel_address") assertEquals(emptyList<String>(), screenFaults(screen.window.decorView, shot))
        }
        val addressOnInfo = { which: (RouteItem) -> Boolean, info: Int ->
            schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
            await { vm.scheduleList.value.orEmpty().any(which) }
            tapAt(shownRow(schedule, which).findViewById(R.id.ebwrv))
            settle()
            shownText(detail.supportFragmentManager.fragments.last().requireView(), info).also { detail.onBackPressed(); settle() }
        }

        chooseAdd(detail, "20270502", R.id.tv_add_schedule_tour_restaurant)
        val add = started(AddPoiActivity::class.java, detail)
        directInput(add.findViewById(R.id.rv), "찾는 곳이 없나요? 직접 입력하기")
        val poi = started(DirectAddPoiActivity::class.java, add)
        await { poi.viewModel.categories.value.orEmpty().isNotEmpty() }
        typeMemo(poi, "몽마르트 언덕", R.id.let_poi_name)
        typeAddress(poi, "파리 18구 몽마르트 거리 1", "direct_add_poi_address")
        tapAt(poi.findViewById(R.id.btn_f_traffic_add))
        await { poi.isFinishing }
        assertEquals("파리 18구 몽마르트 거리 1", addressOnInfo({ it is RouteItem.UserPoi }, R.id.tv_tour_restaurant_address))

        chooseAdd(detail, "20270502", R.id.tv_add_schedule_activity)
        val search = started(AddActivityActivity::class.java, detail)
        directInput(search.findViewById(R.id.rv_add_activity_default), "찾는 액티비티가 없나요? 직접 등록하기")
        val act = started(DirectAddActivityActivity::class.java, search)
        await { act.viewModel.categories.value.orEmpty().isNotEmpty() }
        typeMemo(act, "센강 야경 투어", R.id.lsb_activity_name)
        typeAddress(act, "파리 7구 센강 선착장", "direct_add_activity_address")
        tapAt(act.findViewById(R.id.et_f_select_date))
        tapAt(act.findViewById(R.id.btn_f_activity_add))
        await { act.isFinishing }
        assertEquals("파리 7구 센강 선착장", addressOnInfo({ it is RouteItem.UserActivity }, R.id.tv_activity_address))

        val rows = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        rows.scrollToPosition(vm.scheduleList.value!!.indexOfFirst { it.itemType == RouteItem.ItemType.INPUT_HOTEL })
        settle()
        tapWord(rows, app.getString(R.string.plan_detail_schedule_input_hotel))
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText("직접 입력해서 추가") != null }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, "직접 입력해서 추가")
        val hotel = started(DirectAddHotelActivity::class.java, detail)
        typeMemo(hotel, "몽마르트 게스트하우스", R.id.let_hotel_name)
        typeAddress(hotel, "파리 18구 아베스 거리 2", "direct_add_hotel_address")
        tapAt(hotel.findViewById(R.id.et_f_select_date_start))
        settle()
        tapAt(hotel.findViewById(R.id.et_f_select_date_end))
        settle()
        tapAt(hotel.findViewById(R.id.btn_f_traffic_add))
        await { hotel.isFinishing }
        assertEquals("파리 18구 아베스 거리 2", addressOnInfo({ it is RouteItem.UserHotel }, R.id.tv_hotel_address))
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
    @Config(qualifiers = "w540dp-h960dp") // the whole wizard page is laid out, its preference row too
    fun createPlanWizardMakesAPlanFromTheChosenCities() {
        TourPlanManager.executeTourPlanHome(host)
        val home = Robolectric.buildActivity(PlanHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        home.get().top<PlanHomeFragment>().viewModel.startMakePlan()
        shadowOf(Looper.getMainLooper()).idle()
        home.pause().stop() // the wizard covers the home screen, as on a device
        val make = started(MakePlanActivity::class.java, home.get())
        val select = make.top<SelectCityFragment>()
        assertTrue(waitFor { select.requireView().findViewById<TabLayout>(R.id.tab_select_city).tabCount > 0 })
        assertEquals(emptyList<String>(), screenFaults(select.requireView(), "select_city"))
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
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), screenFaults(dates.requireView(), "select_date", R.id.bg_left, R.id.bg_right, R.id.bg_round))
        // The week's seven labels stand over the months' seven columns.
        val week = dates.requireView().findViewById<ViewGroup>(R.id.ll_calendar_week)
        val month = dates.requireView().findViewById<View>(R.id.pager_calendar)
        assertEquals("일월화수목금토", week.children.joinToString("") { (it as TextView).text })
        assertTrue(week.isShown && week.left == month.left && week.width == month.width && week.bottom <= month.top)
        dates.requireView().findViewById<View>(R.id.btn_select_date_bottom_confirm).performClick()

        // Order and nights, rooms and travellers, preferences.
        val create = make.top<CreatePlanFragment>()
        val plan = ViewModelProvider(make).get(MakePlanViewModel::class.java)
        plan.cityList.value!!.forEach { it.valueInfo?.night = 1; create.viewModel.changeNight(it, -1, 1) }
        assertTrue(waitFor { create.requireView().findViewById<RecyclerView>(R.id.rv_crete_plan_list).childCount > 0 })
        assertEquals(emptyList<String>(), screenFaults(create.requireView(), "create_plan", R.id.tv_badge_count))
        assertWords(create.requireView(), "뒤로", "홈", "이동")
        create.viewModel.editRoom(0)
        val rooms = make.top<SelectRoomFragment>()
        assertEquals(emptyList<String>(), screenFaults(rooms.requireView(), "select_room", R.id.tv_departday))
        assertWords(rooms.requireView(), "−", "+")
        assertTrue(rooms.requireView().findViewById<View>(R.id.btn_select_room_complete).isShown)
        rooms.selectRoomViewModel.addAdult()
        rooms.selectRoomViewModel.addAdult(rooms.selectRoomViewModel.roomList.value!![0])
        rooms.selectRoomViewModel.selectComplete()
        make.top<CreatePlanFragment>()
        assertEquals(3, ViewModelProvider(make).get(TourPlanConfigViewModel::class.java).roomList.value!!.sumOf { it.adultList.size })
        choosePreferences(make, "여행 취향 설정")
        make.top<CreatePlanFragment>()
        assertTrue(waitFor { make.findViewById<View>(android.R.id.content).withText("4성급")?.isShown == true }) // the chosen grade's tag
        assertEquals(emptyList<String>(), screenFaults(create.requireView(), "create_plan_chosen", R.id.tv_badge_count))

        // The server recommends another order; taking it leads through the waiting screen to the new plan.
        create.viewModel.createPlan()
        val route = make.top<RecommendRouteFragment>()
        assertEquals(emptyList<String>(), screenFaults(route.requireView(), "recommend_route"))
        route.vm.useRecommendRouteSelect()
        val waiting = make.top<WaitingFragment>().requireView()
        assertTrue(waitFor { waiting.text(R.id.tv_admin_text).isNotEmpty() }) // the server's word while the plan is made
        assertEquals(emptyList<String>(), screenFaults(waiting, "waiting"))
        await { make.isFinishing }
        val detail = started(DetailActivity::class.java, make)
        assertEquals(listOf("ROM", "NCE", "PAR"), plan.savedPlan!!.cities!!.cityList!!.map { it.id })
        assertChosen(plan.savedPlan!!)
        assertTrue(detail.intent.getIntExtra("KEY_PLAN_SEQ", 0) > 0)
    }

    @Test
    fun anAdultTakenOffTheCountLeavesTheirRoomToo() {
        TourPlanManager.executeTourPlanHome(host)
        val home = Robolectric.buildActivity(PlanHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        home.top<PlanHomeFragment>()
        tap(home.findViewById(R.id.cl_select_room)) // the home's travellers row
        val rooms = home.top<SelectRoomFragment>().requireView()
        // The two adults the home starts with share one room, placed by hand; one fewer leaves that room one adult.
        tap(rooms.findViewById(R.id.iv_select_room_adult_minus))
        tap(rooms.findViewById(R.id.btn_select_room_complete))
        home.top<PlanHomeFragment>()
        assertEquals(listOf(1), ViewModelProvider(home).get(TourPlanConfigViewModel::class.java).roomList.value!!.map { it.adultList.size })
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
        confirmNights(make, 31)
        assertEquals(app.getString(R.string.str_please_select_days_termover, SelectDateViewModel.MAX_TERM), ShadowToast.getTextOfLatestToast())
        make.top<SelectDateFragment>()
    }

    /** On the dates step, the given nights from a month ahead, confirmed. */
    private fun confirmNights(make: MakePlanActivity, nights: Int) {
        val dates = make.top<SelectDateFragment>()
        val start = GregorianCalendar().apply { add(Calendar.MONTH, 1) }
        val end = (start.clone() as GregorianCalendar).apply { add(Calendar.DAY_OF_MONTH, nights) }
        ViewModelProvider(dates).get(SelectDateViewModel::class.java).onSelected(nights, start, end, true)
        dates.requireView().findViewById<View>(R.id.btn_select_date_bottom_confirm).performClick()
    }

    @Test
    fun createPlanCityRowsFollowTheChosenCities() {
        TourPlanManager.executeTourPlanTmp(host, null)
        val make = started(MakePlanActivity::class.java)
        val select = make.top<SelectCityFragment>()
        select.viewModel.onSelectCity(City(City.DisplayInfo("파리"), city("PAR", -1)))
        select.viewModel.onSelectCity(City(City.DisplayInfo("로마"), city("ROM", -1)))
        select.viewModel.onSelectDone()
        confirmNights(make, 3)
        val create = make.top<CreatePlanFragment>()
        val rows = create.requireView().findViewById<RecyclerView>(R.id.rv_crete_plan_list)
        val cities = { rows.children.filter { it.findViewById<View>(R.id.tv_create_plan_dest_city) != null }
            .map { it.text(R.id.tv_create_plan_dest_city) to it.findViewById<View>(R.id.iv_create_plan_dest_drag).isShown }.toList() }
        assertTrue(waitFor { cities() == listOf("IN - 파리" to true, "OUT - 로마" to true) })
        // Rome taken off: Paris, alone, reads without IN and can no longer be dragged.
        create.viewModel.deleteCity(ViewModelProvider(make).get(MakePlanViewModel::class.java).cityList.value!!.last())
        assertTrue(waitFor { cities() == listOf("파리" to false) })

        // The screen's own list gets a row for each destination; nights that fill the dates keep the end date.
        val model = create.viewModel
        val (may1, may4) = listOf(1, 4).map { GregorianCalendar(2027, Calendar.MAY, it).time }
        val dest = listOf("파리" to 1, "로마" to 2).map { com.valmefen.library.tourplan.model.planning.SelectDestData(city = it.first, recommendDates = it.second) }
        model.init(null, null, may1, may4, ArrayList(dest), com.valmefen.library.tourplan.model.planning.SelectRoomData(), listOf())
        assertEquals(listOf("IN - 파리", "OUT - 로마"), model.listData.value!!.filterIsInstance<com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel.ListModel.ItemDestination>().map { it.cityName })
        model.goEditDate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(may4, (model.stateData.value as com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel.CreatePlanState.EditDate).endDate)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "en-w540dp-h960dp") // a device in another language: the date typed is kept all the same
    fun directAddingAnActivityNeedsEveryFieldAndShowsItsInfo() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        chooseAdd(detail, "20270502", R.id.tv_add_schedule_activity)
        val act = started(AddActivityActivity::class.java, detail)
        directInput(act.findViewById(R.id.rv_add_activity_default), "찾는 액티비티가 없나요? 직접 등록하기")
        val screen = started(DirectAddActivityActivity::class.java, act)
        await { screen.viewModel.categories.value.orEmpty().isNotEmpty() }
        assertEquals(emptyList<String>(), screenFaults(screen.window.decorView, "direct_add_activity"))
        val category = screen.viewModel.categories.value!!.first()
        screen.viewModel.selectActivity1DepthCategory(category)
        screen.viewModel.selectActivity2DepthCategory(category.childCategoryList!!.first())
        screen.viewModel.selectCity("PAR")
        screen.viewModel.selectDate("2027.05.02 (일) 20:00")
        // Without its name the entry is not complete.
        assertFalse(screen.viewModel.isValidate())
        screen.viewModel.inputActivityName("센강 야경 투어")
        typeMemo(screen, "출발 30분 전 도착")
        screen.findViewById<View>(R.id.btn_f_activity_add).let { assertTrue(it.isShown && it.isEnabled); it.performClick() }
        await { screen.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserActivity && it.name == "센강 야경 투어" } }
        // Its row reads as the place row, its time under its name; a finger on its name opens its info.
        foldMap(schedule)
        val row = shownRow(schedule) { it is RouteItem.UserActivity }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_typed_activity", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        assertRowReadsAsThePlaceRowWithItsMenu(row, "센강 야경 투어")
        // Under its name, the category chosen on the entry screen.
        assertEquals(category.categoryNm, row.findViewById<TextView>(R.id.tv_detail_schedule_activity_category).takeIf { it.isShown }?.text?.toString())
        assertTrue(row.findViewById<View>(R.id.tv_detail_schedule_activity_desc).isShown)
        tapAt(row.findViewById(R.id.ebwrv))
        val info = detail.top<ActivityInfoFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // its slide-in ends
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "info_activity"))
        assertEquals("2027.05.02 (일) 오후 8:00", info.requireView().text(R.id.tv_hotel_checkin_sub))
        assertEquals("출발 30분 전 도착", shownText(info.requireView(), R.id.tv_activity_memo_sub))
        assertFalse("날짜" in (info.requireView().findViewById<ViewGroup>(R.id.cl_warning).getChildAt(0) as TextView).text) // only the address left out is pointed out
    }

    /** A finger on the add list's direct-input row [word], at the list's end, once the list's loading cover has gone. */
    private fun directInput(list: RecyclerView, word: String) {
        val cover = list.rootView.findViewById<View>(R.id.pb_loading)
        await { (list.adapter?.itemCount ?: 0) > 0 && !cover.isShown }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        await { list.withText(word)?.isShown == true && !cover.isShown }
        tapWord(list.rootView, word)
    }

    /** A finger on the 항공편 입력 row [which] (the day list drawn into [shot] first), then on [choice] in its sheet. */
    private fun fromFlightInput(schedule: DetailScheduleFragment, which: (RouteItem) -> Boolean, choice: String, shot: String? = null) {
        foldMap(schedule)
        val row = shownRow(schedule, which)
        if (shot != null) assertEquals(listOf<String>(), screenFaults(schedule.requireView(), shot, R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        tapWord(row, app.getString(R.string.plan_detail_schedule_input_flight))
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(choice) != null }
        tapText(ShadowDialog.getLatestDialog().window!!.decorView, choice)
    }

    @Test
    fun planCountCountsTheMembersPlans() {
        newPlan()
        newPlan()
        assertEquals("2", TourPlanManager.getTourPlanCount(host).await()?.totalCount)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Types [text] into [screen]'s memo box (or the box [id]) as a user does: scrolled to it, a finger on it, then the keyboard, over what it holds (all selected). */
    private fun typeMemo(screen: Activity, text: String, id: Int = R.id.etMemo) {
        val et = screen.findViewById<View>(id).findViewById<EditText>(WR.id.et)
        et.requestRectangleOnScreen(Rect(0, 0, et.width, et.height), true)
        settle()
        tapAt(et)
        assertTrue(et.hasFocus())
        et.onCreateInputConnection(EditorInfo())!!.run { performContextMenuAction(android.R.id.selectAll); commitText(text, 1) }
    }

    /** Picks an airport on 항공 직접 입력 as a user does: [word] typed into the box [id], a finger on the suggestion [offered] (the screen drawn as [shot]). */
    private fun pickAirport(screen: Activity, id: Int, word: String, offered: String, shot: String? = null) {
        typeMemo(screen, word, id)
        val list = screen.findViewById<RecyclerView>(R.id.rcv_keyword_suggest_air_port)
        assertTrue(offered, waitFor { list.withText(offered)?.run { isShown && getGlobalVisibleRect(Rect()) } == true }) // the screen scrolls it into view
        settle() // its scroll ends: a finger on a moving list only stops it
        if (shot != null) assertEquals(emptyList<String>(), screenFaults(screen.window.decorView, shot))
        tapWord(list, offered)
        settle()
    }

    private fun memoOf(screen: Activity) = screen.findViewById<View>(R.id.etMemo).findViewById<EditText>(WR.id.et).text.toString()

    /** The shown text of [id] on [root], or null when it does not show. */
    private fun shownText(root: View, id: Int) = root.findViewById<TextView>(id).takeIf { it.isShown }?.text?.toString()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp") // the day list is laid out and bound at the size it is drawn
    fun itemsTypedByHandKeepTheirTimesAndPlacesOnTheirDays() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        schedule.clickDirectAdd(vm.day(1).first { it is RouteItem.Hotel })
        val hotel = started(DirectAddHotelActivity::class.java, detail)
        hotel.viewModel.inputHotelName("직접 입력 호텔")
        hotel.viewModel.selectCity("PAR")
        hotel.viewModel.setCheckInDate("2027.05.02 (일) 16:00")
        hotel.viewModel.setCheckOutDate("2027.05.03 (월) 10:00")
        typeMemo(hotel, "짐은 프런트에 맡기기")
        hotel.viewModel.invokeConfirm()
        await { hotel.isFinishing }
        chooseAdd(detail, "20270502", R.id.tv_add_schedule_traffic)
        val traffic = started(DirectAddTrafficActivity::class.java, detail)
        traffic.viewModel.selectTrafficCategory(DirectAddTrafficViewModel.TrafficType.TRAIN)
        traffic.viewModel.inputTrafficStartLocation("파리 리옹역")
        traffic.viewModel.inputTrafficEndLocation("니스역")
        traffic.viewModel.setTimeStart("2027.05.02 (일) 07:45")
        traffic.viewModel.invokeConfirm()
        await { traffic.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserHotel } && vm.day(1).any { it is RouteItem.UserTraffic } }
        // The typed hotel's row reads as the place row: its name once, its dates under it.
        foldMap(schedule)
        val hotelRow = shownRow(schedule) { it is RouteItem.UserHotel }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_typed_hotel", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        assertRowReadsAsThePlaceRowWithItsMenu(hotelRow, "직접 입력 호텔")
        assertTrue(hotelRow.findViewById<View>(R.id.tv_detail_schedule_hotel_desc).isShown)

        // The info screens show the typed times and places, with no warning about the item's day.
        tapAt(shownRow(schedule) { it is RouteItem.UserHotel }.findViewById(R.id.ebwrv))
        val hotelInfo = detail.top<HotelInfoFragment>().requireView()
        await { hotelInfo.text(R.id.tv_hotel_checkin_sub).isNotEmpty() }
        assertEquals("2027.5.2 (일) 오후 4:00", hotelInfo.text(R.id.tv_hotel_checkin_sub))
        assertEquals("2027.5.3 (월) 오전 10:00", hotelInfo.text(R.id.tv_hotel_checkout_sub))
        assertTrue(hotelInfo.allTexts().none { it.contains("여행계획 날짜가 상이") })
        // Its memo shows under 메모, and its 수정하기 gives it back in the memo box.
        assertEquals("짐은 프런트에 맡기기", shownText(hotelInfo, R.id.tv_hotel_memo_sub))
        val hotelEdit = fromMoreMenu(detail, "수정하기", hotelInfo) as DirectAddHotelActivity
        assertEquals("짐은 프런트에 맡기기", memoOf(hotelEdit))
        // Its name changed there and saved: the day keeps one hotel, in its place (before the train), under the new name.
        val name = hotelEdit.findViewById<View>(R.id.let_hotel_name).findViewById<EditText>(WR.id.et)
        assertTrue(name.isShown && name.text.toString() == "직접 입력 호텔")
        name.setText("센강 직접 입력 호텔")
        await { hotelEdit.viewModel.hotelName == "센강 직접 입력 호텔" }
        tapAt(hotelEdit.findViewById(R.id.btn_f_traffic_add))
        await { hotelEdit.isFinishing }
        detail.onBackPressed()
        schedule.onActivityResult(3423, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.Hotel && it.hotelName == "센강 직접 입력 호텔" } }
        assertEquals(listOf("센강 직접 입력 호텔"), vm.day(1).filterIsInstance<RouteItem.Hotel>().map { it.hotelName })
        assertTrue(vm.day(1).indexOfFirst { it is RouteItem.UserHotel } < vm.day(1).indexOfFirst { it is RouteItem.UserTraffic })
        shownRow(schedule) { it is RouteItem.UserHotel }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_edited_hotel", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        tapAt(shownRow(schedule) { it is RouteItem.UserTraffic }.findViewById(R.id.ebwrv))
        val trafficInfo = detail.top<TrafficInfoFragment>().requireView()
        await { trafficInfo.text(R.id.tv_traffic_use_start_sub).isNotEmpty() }
        assertEquals("2027.5.2 (일) 오전 7:45", trafficInfo.text(R.id.tv_traffic_use_start_sub))
        assertEquals("파리 리옹역", trafficInfo.text(R.id.tv_traffic_start_location_sub))
        assertEquals("니스역", trafficInfo.text(R.id.tv_traffic_end_location_sub))
        assertTrue(trafficInfo.allTexts().none { it.contains("여행계획 날짜가 상이") })

        // A rail pass typed by hand: its info's 수정하기 opens the entry screen with the pass name, term and seat grade it was saved with.
        detail.onBackPressed()
        chooseAdd(detail, "20270502", R.id.tv_add_schedule_traffic)
        val pass = started(DirectAddTrafficActivity::class.java, detail)
        pass.viewModel.selectTrafficCategory(DirectAddTrafficViewModel.TrafficType.URAILPASS)
        pass.viewModel.inputUrailPassName("유레일 글로벌 패스")
        pass.viewModel.inputUrailPassUseDate("15일")
        settle() // the pass's fields are laid out
        tapAt(pass.findViewById(R.id.cl_seat_class)) // its seat grade picked from the list with a finger
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText("3등급") != null }
        tapWord(ShadowDialog.getLatestDialog().window!!.decorView, "3등급")
        pass.viewModel.inputTrafficStartLocation("파리")
        pass.viewModel.inputTrafficEndLocation("로마")
        pass.viewModel.setTimeStart("2027.05.02 (일)")
        pass.viewModel.setTimeEnd("2027.05.03 (월)")
        typeMemo(pass, "3일째부터 개시")
        pass.findViewById<View>(R.id.btn_f_traffic_add).let { assertTrue(it.isShown && it.isEnabled); it.performClick() }
        await { pass.isFinishing }
        schedule.onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { vm.day(1).any { it is RouteItem.UserTraffic && it.name == "유레일패스" } }
        // Its row gives the pass's term under its city; a finger on the city opens its info.
        val passRow = shownRow(schedule) { it is RouteItem.UserTraffic && it.name == "유레일패스" }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_typed_pass", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        assertTrue(passRow.shownTexts().toString(), "15일" in passRow.shownTexts())
        tapAt(passRow.findViewById(R.id.ebwrv))
        val passInfo = detail.top<TrafficInfoFragment>()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)) // its slide-in ends
        assertEquals(emptyList<String>(), screenFaults(detail.window.decorView, "info_pass"))
        assertEquals("3등급", passInfo.requireView().text(R.id.tv_traffic_seat_grade_sub)) // the grade as its entry screen named it
        assertEquals("3일째부터 개시", shownText(passInfo.requireView(), R.id.tv_hotel_memo_sub))
        val edit = fromMoreMenu(detail, "수정하기", passInfo.requireView()) as DirectAddTrafficActivity
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), screenFaults(edit.window.decorView, "direct_edit_pass"))
        assertEquals("유레일 글로벌 패스", edit.findViewById<View>(R.id.et_u_rail_pass_name).findViewById<EditText>(WR.id.et).text.toString())
        assertEquals("15일", edit.findViewById<View>(R.id.et_u_rail_pass_use_term).findViewById<EditText>(WR.id.et).text.toString())
        assertEquals("3등급", edit.findViewById<TextView>(R.id.tv_seat_class_selected).text.toString())
        assertEquals("3일째부터 개시", memoOf(edit))
    }

    private fun settle() = repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50) }

    /** The plan's map opened on the first card (after the first) that [which] picks: the card is drawn, then the server says if it is saved. */
    private fun mapCard(detail: FragmentActivity, which: (RouteItem.Map) -> Boolean): View {
        detail.top<DetailScheduleFragment>().viewModel.openDetailMap()
        val pager = detail.top<DetailMapFragment>().requireView().findViewById<ViewPager>(R.id.vp_schedule_detail)
        await { (pager.adapter?.count ?: 0) > 3 }
        val pages = pager.adapter as DetailMapPagerAdapter
        val page = (1 until pages.count).first { which(pages.getPlanItem(it)!!) }
        pager.currentItem = page - 1
        settle()
        pager.currentItem = page
        settle()
        return pages.getItem(page).requireView()
    }

    @Test
    fun aSavedHeartOnTheMapStaysSavedAndASecondTapRemovesIt() {
        val (detail, _) = openDetail(newPlan())
        val heartOfPlace = { mapCard(detail) { it.hasZzim } }
        val heart = heartOfPlace().findViewById<View>(R.id.ib_schedule_detail_item_like)
        assertTrue(heart.isShown && !heart.isSelected)
        heart.performClick()
        settle()
        // Opened again, the map shows it saved (the heart, not the whole card); a second tap takes it off the server.
        detail.onBackPressed()
        val card = heartOfPlace()
        val saved = card.findViewById<View>(R.id.ib_schedule_detail_item_like)
        assertTrue(saved.isShown && saved.isSelected && !card.isSelected)
        saved.performClick()
        settle()
        detail.onBackPressed()
        assertFalse(heartOfPlace().findViewById<View>(R.id.ib_schedule_detail_item_like).isSelected)

        // A hotel's card shows the hotel's name and a heart that saves it, as a place's does.
        detail.onBackPressed()
        val hotel = mapCard(detail) { it.item is RouteItem.Hotel }
        assertEquals("파리 센강 호텔", hotel.text(R.id.ebwrv).trim())
        tap(hotel.findViewById(R.id.ib_schedule_detail_item_like))
        settle()
        assertTrue(hotel.findViewById<View>(R.id.ib_schedule_detail_item_like).isSelected)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp") // 항공 직접 입력 offers its airports where the screen shows them
    fun addFlightOffersTheLegsAirportsAndRefusesABookedFlightTwice() {
        // No flight of the planner's comes home from Nice: the way home's 항공편 입력, 검색해서 추가, offers its cities and
        // airports, and a flight typed from there (찾는 항공편이 없나요? 직접 입력하기) takes its place.
        val (nice, niceVm) = openDetail(newPlan(listOf(city("NCE", 2, "니스"))))
        fromFlightInput(nice.top(), { it is RouteItem.InputFlight && it.dayIndex == 2 }, "검색해서 추가")
        val back = started(AddAirActivity::class.java, nice)
        val rows = back.findViewById<RecyclerView>(R.id.rv_add_air_default)
        await { rows.withText("니스-인천") != null }
        assertTrue(waitFor { rows.withText("니스코트다쥐르공항 NCE")?.isShown == true && rows.withText("인천국제공항 ICN")?.isShown == true })
        // 검색 opens the search of this leg: its airports and day, for the plan's two adults.
        await { !back.findViewById<View>(R.id.pb_loading).isShown } // the list's loading cover takes taps until the bookings come
        assertEquals(PlanUrl.OVERSEAS_AIR_SEARCH + "?planSeq=${niceVm.getPlanSeq()}&Channel=makeplan&trip=OW&adt=2&chd=0&inf=0&comp=Y" +
            "&sCity1=NCE&sCity1Name=니스코트다쥐르공항 NCE&sDate1=20270503&eCity1=ICN&eCity1Name=인천국제공항 ICN", pageOpened(back) { tapWord(rows, "검색") })
        directInput(rows, back.getString(R.string.add_air_direct_input))
        val typed = started(DirectAddAirActivity::class.java, back)
        pickAirport(typed, R.id.et_air_add_air_departure, "니스", "니스코트다쥐르공항 (NCE) - 프랑스")
        pickAirport(typed, R.id.et_air_add_air_arrival, "인천", "인천국제공항 (ICN) - 대한민국")
        typed.viewModel.setDepartureAirDate("2027.05.03 (월) 09:00")
        typed.viewModel.setArrivalAirDate("2027.05.03 (월) 11:00")
        typeMemo(typed, "AF1388", R.id.let_flight_name)
        tapAt(typed.findViewById(R.id.btn_finish))
        await { typed.isFinishing }
        shadowOf(back).receiveResult(shadowOf(back).nextStartedActivityForResult.intent, Activity.RESULT_OK, null) // its result, as the system hands it back
        assertTrue(back.isFinishing)
        nice.top<DetailScheduleFragment>().onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { niceVm.day(2).any { it is RouteItem.UserFlight } }
        assertEquals(listOf("AF1388"), niceVm.day(2).filterIsInstance<RouteItem.Flight>().map { it.flightNo })

        // The way out's 항공편 입력 lists the member's booking on that leg (인천→니스, bought outside the planner's list): a finger on
        // it adds it. Offered again on the booked flight (which no finger reaches), it is refused with a message the user can read.
        fromFlightInput(nice.top(), { it is RouteItem.InputFlight && it.dayIndex == 0 }, "검색해서 추가")
        val pick = { air: AddAirActivity, look: Boolean ->
            val offered = air.findViewById<RecyclerView>(R.id.rv_add_air_default)
            await { air.viewModel.addAirList.value.orEmpty().any { it is AddAirTicket } }
            val booked = air.viewModel.addAirList.value!!.filterIsInstance<AddAirTicket>().single()
            // The booking says whether it is one way or a round trip; typing a flight in is offered below it.
            (if (look) listOf(offered.adapter!!.itemCount - 1 to air.getString(R.string.add_air_direct_input)) else listOf()).plus(air.viewModel.addAirList.value!!.indexOf(booked) to booked.tripTypeName).forEach { (at, text) ->
                offered.scrollToPosition(at)
                assertTrue(text, waitFor { offered.withText(text)?.isShown == true })
            }
            await { !air.findViewById<View>(R.id.pb_loading).isShown }
            if (look) assertEquals(emptyList<String>(), faults(air, "add_air_booked"))
            tapText(offered, "인천국제공항 - 니스코트다쥐르공항")
        }
        val out = started(AddAirActivity::class.java, nice).also { pick(it, true) }
        await { out.isFinishing }
        nice.top<DetailScheduleFragment>().onActivityResult(DetailActivity.REQ_REFRESH, Activity.RESULT_OK, null)
        await { niceVm.day(0).filterIsInstance<RouteItem.Flight>().any { it.additionalInfo?.reservationFlightCode == "RF1362" } }
        nice.top<DetailScheduleFragment>().clickAddPlan(niceVm.day(0).first { it is RouteItem.Flight })
        val again = started(AddAirActivity::class.java, nice).also { pick(it, false) }
        assertFalse(again.isFinishing)
        assertEquals(app.getString(R.string.is_already_contain_air_in_plan), ShadowToast.getTextOfLatestToast())

        // The booked flight shows as booked: its row reads 예약완료, and the estimate's bookings (예약한 상품만 보기) count it at its fare.
        val schedule = nice.top<DetailScheduleFragment>()
        val booked = { it: RouteItem -> (it as? RouteItem.Flight)?.additionalInfo?.reservationFlightCode == "RF1362" }
        foldMap(schedule) // unfolded again by the second 항공편 입력
        shownRow(schedule, booked)
        assertEquals("예약완료", niceVm.scheduleList.value!!.first(booked).badgeText)
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_booked_flight", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        tap(schedule.binding.tabLayout.getTabAt(1)!!.view)
        val estimate = schedule.requireView().findViewById<RecyclerView>(R.id.rv_expected_estimate)
        tapText(estimate, "예약한 상품만 보기")
        await { estimate.withText("총 예약요금")?.isShown == true }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "estimate_booked_flight"))
        assertTrue(estimate.withText("성인 1명")?.isShown == true) // the booking's travellers, as its card reads them
        // A finger on 예약요금정보 opens the box: each of its lines drawn at its size inside it, as it reads.
        tapWord(estimate, "예약요금정보")
        await { estimate.withText("항공권(1)")?.isShown == true }
        settle()
        val lines = estimate.findViewById<ViewGroup>(R.id.ll_price_list_info).children.toList()
        assertEquals(listOf(listOf("항공권(1)", "1,200,000원"), listOf("호텔(1)", "300,000원"), listOf("액티비티(0)", "0원"), listOf("교통(0)", "0원")), lines.map { it.shownTexts() })
        assertTrue(lines.flatMap { listOf(it) + (it as ViewGroup).children }.all { it.width > 0 && it.height > 0 && estimate.findViewById<View>(R.id.cl_information).windowBox().contains(it.windowBox()) })
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "estimate_booked_lines"))
    }

    @Test
    fun theSharedLinkOpensThePlanAndOnlyItsMemberGetsTheOwnersRows() {
        val plan = newPlan()
        val (detail, vm) = openDetail(plan)
        assertTrue(vm.scheduleList.value!!.filter { it.itemType.scheduleItem }.all { it.isEditableItem })
        val chooser = android.content.pm.ResolveInfo().apply { activityInfo = android.content.pm.ActivityInfo().apply { packageName = "android"; name = "Chooser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_CHOOSER), chooser)
        detail.top<DetailScheduleFragment>().onClickHeaderShareButton(View(app))
        val text = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        val link = text.lines().last()
        assertTrue(TourPlanManager.isTourPlanScheme(link))
        assertTrue(TourPlanManager.isTourPlanDetail(android.net.Uri.parse(link)))

        // Another member opens the link: the plan shows, without the owner's rows.
        session.delete()
        session.insert("tourer02", "Other", "M2", "100002", "")
        TourPlanManager.executeTourPlanScheme(host, link)
        val other = started(DetailActivity::class.java)
        assertEquals(plan.seq, other.intent.getIntExtra("KEY_PLAN_SEQ", 0))
        val seen = ViewModelProvider(other).get(plan.seq.toString(), PlanDetailViewModel::class.java)
        await { seen.detailSchedule.value?.routeDayList?.size == 3 }
        assertTrue(seen.scheduleList.value.orEmpty().filter { it.itemType.scheduleItem }.none { it.isEditableItem })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun aMemoIsWrittenOnAnItemAndOnADay() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        /** The memo editor opened on [item], over the plan screen in a window of its own. */
        fun editor(item: RouteItem): MemoDialog {
            val memo = { detail.supportFragmentManager.fragments.filterIsInstance<MemoDialog>().lastOrNull { it.item === item } }
            await { memo()?.dialog?.isShowing == true }
            return memo()!!
        }
        /** A finger on [word] in the editor's own window (and [then], e.g. a confirmation) closes it, leaving the plan screen's back stack as it was. */
        fun closeBy(memo: MemoDialog, word: String, then: () -> Unit = {}) {
            val window = memo.requireDialog()
            tapWord(window.window!!.decorView, word)
            then()
            await { !window.isShowing && detail.supportFragmentManager.fragments.none { it is MemoDialog } && detail.supportFragmentManager.backStackEntryCount == 0 }
        }
        fun write(item: RouteItem, text: String, was: String = "", open: () -> Unit) {
            open()
            val memo = editor(item)
            assertEquals(was, memo.requireView().findViewById<EditTextBox>(R.id.etb).getText()) // it opens on the memo it edits
            memo.requireView().findViewById<EditTextBox>(R.id.etb).setText(text)
            val window = memo.requireDialog().window!!.decorView // drawn at the size its window lays out on the screen
            assertEquals(listOf<String>(), screenFaults(window, "plan_detail_memo_edit", width = window.width, height = window.height))
            assertTrue(window.withText("메모")!!.getGlobalVisibleRect(Rect())) // its title reads in its window, and the typed memo on one line
            assertEquals(1, memo.requireView().findViewById<EditText>(R.id.et).lineCount)
            closeBy(memo, "저장")
        }
        val place = vm.day(1).first { it.itemType == RouteItem.ItemType.POI }
        foldMap(schedule)
        // Written from the place's row (a finger on 더보기, then on 메모).
        write(vm.scheduleList.value!!.first { it.itemPath == place.itemPath }, "오전에 방문") { fromMore(shownRow(schedule) { it.itemPath == place.itemPath }, "메모") }
        await { vm.day(1).any { it.itemPath == place.itemPath && it.memoText == "오전에 방문" } }
        // A memo written on a day (a finger on its 메모 추가) is a row of its own that shows its text.
        val addRow = { item: RouteItem -> item is RouteItem.AddButton && item.dayIndex == 1 }
        write(vm.scheduleList.value!!.first(addRow), "저녁은 숙소 근처") { tapWord(shownRow(schedule, addRow), "메모 추가") }
        await { vm.day(1).any { it is RouteItem.Memo } }
        val rows = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(vm.scheduleList.value!!.indexOfFirst { it is RouteItem.Memo }, 60) // below the day's sticky header
        await { rows.withText("저녁은 숙소 근처")?.isShown == true }
        settle()
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_memo", R.id.tv_day))
        // Edited from its row's more menu (a finger on 더보기, then on 수정하기), the day's memo stays one row and shows the new text.
        write(vm.scheduleList.value!!.first { it is RouteItem.Memo }, "저녁은 시장에서", "저녁은 숙소 근처") { fromMore(rows.children.first { it.withText("저녁은 숙소 근처") != null }, "수정하기") }
        await { vm.day(1).filterIsInstance<RouteItem.Memo>().map { it.memoText } == listOf("저녁은 시장에서") }
        await { rows.withText("저녁은 시장에서")?.isShown == true }
        settle()
        // Deleted from its row's more menu (삭제하기 → 확인), the day's memo leaves the list at once.
        fromMore(rows.children.first { it.withText("저녁은 시장에서") != null }, "삭제하기")
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(app.getString(R.string.tplib_memo_delete_title)) != null }
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf<String>(), screenFaults(confirm, "plan_detail_memo_delete", width = confirm.width, height = confirm.height))
        tapAt(ShadowDialog.getLatestDialog().findViewById(WR.id.btnPositive))
        await { vm.scheduleList.value!!.none { it is RouteItem.Memo } }
        settle()
        assertTrue(rows.withText("저녁은 시장에서")?.isShown != true)
        // The place's memo, opened from its row (더보기 → 메모), reads with 삭제 and 닫기: 닫기 closes it as it was, 삭제 → 확인 deletes it and closes it.
        fun readPlaceMemo(): MemoDialog {
            fromMore(shownRow(schedule) { it.itemPath == place.itemPath }, "메모")
            return editor(vm.scheduleList.value!!.first { it.itemPath == place.itemPath })
        }
        val read = readPlaceMemo()
        val window = read.requireDialog().window!!.decorView
        assertEquals(listOf<String>(), screenFaults(window, "plan_detail_memo_read", width = window.width, height = window.height))
        assertWords(read.requireDialog().window!!.decorView, "오전에 방문", "삭제", "닫기")
        closeBy(read, "닫기")
        assertEquals("오전에 방문", vm.day(1).first { it.itemPath == place.itemPath }.memoText)
        closeBy(readPlaceMemo(), "삭제") {
            await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText(app.getString(R.string.tplib_memo_delete_title)) != null }
            tapAt(ShadowDialog.getLatestDialog().findViewById(WR.id.btnPositive))
        }
        assertEquals("", vm.day(1).first { it.itemPath == place.itemPath }.memoText)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun theDetailsNoticesActAndStayAsSaved() {
        // Five nights in Paris with their ten places moved to the first day (as the edit screen moves them), and the flight landing at its airport.
        val plan = newPlan(listOf(city("PAR", 5, "파리")))
        val days = DetailScheduleRepository.get().getDetailScheduleList(plan.seq!!, MEM_NO).await()!!.routeDayList!!
        val places = JSONArray(days.flatMap { it.itemList.orEmpty() }.filterIsInstance<RouteItem.Poi>().map { JSONObject().put("itemPath", it.itemPath) })
        val moved = JSONObject().put("route_day", JSONArray(days.mapIndexed { i, d -> JSONObject().put("date", d.date).put("items", if (i == 0) places else JSONArray()) }))
        DetailScheduleRepository.get().editSchedulePoi(plan.seq!!, "N", moved.toString().toRequestBody("application/json".toMediaType())).await()
        val (detail, vm) = openDetail(plan, days = 6)
        val schedule = detail.top<DetailScheduleFragment>()
        foldMap(schedule)
        val tooMuch = shownRow(schedule) { it is RouteItem.TooMuch }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_too_much", R.id.tv_day, R.id.v_click_area1, R.id.v_click_area2, R.id.v_click_area3))
        assertWords(tooMuch, "하루에 10곳 이상을 다니는 일정이에요. 다른 날로 나누어 보세요.", "닫기")
        tapAt(tooMuch.findViewById(R.id.iv_cancel))
        val list = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list).adapter as DetailScheduleAdapter
        await { vm.scheduleList.value!!.none { it is RouteItem.TooMuch } && list.currentList.none { it is RouteItem.TooMuch } } // gone from the drawn list too, before its rows are looked up by position
        // The rental-car prompt after the airport: a finger on it opens the traffic input for its day, its 닫기 puts it away.
        val rentalCar = shownRow(schedule) { it is RouteItem.RentalCarAsk }
        tapWord(rentalCar, "공항에서 렌터카를 이용하시나요? 렌터카 일정을 넣어 보세요.")
        val input = shadowOf(detail).nextStartedActivityForResult.intent
        assertEquals(DirectAddTrafficActivity::class.java.name, input.component?.className)
        val traffic = Robolectric.buildActivity(DirectAddTrafficActivity::class.java, input).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf<String>(), faults(traffic, "plan_rental_car_traffic"))
        assertTrue(traffic.window.decorView.withText("렌터카")!!.parent.let { it is View && it.isSelected } && traffic.findViewById<View>(R.id.et_f_traffic_add_departure).withText("파리") != null)
        traffic.finish()
        tapAt(rentalCar.findViewById(R.id.iv_cancel))
        await { vm.scheduleList.value!!.none { it is RouteItem.RentalCarAsk } }
        // Both stay away when the plan is opened again.
        detail.finish()
        assertTrue(openDetail(plan, days = 6).second.scheduleList.value!!.none { it is RouteItem.TooMuch || it is RouteItem.RentalCarAsk })
        // A copy of the plan says when it was copied, until its 닫기.
        var copy: Plan? = null
        DetailScheduleRepository.get().copyPlan(plan.seq!!, MEM_NO, "id", "name", object : IApiVoCallback<Plan> {
            override fun onSuccess(response: Plan) { copy = response }
            override fun onFail(t: Throwable) = throw t
        })
        await { copy != null }
        val bar = openDetail(copy!!, days = 6).first.top<DetailScheduleFragment>().binding.llWarning
        await { bar.isShown }
        assertTrue(bar.text(R.id.tv_information).endsWith("복사된 새 여행 일정입니다."))
        tapAt(bar.getChildAt(1)) // its 닫기
        assertFalse(bar.isShown)
        assertFalse(openDetail(copy!!, days = 6).first.top<DetailScheduleFragment>().binding.llWarning.isShown)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun theDayListMovesThePlanToTheChosenDay() {
        val (detail, vm) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        foldMap(schedule)
        // A finger on the first day's header opens the plan's days, each with its city.
        tapWord(schedule.requireView(), "1일차 5.1(토)")
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText("3일차 5.3(월)") != null }
        val sheet = ShadowDialog.getLatestDialog()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the sheet slides up
        assertEquals(listOf<String>(), screenFaults(sheet.window!!.decorView, "plan_detail_day_list"))
        assertWords(sheet.window!!.decorView, "1일차 5.1(토)", "2일차 5.2(일)", "파리")
        // The day chosen closes the list, and the plan shows from that day's header.
        tapWord(sheet.window!!.decorView, "2일차 5.2(일)")
        val rows = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        val at = vm.scheduleList.value!!.indexOfFirst { it is RouteItem.Day && it.dayIndex == 1 }
        await { !sheet.isShowing && (rows.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == at }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun thePlanListSortsByTheChosenOrder() {
        val june = newPlan(start = "2027-06-01")
        val july = newPlan(start = "2027-07-01") // made later
        TourPlanManager.executeTourPlanList(host)
        val list = started(MyPlanListActivity::class.java) as FragmentActivity
        val fragment = list.supportFragmentManager.fragments.filterIsInstance<MyPlanListFragment>().single()
        val order = { fragment.viewModel.myPlanList.value.orEmpty().filterIsInstance<Plan>().map { it.seq } }
        await { order() == listOf(july.seq, june.seq) && list.findViewById<View>(R.id.group_loading).visibility == View.GONE && list.window.decorView.withText("최근 수정순")?.isShown == true }
        // The upcoming plans' header shows their order; a finger on it offers the others.
        tapWord(list.window.decorView, "최근 수정순")
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText("가까운 출발일순") != null }
        val chooser = ShadowDialog.getLatestDialog().window!!.decorView
        assertEquals(listOf<String>(), screenFaults(chooser, "my_plan_list_sort"))
        tapWord(chooser, "가까운 출발일순")
        await { order() == listOf(june.seq, july.seq) }
        await { list.window.decorView.withText("가까운 출발일순")?.isShown == true }
        assertWords(list.window.decorView, "가까운 출발일순")
        // Some time on, a finger on the June plan opens it, and a place taken off it (더보기 → 삭제 → 확인) makes it the latest
        // edited: back on the list, 최근 수정순 shows it first.
        Thread.sleep(1000) // the stand-in keeps times to the second
        tapAt(list.findViewById<RecyclerView>(R.id.rcv_bottom_sheet_expand).children.first { (DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? TplibItemMyplanExpandOncomingBinding)?.item?.seq == june.seq }.findViewById(R.id.tv_item_myplan_expand_title))
        await { shadowOf(list).peekNextStartedActivity() != null }
        val detail = started(DetailActivity::class.java, list) as FragmentActivity
        val vm = ViewModelProvider(detail).get(june.seq.toString(), PlanDetailViewModel::class.java)
        await { vm.detailSchedule.value?.routeDayList?.size == 3 }
        val schedule = detail.top<DetailScheduleFragment>()
        foldMap(schedule)
        val place = vm.day(0).first { it.itemType == RouteItem.ItemType.POI }.itemPath
        fromMore(shownRow(schedule) { it.itemPath == place }, "삭제")
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(app.getString(R.string.tplib_want_to_delete_route_item)) != null }
        tapAt(ShadowDialog.getLatestDialog().findViewById(WR.id.btnPositive))
        await { vm.day(0).none { it.itemPath == place } }
        detail.onBackPressed()
        tapWord(list.window.decorView, "가까운 출발일순")
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.withText("최근 수정순") != null }
        tapWord(ShadowDialog.getLatestDialog().window!!.decorView, "최근 수정순")
        await { order() == listOf(june.seq, july.seq) && list.window.decorView.withText("최근 수정순")?.isShown == true }
        settle()
        assertEquals(listOf<String>(), faults(list, "my_plan_list_edited_first"))
    }

    @Test
    fun theMembersBookingsShowOnTheirDays() {
        val plan = Gson().fromJson("{}", Plan::class.java).copy(cities = Plan.CityPlan(listOf(city("NCE", 2, "니스")), city("6049715", 0, "인천"), city("6049715", 0, "인천")))
        plan.startDate = "2027-05-01"
        val (detail, vm) = openDetail(MakePlanRepository.get().savePlan(TourPlanManager.App.TOUR, MEM_NO, "id", "name", plan).await()!!)
        detail.top<DetailScheduleFragment>()
        // The member booked the Nice hotel from May 2nd: the plan's hotel rows show it booked.
        await { vm.scheduleList.value.orEmpty().filterIsInstance<RouteItem.Hotel>().any { it.hasReservation } }
        assertEquals("예약완료", vm.scheduleList.value!!.filterIsInstance<RouteItem.Hotel>().first { it.hasReservation }.badgeText)
    }

    @Test
    fun theEstimateTabShowsTheAmounts() {
        val (detail, _) = openDetail(newPlan())
        val schedule = detail.top<DetailScheduleFragment>()
        tap(schedule.binding.tabLayout.getTabAt(1)!!.view)
        val estimate = schedule.childFragmentManager.fragments.filterIsInstance<ExpectedEstimateFragment>().single()
        val list = estimate.requireView().findViewById<RecyclerView>(R.id.rv_expected_estimate)
        await { list.withText("3,560,000원") != null }
        // The amounts by kind open under the price title, as a user taps it. Two flights for two adults, two hotel nights, as the stand-in summed them.
        tap(list.findViewById(R.id.cl_price_info_title))
        await { list.withText("3,560,000원")?.isShown == true }
        assertTrue(list.withText("360,000원")?.isShown == true)
    }

    /** The 예상비용 tab of [plan]'s detail as a user opens it, its flight cards drawn as [name]: the whole screen and the tab's list. */
    private fun estimateOf(plan: Plan, name: String): Pair<View, RecyclerView> {
        val schedule = openDetail(plan).first.top<DetailScheduleFragment>()
        tap(schedule.binding.tabLayout.getTabAt(1)!!.view)
        val list = schedule.requireView().findViewById<RecyclerView>(R.id.rv_expected_estimate)
        await { list.findViewById<View>(R.id.ll_air_info)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the page slides in
        assertEquals(emptyList<String>(), screenFaults(schedule.requireView(), name)) // drawn, it ends its slide as a device's frames do
        return schedule.requireView() to list
    }

    /** The shown texts of each shown card (scl_body's row) in [list]. */
    private fun cards(list: RecyclerView): List<List<String>> =
        list.children.filter { it.findViewById<View>(R.id.scl_body)?.isShown == true }.map { it.shownTexts() }.toList()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun theEstimatesFlightAndHotelCardsPriceThePlansTravellersAndRooms() {
        // Two adults in one room, two nights in Paris: each flight for two, one stay of two nights in one room.
        val (small, smallList) = estimateOf(newPlan(), "estimate_flights_two")
        // Each card: its dates as its title, its legs, its travellers and its price.
        assertEquals(listOf(listOf("27.5.1(토)", "2인", "1,800,000원"), listOf("27.5.3(월) - 27.5.4(화)", "2인", "1,760,000원")),
            cards(smallList).map { listOf(it[0], it[it.size - 2], it.last()) })
        assertTrue(smallList.findViewById<View>(R.id.iv_arrow).isShown) // its adults' fares open under the price
        tapText(smallList, "호텔")
        await { smallList.withText("파리 센강 호텔")?.isShown == true }
        assertEquals(listOf(listOf("파리", "파리 센강 호텔", "평점", "4.0", "2박 / 성인 2명", "360,000원")), cards(smallList).map { it.filter(String::isNotEmpty) })
        assertEquals(emptyList<String>(), screenFaults(small, "estimate_hotels_two"))

        // Three adults in one room, an adult and a child in another; a night in Paris, one in Rome.
        val rooms = listOf(Room(listOf(Traveler.adult(), Traveler.adult(), Traveler.adult())), Room(listOf(Traveler.adult(), Traveler.child(8))))
        val (large, list) = estimateOf(newPlan(listOf(city("PAR", 1, "파리"), city("ROM", 1, "로마")), rooms = rooms), "estimate_flights_five")
        assertEquals(listOf("4,280,000원", "4,040,000원"), cards(list).map { it.first { t -> t.endsWith("원") } }) // 4 adults' and a child's fares
        assertTrue(cards(list).all { "5인" in it })
        // The first flight's fares by age open under its price, as a user taps it.
        val first = list.children.first { it.findViewById<View>(R.id.scl_body)?.isShown == true }
        assertFalse(first.withText("성인 4명 3,600,000원")!!.isShown)
        tapAt(first.findViewById(R.id.tv_price))
        await { first.withText("성인 4명 3,600,000원")?.isShown == true }
        assertTrue(first.withText("소아 1명 680,000원")!!.isShown)
        assertEquals(emptyList<String>(), screenFaults(large, "estimate_flight_fares"))
        tapText(list, "호텔")
        await { list.withText("로마 콜로세오 호텔")?.isShown == true }
        // Each night for both rooms; the traveller line names the fullest room, as the card says.
        val hotels = cards(list)
        assertEquals(listOf("360,000원", "320,000원"), hotels.map { it.last() })
        assertTrue(hotels.all { "1박 / 성인 3명" in it && "전체 객실 요금 (인원은 가장 많은 객실 기준)" in it })
        assertEquals(emptyList<String>(), screenFaults(large, "estimate_hotels_five"))
    }

    private fun View.shownTexts(): List<String> =
        if (!isShown) emptyList() else if (this is TextView) listOf(text.toString().trim()) else (this as? ViewGroup)?.children?.flatMap { it.shownTexts() }?.toList().orEmpty()

    private fun View.allTexts(): List<String> =
        if (this is TextView) listOf(text.toString()) else (this as? ViewGroup)?.children?.flatMap { it.allTexts() }?.toList().orEmpty()

    @Test
    fun theTutorialsMakePlanButtonStartsTheWizard() {
        PrefUtil.getInstance().setReadTutorial(app, false)
        TourPlanManager.executeTourPlanHome(host)
        val home = started(PlanHomeActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        val make = tutorial.findViewById<View>(R.id.buttonMakePlan)
        assertTrue(make.isShown && make.isEnabled)
        make.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(tutorial).resultCode)
        assertEquals(MakePlanActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component?.className)
    }

    @Test
    fun anUnknownCityIsRequestedByItsName() {
        TourPlanManager.executeTourPlanTmp(host, null)
        val make = started(MakePlanActivity::class.java)
        val select = make.top<SelectCityFragment>()
        select.viewModel.onSearchKeywordChanged("엘도라도")
        await { select.viewModel.yetCity.value?.displayInfo?.name == "엘도라도" }
        shadowOf(Looper.getMainLooper()).idle()
        val open = select.requireView().withText(select.getString(R.string.plan_dest_request_open))!! // the not-yet-open city panel's button
        assertTrue(open.isShown && open.isEnabled)
        open.performClick()
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("요청되었습니다.", ShadowToast.getTextOfLatestToast())
    }

    /** The address of the web page that [tap] opened from [detail]. */
    private fun pageOpened(detail: Activity, tap: () -> Unit): String? {
        tap()
        var page: Intent? = null
        await { shadowOf(detail).nextStartedActivity?.also { page = it } != null }
        return page?.getStringExtra("subWebViewURL")
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun thePlansCitiesGoodsItsPlacesCouponsAndTheBannersShowUnderItsDays() {
        val plan = newPlan(listOf(city("PAR", 2, "파리"), city("ROM", 1, "로마")))
        val (detail, vm) = openDetail(plan, days = 4)
        val schedule = detail.top<DetailScheduleFragment>()
        foldMap(schedule)
        // 에펠탑's row shows its coupon badge: a finger on it opens the coupon's page.
        await { vm.scheduleList.value!!.any { (it as? RouteItem.Poi)?.couponYn == "Y" } }
        assertEquals("https://mtravel.tourshop.example/coupon/1", pageOpened(detail) { tapWord(shownRow(schedule) { (it as? RouteItem.Poi)?.couponYn == "Y" }, "쿠폰") })
        // Under the days: the 고객의 소리 banner, the similar-packages banner, Paris's activities and packages, each with its more card.
        val rows = schedule.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        await { (rows.adapter as DetailScheduleAdapter).currentList.any { it is RouteItem.InventoryPackage } }
        shownRow(schedule) { it is RouteItem.ImageBanner }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_goods", R.id.tv_day))
        assertWords(rows, "고객의 소리", "패키지 보기", "에펠탑 전망대 입장권", "센강 디너 크루즈", "파리 일주 5일 패키지")
        val activities = shownRow(schedule) { it.itemType == RouteItem.ItemType.INVENTORY_ACTIVITY }
        assertEquals("https://mtravel.tourshop.example/voucher/goods/5001", pageOpened(detail) { tapWord(activities, "에펠탑 전망대 입장권") })
        assertEquals(PlanUrl.getVoucherListUrl("", "PAR"), pageOpened(detail) { tapWord(activities, "더보기") })
        val packages = shownRow(schedule) { it is RouteItem.InventoryPackage }
        assertEquals("https://mtour.tourshop.example/goods/EU1001", pageOpened(detail) { tapWord(packages, "파리 일주 5일 패키지") })
        // The keyword goes percent-encoded to the host, which decodes the page address once.
        assertEquals("https://search-travel.tourshop.example/tour/list?rootCateCD=1&keyword=파리", pageOpened(detail) { tapWord(packages, "더보기") })
        assertEquals(PlanUrl.getSearchUrlByRegionId("PAR,ROM"), pageOpened(detail) { tapWord(shownRow(schedule) { it is RouteItem.ShowSimilarPackage }, "패키지 보기") })
        // A finger on 로마's tab selects it: the tab shows selected and the row's cards show Rome's activity.
        tapWord(shownRow(schedule) { it.itemType == RouteItem.ItemType.INVENTORY_ACTIVITY }, "로마")
        val rome = shownRow(schedule) { it.itemType == RouteItem.ItemType.INVENTORY_ACTIVITY }
        assertEquals(listOf<String>(), screenFaults(schedule.requireView(), "plan_detail_goods_rome", R.id.tv_day))
        assertEquals(app.getColor(R.color.tplib_c_ffffff), (rome.withText("로마") as TextView).currentTextColor)
        assertWords(rome, "바티칸 박물관 입장권")
        assertTrue(rome.withText("에펠탑 전망대 입장권")?.isShown != true)
        // A finger on the Paris package's 찜 saves it for the member: its heart stays filled, and so it shows when the plan
        // is opened again, where a second tap takes it back.
        fun heartOf(d: FragmentActivity, row: (DetailScheduleFragment) -> View = { shownRow(it) { r -> r is RouteItem.InventoryPackage } }): View {
            val shown = d.top<DetailScheduleFragment>()
            val all = { (shown.requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list).adapter as DetailScheduleAdapter).currentList }
            await { all().any { it is RouteItem.ImageBanner } && all().any { it.itemType == RouteItem.ItemType.INVENTORY_ACTIVITY } && all().any { it is RouteItem.InventoryPackage } }
            return (row(shown).withText("파리 일주 5일 패키지")!!.parent as View).findViewById(R.id.ib_detail_schedule_like)
        }
        val heart = heartOf(detail)
        assertFalse(heart.isSelected)
        tapAt(heart)
        settle()
        assertTrue(heart.isSelected)
        // There the list is moved to its end by a finger dragging it up, and the package row's heart is tapped where it lies.
        fun fingerToEnd(list: RecyclerView): View {
            while (list.canScrollVertically(1)) drag(list, -0.6f, vertical = true)
            return list
        }
        val again = openDetail(plan, days = 4).first
        foldMap(again.top<DetailScheduleFragment>())
        val list = again.top<DetailScheduleFragment>().requireView().findViewById<RecyclerView>(R.id.rv_detail_schedule_list)
        val saved = heartOf(again) { fingerToEnd(list) }
        await { saved.isSelected }
        val taken = heartOf(again) { fingerToEnd(list) }
        tapAt(taken)
        settle()
        assertFalse(taken.isSelected || ShadowToast.showedToast("찜하는데에 실패하였습니다."))
        // Its cards drawn again (로마's, then 파리's) show the heart as it was left, in every frame.
        val drawn = ArrayList<Boolean>()
        list.viewTreeObserver.addOnPreDrawListener { list.withText("파리 일주 5일 패키지")?.let { drawn.add((it.parent as View).findViewById<View>(R.id.ib_detail_schedule_like).isSelected) }; true }
        val packageRow = list.findContainingItemView(taken)!!
        for (city in listOf("로마", "파리")) tapWord(packageRow, city).also { settle() }
        assertEquals(listOf(false), drawn.distinct())
        assertEquals(listOf<String>(), screenFaults(again.top<DetailScheduleFragment>().requireView(), "plan_detail_package_taken_back", R.id.tv_day))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w540dp-h960dp")
    fun anOpinionSentFromItsBannerReachesTheServerWithItsPlanAndMember() {
        val plan = newPlan()
        val (detail, _) = openDetail(plan)
        val schedule = detail.top<DetailScheduleFragment>()
        foldMap(schedule)
        tapAt(shownRow(schedule) { it is RouteItem.ImageBanner })
        val form = { detail.supportFragmentManager.fragments.filterIsInstance<CustomerOpinionDialog>().lastOrNull() }
        await { form()?.dialog?.isShowing == true }
        form()!!.requireView().findViewById<EditTextBox>(R.id.etb).setText("호텔 위치가 좋았어요")
        val window = form()!!.requireDialog().window!!.decorView
        assertEquals(listOf<String>(), screenFaults(window, "plan_detail_opinion", width = window.width, height = window.height))
        tapWord(window, "보내기")
        await { server.opinions.isNotEmpty() }
        // Its plan, its member (the unsealed number login() gave) and its text.
        assertEquals(listOf(plan.seq.toString(), "100001", "호텔 위치가 좋았어요"), listOf("memo1", "member_no", "memo").map { server.opinions.single().get(it).asString })
        // Thanked, the form closes.
        await { ShadowDialog.getLatestDialog()?.window?.decorView?.withText(app.getString(R.string.tplib_customer_opinion_1)) != null }
        assertTrue(detail.supportFragmentManager.fragments.none { it is CustomerOpinionDialog })
    }

    // Screens the system recreates (a rotation, a process restored), and the back key.

    @Test
    fun theMapsCardsShowTheirPlacesAgainWhenTheScreenIsRecreated() {
        val plan = newPlan()
        TourPlanManager.executeTourPlanDetail(host, plan.seq)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        await { ViewModelProvider(detail.get()).get(plan.seq.toString(), PlanDetailViewModel::class.java).detailSchedule.value?.routeDayList?.size == 3 }
        detail.get().top<DetailScheduleFragment>().viewModel.openDetailMap()
        detail.get().top<DetailMapFragment>()
        StubServers.reset() // turned while offline: the plan is not read again, so the cards come from what the map keeps
        detail.recreate()
        val pager = detail.get().supportFragmentManager.fragments.filterIsInstance<DetailMapFragment>().single().requireView().findViewById<ViewPager>(R.id.vp_schedule_detail)
        await { (pager.adapter?.count ?: 0) > 3 }
        settle()
        assertEquals("에펠탑", pager.text(R.id.ebwrv).trim()) // the first card, not a blank one
    }

    @Test
    fun anAgePickerOpenWhenTheScreenIsRecreatedCloses() {
        TourPlanManager.executeTourPlanHome(host)
        val home = Robolectric.buildActivity(PlanHomeActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        tap(home.get().top<PlanHomeFragment>().requireView().findViewById(R.id.cl_select_room))
        home.get().top<SelectRoomFragment>().showAgePickerDialog(Traveler.child(5))
        shadowOf(Looper.getMainLooper()).idle()
        home.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(home.get().supportFragmentManager.fragments.none { it is SelectRoomFragment.AgePickerDialog })
    }

    @Test
    fun backOnTheHomeOfTheTmpScreenClosesIt() {
        val tmp = Robolectric.buildActivity(TourPlanTmpActivity::class.java).setup().get()
        tmp.top<PlanHomeFragment>()
        tmp.onBackPressed()
        assertTrue(tmp.isFinishing)
    }

    companion object {
        const val MEM_NO = "M1" // the member the stand-in's data books for
    }
}
