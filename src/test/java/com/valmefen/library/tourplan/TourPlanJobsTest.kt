package com.valmefen.library.tourplan

import android.app.Application
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.LiveData
import com.valmefen.library.tourplan.dagger.module.NetworkModule
import com.valmefen.library.tourplan.db.FreeTourPlanDatabase
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.ItemType
import com.valmefen.library.tourplan.model.plan.MyPlanCount
import com.valmefen.library.tourplan.network.model.ListDataResponse
import com.valmefen.library.tourplan.repository.IRequestCallback2
import com.valmefen.library.tourplan.repository.plan.MakePlanRepository
import com.valmefen.library.tourplan.repository.plan.PlanRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddHotelRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddPoiRemoteDataSource
import com.valmefen.library.tourplan.repository.schedule.AddPoiRepository
import com.valmefen.library.tourplan.repository.schedule.AddPoiLocalDataSource
import com.valmefen.library.tourplan.repository.schedule.DetailScheduleRepository
import com.valmefen.library.tourplan.repository.service.IAddHotelApiService
import com.valmefen.library.tourplan.repository.service.IAddPoiApiService
import com.valmefen.library.tourplan.repository.service.IPlanApiService
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.network.deserializer.RouteItemManager
import com.valmefen.stub.StubServers
import com.valmefen.stub.tourplan.TourPlanServer
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Planner jobs through the library's repositories and data sources against the planner stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TourPlanJobsTest {
    private val memNo = "M1"

    @Before
    fun setUp() {
        TourPlanManager.applicationContext = RuntimeEnvironment.getApplication()
        // On a device Retrofit calls back on the main thread; on the JVM it calls back on OkHttp's.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        TourPlanServer.start()
    }

    @After
    fun tearDown() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        StubServers.reset()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    private fun <T> LiveData<T>.await(): T {
        val got = AtomicReference<Any?>(this)
        observeForever { got.set(it) }
        val end = System.currentTimeMillis() + 10_000
        while (got.get() === this && System.currentTimeMillis() < end) Thread.sleep(20)
        @Suppress("UNCHECKED_CAST") return got.get() as T
    }

    private fun <T> service(base: String, c: Class<T>): T = object : NetworkModule() {}.getClientBuilder(base).build().create(c)

    private fun city(id: String, night: Int) = City.ValueInfo(null, null, id, null, null, null).apply { this.night = night }

    private fun newPlan(vararg dest: City.ValueInfo): Plan {
        val plan = Gson().fromJson("{}", Plan::class.java).copy(cities = Plan.CityPlan(dest.toList(), city("ICN", 0), city("ICN", 0)))
        plan.startDate = "2027-05-01"
        return MakePlanRepository.get().savePlan(TourPlanManager.App.TOUR, memNo, "id", "name", plan).await()
    }

    @Test
    fun createListAndShowPlan() {
        val plan = newPlan(city("PAR", 2), city("ROM", 2))
        assertEquals("파리 외 1개 도시 여행", plan.title)
        assertEquals(Plan.Status.Done.statusCode, MakePlanRepository.get().checkPlanStatus(plan).await())

        val api = PlanRemoteDataSource(service("https://api.trip-service.example/front/api/", IPlanApiService::class.java))
        var listed: ListDataResponse<Plan>? = null
        var count: MyPlanCount? = null
        api.getMyPlanList(memNo, "20270101", 1, 10, true, null, object : IRequestCallback2<ListDataResponse<Plan>?> {
            override fun onSuccess(result: ListDataResponse<Plan>?) { listed = result }
            override fun onError(exception: Exception) = throw exception
        })
        api.getMyPlanCount(memNo, object : IRequestCallback2<MyPlanCount> {
            override fun onSuccess(result: MyPlanCount) { count = result }
            override fun onError(exception: Exception) = throw exception
        })
        waitFor { listed != null && count != null }
        assertEquals(listOf(plan.seq), listed?.data?.map { it.seq })
        assertEquals("1", count?.soonCount)

        // The detail's items come back as their RouteItem subtypes, day by day.
        val detail = DetailScheduleRepository.get().getDetailScheduleList(plan.seq!!, memNo).await()
        val first = detail.routeDayList!!.first().itemList!!
        assertEquals(listOf(ItemType.FLIGHT, ItemType.POI, ItemType.POI, ItemType.HOTEL), first.map { it.getItemType() })
        assertEquals("샤를드골공항", (first[0] as RouteItem.Flight).sectionList!!.first().to?.name)
        assertTrue(detail.routeDayList!![2].itemList!!.any { it is RouteItem.Traffic })
        assertEquals(5, detail.routeDayList!!.size)

        // Cost summary sums what the plan holds: two flights, four hotel nights.
        val sum = DetailScheduleRepository.get().getDetailScheduleSummary(plan.seq).await().data!!
        assertEquals(1_750_000.0, sum.flightPrice!!, 0.0)
        assertEquals(680_000.0, sum.hotelPrice!!, 0.0)
    }

    @Test
    fun addScheduleItemsAndSearch() {
        val seq = newPlan(city("PAR", 2)).seq!!
        val poi = AddPoiRepository(AddPoiLocalDataSource(), AddPoiRemoteDataSource(service("https://api-tourplan.example/front/api/", IAddPoiApiService::class.java)))
        var found: List<String>? = null
        poi.searchPoi("루브르", "", 0, 10, listOf("PAR")) { found = it.map { p -> p.id ?: "" } }
        var added: List<RouteItem>? = null
        val body = """{"data":[{"cityId":"PAR","id":"A1","mode":"fun","name":"센강 유람선","user_created":"Y"}]}"""
        poi.addOrEditPoi(seq, "20270502", body.toRequestBody("application/json".toMediaType())) { r ->
            added = r?.data?.routeDayList?.first { it.date == "20270502" }?.itemList
        }
        val hotel = AddHotelRemoteDataSource(service("https://api-tourplan.example/front/api/", IAddHotelApiService::class.java))
        val edited = hotel.editHotel(seq, "20270502", "PAR", """{"id":"H9","name":"직접 입력 호텔","price":99000}""".toRequestBody("application/json".toMediaType()), "Y", "Y", "N").await()
        waitFor { found != null && added != null }
        assertEquals(listOf("P2"), found)
        assertTrue(added!!.last() is RouteItem.UserActivity)
        assertTrue(edited.data!!.routeDayList!![1].itemList!!.any { it is RouteItem.UserHotel && it.hotelName == "직접 입력 호텔" })
    }

    @Test
    fun recommendRouteAndRecentCities() {
        val plan = Gson().fromJson("{}", Plan::class.java)
            .copy(cities = Plan.CityPlan(listOf(city("ROM", 1), city("PAR", 1), city("NCE", 1)), city("ICN", 0), city("ICN", 0)))
        val route = MakePlanRepository.get().checkRecommendRoute(plan).await()
        assertEquals(listOf("ROM", "NCE", "PAR"), route.data!!.cityList!!.map { it.id })
        assertTrue(route.data!!.reason!!.hasRecommend())

        ArchTaskExecutor.getInstance().setDelegate(null) // Room runs its queries off the main thread
        FreeTourPlanDatabase.getDatabase(RuntimeEnvironment.getApplication())
        val visited = City(City.DisplayInfo("파리"), city("PAR", 0)).apply { cityId = "PAR"; lastVisitTime = 2 }
        runBlocking {
            MakePlanRepository.get().addRecentCity(visited)
            assertEquals(listOf("PAR"), MakePlanRepository.get().getRecentCityList().map { it?.cityId })
        }
    }

    @Test
    fun rulesAndFailures() {
        // Subtype by the server's type, mode and user flags.
        assertEquals(ItemType.USER_HOTEL, RouteItem.getType("hotel", "", "Y", "", ""))
        assertEquals(ItemType.INPUT_FLIGHT, RouteItem.getType("flight", "", "N", "N", "N"))
        assertEquals(ItemType.STATION, RouteItem.getType("airport", "station", "", "", ""))
        assertEquals(ItemType.UNKNOWN, RouteItem.convertItemType("nothing"))
        // An item survives the JSON round trip the screens hand items over with.
        val copy = with(RouteItemManager) { RouteItem.Hotel().apply { name = "H"; intentItemType = null }.routeItemToString().stringToRouteItem() }
        assertTrue(copy is RouteItem.Hotel)
        // Dates: a stay fits only inside the plan's days.
        assertTrue(DateUtil.isInDate("20270502", "20270503", "20270501", "20270505", "yyyyMMdd"))
        assertFalse(DateUtil.isInDate("20270430", "20270502", "20270501", "20270505", "yyyyMMdd"))
        assertEquals(4L, DateUtil.calculateDiffDay(DateUtil.parseToDate("2027-05-01"), DateUtil.parseToDate("2027-05-05")))
        // A plan without destinations is refused, and the screens get the empty plan.
        assertEquals(null, newPlan().seq)
    }
}
