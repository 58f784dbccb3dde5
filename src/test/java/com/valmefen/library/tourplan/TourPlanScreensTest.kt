package com.valmefen.library.tourplan

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository
import com.valmefen.library.tourplan.ui.viewmodel.BaseViewModel
import com.valmefen.library.tourplan.ui.viewmodel.PlanDetailViewModel
import com.valmefen.library.tourplan.util.PrefUtil
import com.valmefen.library.tourplan.view.home.MyPlanListActivity
import com.valmefen.library.tourplan.view.home.MyPlanListFragment
import com.valmefen.library.tourplan.view.home.PlanHomeActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity
import com.valmefen.library.tourplan.view.makeplan.MakePlanActivity
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.util.TourPlanActivityManager
import com.valmefen.library.tourplan.view.plandetail.DetailActivity
import com.valmefen.library.tourplan.view.tutorial.TutorialActivity
import com.valmefen.library.widget.R as WR
import com.valmefen.stub.StubServers
import com.valmefen.stub.tourplan.TourPlanServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The app's side of the planner: who is logged in, and which logins were asked for. */
class TestPlanInterface : TourPlanInterface {
    companion object { var memNo = "M1"; val logins = mutableListOf<String>() }
    override val appName = "test"
    override val appVersionName = "1.0"
    override val appPackageName = "com.valmefen.tour.mobile.main"
    override val isDebugMode = true
    override fun sendGtmEvent(context: Context?, action: String?, label: String?) {}
    override fun getMemNo(context: Context?) = memNo
    override fun getEncodedMemNo(context: Context?) = memNo
    override fun getUserId(context: Context?) = "id"
    override fun getUserName(context: Context?) = "name"
    override fun getNotSeedMemNo(context: Context?) = memNo
    override fun startTalk(context: Context?, planSeq: Int?, planJson: String?) {}
    override fun executeWebView(context: Context?, url: String, title: String?, cookie: String?, removeCookie: String?, requestCode: Int) {}
    override fun executeWebView(fragment: Fragment?, url: String, title: String?, cookie: String?, removeCookie: String?, requestCode: Int) {}
    override fun executeWebView(activity: Activity?, url: String, title: String?, cookie: String?, removeCookie: String?, requestCode: Int) {}
    override fun startLoginActivity(fragment: Fragment?, requestCode: Int, returnUrl: String) { logins += returnUrl }
    override fun startLoginActivity(activity: Activity?, requestCode: Int, returnUrl: String) { logins += returnUrl }
    override fun clickBottomTab(context: Context?, view: View) {}
    override fun onResumeBottomTab(context: Context?, view: View) {}
    override fun clickHeader(context: Context?, action: BaseViewModel.HeaderState.HeaderAction) {}
    override fun moveToMarket(context: Context?) {}
}

/** Planner screens opened the way the app opens them, through TourPlanManager, against the planner stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TourPlanScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var host: Activity

    @Before
    fun setUp() {
        TestPlanInterface.memNo = "M1"
        TestPlanInterface.logins.clear()
        TourPlanManager.init(app, TourPlanManager.App.TOUR, TestPlanInterface::class.java)
        PrefUtil.getInstance().setReadTutorial(app, true)
        TourPlanServer.start()
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = StubServers.reset()

    companion object {
        private var jvmPlatform: Any? = null

        /** Retrofit picks its platform once per JVM; as on a device, callbacks reach the main thread (Android's). */
        private fun retrofitPlatform(use: Any?): Any? {
            // The platform the JVM had is read before the VM name is changed.
            val platform = Class.forName("retrofit2.Platform")
            val field = platform.getDeclaredField("PLATFORM").apply { isAccessible = true }
            val old = field.get(null)
            val vm = System.getProperty("java.vm.name")
            System.setProperty("java.vm.name", "Dalvik")
            try {
                val chosen = use ?: platform.getDeclaredMethod("findPlatform").apply { isAccessible = true }.invoke(null)
                val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
                val u = unsafe.javaClass
                u.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java).invoke(unsafe,
                    u.getMethod("staticFieldBase", java.lang.reflect.Field::class.java).invoke(unsafe, field),
                    u.getMethod("staticFieldOffset", java.lang.reflect.Field::class.java).invoke(unsafe, field), chosen)
                return old
            } finally {
                System.setProperty("java.vm.name", vm)
            }
        }

        @JvmStatic
        @BeforeClass
        fun mainThreadCallbacks() { jvmPlatform = retrofitPlatform(null) }

        @JvmStatic
        @AfterClass
        fun restorePlatform() { retrofitPlatform(jvmPlatform) }
    }

    private fun waitFor(what: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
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

    private fun city(id: String, night: Int) = City.ValueInfo(null, null, id, null, null, null).apply { this.night = night }

    private fun newPlan(): Plan {
        val plan = Gson().fromJson("{}", Plan::class.java).copy(cities = Plan.CityPlan(listOf(city("PAR", 2)), city("ICN", 0), city("ICN", 0)))
        plan.startDate = "2027-05-01"
        return MakePlanRepository.get().savePlan(TourPlanManager.App.TOUR, "M1", "id", "name", plan).await()!!
    }

    /** Runs what the manager started on the host, as the system would. */
    private fun <A : Activity> started(c: Class<A>): A {
        val intent: Intent = shadowOf(host).nextStartedActivity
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
    }

    @Test
    fun planDetailLoadsItsDays() {
        val plan = newPlan()
        TourPlanManager.executeTourPlanDetail(host, plan.seq)
        val detail = started(DetailActivity::class.java) as FragmentActivity
        val vm = ViewModelProvider(detail).get(plan.seq.toString(), PlanDetailViewModel::class.java)
        assertTrue(waitFor { vm.detailSchedule.value?.routeDayList?.size == 3 })
    }

    @Test
    fun deepLinkOpensDetailDirectlyAndAsksLoginForTheRest() {
        val link = "interparkapp://fitPlanList"
        TestPlanInterface.memNo = ""
        assertFalse(TourPlanManager.executeTourPlanScheme(host, link))
        assertEquals(listOf(link), TestPlanInterface.logins)

        TourPlanManager.executeTourPlanScheme(host, "interparkapp://fitPlanDetail?planSeq=12")
        assertEquals(12, shadowOf(host).nextStartedActivity.getIntExtra("KEY_PLAN_SEQ", -1))

        TestPlanInterface.memNo = "M1"
        TourPlanManager.executeTourPlanScheme(host, link)
        assertEquals(MyPlanListActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)
    }

    @Test
    fun createPlanWizardNeedsLoginAndSearchesCities() {
        TestPlanInterface.memNo = ""
        TourPlanManager.executeTourPlanTmp(host, null)
        assertTrue(started(MakePlanActivity::class.java).isFinishing)
        assertEquals(listOf(""), TestPlanInterface.logins)

        TestPlanInterface.memNo = "M1"
        TourPlanManager.executeTourPlanTmp(host, null)
        val make = started(MakePlanActivity::class.java) as FragmentActivity
        val select = make.supportFragmentManager.fragments.filterIsInstance<SelectCityFragment>().single()
        select.viewModel.onSearchKeywordChanged("파리")
        // The stand-in's reply (it echoes the keyword as the suggestion) reaches the screen.
        assertTrue(waitFor { select.viewModel.suggestion.get() == "파리" })
        // An empty keyword clears the results without asking the server.
        select.viewModel.onSearchKeywordChanged("")
        assertFalse(select.viewModel.hasKeywordResult.get())
    }

    @Test
    fun directAddedActivityNeedsEveryRequiredField() {
        TourPlanActivityManager.moveToAddScheduleActivity(host, DirectAddActivityActivity::class, RouteItem.AddButton(),
            arrayListOf(city("PAR", 2)), "20270501", 3, null, 1)
        val screen = started(DirectAddActivityActivity::class.java)
        screen.viewModel.inputActivityName("센강 유람선")
        screen.viewModel.selectCity("PAR")
        assertFalse(screen.viewModel.isFormValidate.value!!)
        screen.viewModel.selectDate("2027.05.02 (일) 10:00")
        assertFalse(screen.viewModel.isValidate())
    }

    @Test
    fun planCountCountsTheMembersPlans() {
        newPlan()
        newPlan()
        assertEquals("2", TourPlanManager.getTourPlanCount(host).await()?.totalCount)
    }
}
