/*
 * Drives the tour-planner library end to end under Robolectric against TourPlanServer, which setUp
 * starts after the manifest providers and StubServers resets after each test. View models come the
 * way screens get them: from fragments added to a host activity, whose onCreate injects them, or
 * from activities built without onCreate and injected by inject. Helpers build cities, run the
 * plan wizard and save plans, and await LiveData results. A saved plan's seq then feeds the
 * detail, map and add-item view models. Each submission is checked by reading the day's items back
 * through the detail view model.
 */
package com.valmefen.library.tourplan

import android.app.Activity
import android.os.Parcel
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibItemSelectDestSearchDestBinding
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.mioji.Plan
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.mioji.RouteItem.ItemType
import com.valmefen.library.tourplan.model.plan.config.SelectDateType
import com.valmefen.library.tourplan.model.planning.SelectDestData
import com.valmefen.library.tourplan.network.deserializer.RouteItemManager
import com.valmefen.library.tourplan.repository.schedule.ActivityCategoryInfo
import com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel.ScreenState
import com.valmefen.library.tourplan.ui.viewmodel.CreatePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.DirectAddTrafficViewModel.TrafficType
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.util.DateUtil
import com.valmefen.library.tourplan.util.MapUtil
import com.valmefen.library.tourplan.model.addschedule.AddAirTicket
import com.valmefen.library.tourplan.view.addschedule.AddActivityActivity
import com.valmefen.library.tourplan.view.addschedule.AddAirActivity
import com.valmefen.library.tourplan.view.addschedule.AddHotelActivity
import com.valmefen.library.tourplan.view.addschedule.AddPoiActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddActivityActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddAirActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddPoiActivity
import com.valmefen.library.tourplan.view.addschedule.DirectAddTrafficActivity
import com.valmefen.library.tourplan.view.home.MyPlanListFragment
import com.valmefen.library.tourplan.view.makeplan.SelectCityFragment
import com.valmefen.library.tourplan.view.makeplan.ShowAllDestActivity
import com.valmefen.library.tourplan.view.plandetail.DetailScheduleFragment
import com.valmefen.library.tourplan.view.plandetail.map.DetailMapFragment
import com.valmefen.stub.StubServers
import com.valmefen.stub.tourplan.TourPlanServer
import com.valmefen.tour.mobile.main.AndroidRetrofit
import com.valmefen.tour.mobile.main.createManifestProviders
import com.valmefen.tour.mobile.main.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Planner jobs through the committed Dagger components and the view models the screens get from them (the screens'
 * own inject calls), against the planner stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class TourPlanJobsTest {
    @get:Rule val retrofit = AndroidRetrofit()
    /**
     * The memNo passed with every server call, so plans, bookings and saved places all belong to
     * one member.
     */
    private val memNo = "M1"
    /**
     * Host for the screen fragments and the lifecycle owner for data binding; created only, which
     * commitNow needs.
     */
    private lateinit var owner: FragmentActivity

    @Before
    fun setUp() {
        createManifestProviders() // the manifest's application starts the planner as on a device
        TourPlanServer.start()
        owner = Robolectric.buildActivity(FragmentActivity::class.java).create().get()
    }

    @After
    fun tearDown() = StubServers.reset()

    private fun <T> LiveData<T>.await(): T {
        // The slot starts out holding the LiveData itself, a value no emission can be, so even a
        // null emission counts as arrival.
        val got = arrayOfNulls<Any>(1).also { it[0] = this }
        // LiveData hands an already set value to a new observer at once; otherwise the slot
        // changes on the first later emission.
        observeForever { got[0] = it }
        // Identity comparison against the sentinel, so equal-looking values are not mistaken for
        // it.
        await { got[0] !== this }
        @Suppress("UNCHECKED_CAST") return got[0] as T
    }

    /** A screen fragment created on the host: its onCreate injects it. */
    private fun <F : Fragment> created(f: F, vararg args: Pair<String, Any?>) = f.apply {
        // Arguments are set before the fragment is added, so its onCreate sees them when it
        // injects.
        arguments = bundleOf(*args)
        // commitNow runs the fragment's onCreate synchronously, so viewModel is ready when this
        // returns.
        owner.supportFragmentManager.beginTransaction().add(this, null).commitNow()
    }

    /** A screen as the system makes it before its onCreate (which injects it, as the tests do here). */
    private fun <A : Activity> attached(c: Class<A>): A = Robolectric.buildActivity(c).get()

    /**
     * The id serves as both the display text and the value id; night is set after construction,
     * default 0.
     */
    private fun city(id: String, night: Int = 0) = City(City.DisplayInfo(id), City.ValueInfo(null, null, id, null, null, null).apply { this.night = night })

    /** The plan wizard's view model, as a new wizard screen gets it. */
    private fun wizard() = ViewModelProvider(Robolectric.buildActivity(FragmentActivity::class.java).create().get()).get(MakePlanViewModel::class.java)

    /**
     * Start and end city share one id, so the trip starts and ends in the same place.
     */
    private fun makePlan(vararg dest: City): MakePlanViewModel = wizard().apply {
        startCity(city("6049715"))
        endCity(city("6049715"))
        dest.forEach { addCity(it, false) }
        // The stay is the sum of the cities' nights, with null counting as 0; PAR 2 and ROM 2 give
        // 4 nights, so the dates run from 20270501 to 20270505.
        val nights = dest.sumOf { it.valueInfo!!.night ?: 0 }.toLong()
        updateDate(SelectDateType.New(), "20270501", LocalDate.of(2027, 5, 1).plusDays(nights).format(DateTimeFormatter.BASIC_ISO_DATE))
    }

    private fun newPlan(vararg dest: City): Plan = makePlan(*dest).run {
        // Inside run, makePlan(rooms(), false, null) resolves to the view model's own makePlan,
        // which builds the request body; the saved Plan carries the seq the other tests use.
        savePlan(TourPlanManager.App.TOUR, memNo, "id", "name", makePlan(rooms(), false, null)!!).await()
    }

    /**
     * A new mutable copy each time, so no test changes another's room list.
     */
    private fun rooms() = Room.default().second.toMutableList()

    /**
     * The detail view model for the plan whose seq is given in the fragment's KEY_PLAN_SEQ
     * argument.
     */
    private fun detail(seq: Int) = created(DetailScheduleFragment(), "KEY_PLAN_SEQ" to seq).viewModel

    private fun items(seq: Int, date: String) =
        detail(seq).getDetailScheduleList(seq, memNo).await().routeDayList!!.first { it.date == date }.itemList!!

    /**
     * The slot an add screen fills: plan, day and city, plus the next city for traffic between two
     * cities.
     */
    private fun addButton(seq: Int, date: String, cityId: String, next: String? = null) =
        RouteItem.AddButton().apply { this.seq = seq; this.date = date; this.cityId = cityId; nextCityId = next }

    @Test
    fun createPlanAndListIt() {
        val make = makePlan(city("PAR", 2), city("ROM", 2))
        // The date picker's month: Sundays and Children's Day are holidays.
        val may = make.getTourCalendar(2027, 5).await().dateList!!.list!!
        // May 1 2027 is a Saturday, so Sundays fall on 2, 9, 16, 23 and 30, with the 5th added.
        assertEquals(listOf(2, 5, 9, 16, 23, 30), may.filter { it.holiday }.map { it.day })
        // Null means the plan passed validation.
        assertNull(make.checkPlanValidate(rooms()))
        val plan = make.savePlan(TourPlanManager.App.TOUR, memNo, "id", "name", make.makePlan(rooms(), false, null)!!).await()
        // The title names the first city and counts the rest.
        assertEquals("파리 외 1개 도시 여행", plan.title)
        assertEquals(Plan.Status.Done.statusCode, make.checkPlanStatus(plan).await())

        val list = created(MyPlanListFragment()).viewModel
        // The member's upcoming list holds this plan and nothing else.
        assertEquals(listOf(plan.seq), list.requestMySoonPlanList(memNo).await().data?.map { it.seq })
    }

    @Test
    fun preferencesShapeThePlan() {
        val make = makePlan(city("PAR", 1), city("NCE", 1))
        val prefer = make.getPreferSettingList().await()
        // Sets the hotel star preference before the request is built with preferences on.
        prefer.sectionList!!.first { it.id == "hotel" }.sectionItemList!!.first { it.id == "hotel_star" }.updateUserValue("3")
        val seq = make.savePlan(TourPlanManager.App.TOUR, memNo, "id", "name", make.makePlan(rooms(), true, prefer)!!).await().seq!!
        // Three-star hotels only: Nice's, not the four-star one in Paris.
        val days = detail(seq).getDetailScheduleList(seq, memNo).await().routeDayList!!
        assertEquals(listOf("니스 해변 호텔"), days.flatMap { it.itemList!! }.filterIsInstance<RouteItem.Hotel>().map { it.name })
    }

    @Test
    fun planDetailAndCostEstimate() {
        val seq = newPlan(city("PAR", 2), city("ROM", 2)).seq!!
        val vm = detail(seq)
        val days = vm.getDetailScheduleList(seq, memNo).await().routeDayList!!
        // Four nights give five days.
        assertEquals(5, days.size)
        assertEquals(listOf(ItemType.FLIGHT, ItemType.AIRPORT, ItemType.POI, ItemType.POI, ItemType.HOTEL), days[0].itemList!!.map { it.getItemType() })
        assertTrue(days[2].itemList!!.any { it is RouteItem.Traffic })
        // The member's bookings in the plan's days (a hotel for two nights, an activity, two flights), which the detail marks.
        val booked = vm.getReservationList(memNo, "20270501", "20270505").await()
        assertEquals(listOf("hotel" to 300_000.0, "activity" to 60_000.0, "flight" to 900_000.0, "flight" to 1_200_000.0), booked.map { it.type to it.price })

        // Two flights for its two adults, four hotel nights in one room and the Paris-Rome train, as the stand-in summed them.
        val report = vm.parseExpectedEstimateData(vm.getExpectedEstimateInfo(seq).await()).expectedEstimate!!
        assertEquals(listOf(3_500_000L, 680_000L), report.originReportingList.take(2).map { it.price })
        assertTrue(report.originReportingList[3].price > 0)
    }

    @Test
    fun saveAndUnsaveItemsOnTheMap() {
        val seq = newPlan(city("PAR", 1)).seq!!
        val day = items(seq, "20270501")
        val poi = day.first { it.getItemType() == ItemType.POI }
        val hotel = day.first { it.getItemType() == ItemType.HOTEL }
        val map = created(DetailMapFragment(), "KEY_PLAN_SEQ" to seq).viewModel
        val pin = { item: RouteItem -> RouteItem.Map().apply { this.item = item; id = item.id } }
        // A place starts unsaved; pin wraps an item in a Map item with the same id, which is what
        // setZzim takes.
        assertFalse(map.getZzim(memNo, poi)!!.await())
        assertTrue(map.setZzim(memNo, true, pin(poi)).await() && map.setZzim(memNo, true, pin(hotel)).await())
        assertTrue(map.getZzim(memNo, poi)!!.await() && map.getZzim(memNo, hotel)!!.await())
        assertTrue(map.setZzim(memNo, false, pin(poi)).await())
        assertFalse(map.getZzim(memNo, poi)!!.await())
    }

    @Test
    fun addPlaceFromSearchOrByHand() {
        val seq = newPlan(city("PAR", 2)).seq!!
        // Built without onCreate, so inject is called by hand, as onCreate would do.
        val vm = attached(AddPoiActivity::class.java).also { inject(it) }.viewModel
        vm.setPlanItem(addButton(seq, "20270502", "PAR"), false)
        vm.planCityList = arrayListOf(city("PAR").valueInfo!!)
        vm.onKeywordSearch("루브르")
        await { (vm.screenState.value as? ScreenState.SearchPlaceByKeyword)?.resultList != null }
        // The second search result is taken, not the first.
        val found = (vm.screenState.value as ScreenState.SearchPlaceByKeyword).resultList!![1]
        vm.onPlaceSelect(found, false)
        // Submitting needs the selection to have landed first.
        await { vm.selectedPlace.value?.size == 1 }
        vm.onSubmit()
        await { vm.screenState.value is ScreenState.SubmitDirectPoi }
        // The added place is the last POI of that day.
        assertEquals("루브르 박물관", items(seq, "20270502").last { it is RouteItem.Poi }.name)

        // Typed in by hand, with a category from the stand-in's list.
        val own = attached(DirectAddPoiActivity::class.java).also { inject(it) }.viewModel
        own.setPlanItem(addButton(seq, "20270502", "PAR"), false)
        own.getPoiCategoryList()
        await { own.categories.value != null }
        // Categories are picked from the list the server returned, a top level first and then one
        // of its subcategories.
        own.selectedCategory1Depth = own.categories.value!!.first { it.categoryNm == "식당" }
        own.selectedCategory2Depth = own.selectedCategory1Depth!!.subCategory.first { it.categoryNm == "카페" }
        own.selectedCity = city("PAR").valueInfo
        own.selectedCityId = "PAR"
        own.inputPoiName("골목 카페")
        // Submitting the typed place adds it to the plan's day.
        own.addOrEditPoi("")
        await { own.screenState.value is ScreenState.SubmitDirectPoi }
        // The hand-typed place is appended as a UserPoi at the day's end.
        val typed = items(seq, "20270502").last() as RouteItem.UserPoi
        assertEquals("골목 카페" to "카페", typed.name to typed.customInfo?.poi?.category2)
    }

    @Test
    fun addActivityFromSearch() {
        val seq = newPlan(city("PAR", 2)).seq!!
        val vm = attached(AddActivityActivity::class.java).also { inject(it) }.viewModel
        vm.setPlanItem(addButton(seq, "20270502", "PAR"), false)
        vm.planCityList = arrayListOf(city("PAR").valueInfo!!)
        vm.onKeywordSearch("유람선")
        await { (vm.screenState.value as? ScreenState.SearchPlaceByKeyword)?.resultList != null }
        vm.onPlaceSelect((vm.screenState.value as ScreenState.SearchPlaceByKeyword).resultList!![1], false)
        await { vm.selectedPlace.value?.size == 1 }
        vm.onSubmit()
        await { vm.screenState.value is ScreenState.SubmitDirectActivity }
        // The chosen cruise appears among that day's activities.
        assertTrue(items(seq, "20270502").any { it is RouteItem.Activity && it.name == "센강 유람선" })
    }

    @Test
    fun addHotelFromSearch() {
        val seq = newPlan(city("PAR", 2)).seq!!
        val vm = attached(AddHotelActivity::class.java).also { inject(it) }.viewModel
        vm.setPlanItem(addButton(seq, "20270502", "PAR"), false)
        vm.planCityList = arrayListOf(city("PAR").valueInfo!!)
        vm.onKeywordSearch("센강")
        await { (vm.screenState.value as? ScreenState.SearchPlaceByKeyword)?.resultList != null }
        val hotel = (vm.screenState.value as ScreenState.SearchPlaceByKeyword).resultList!![1]
        // Dates are yyyyMMdd integers; check-in and check-out a day apart make one night.
        vm.currentCheckinDate.value = 20270502
        vm.currentCheckoutDate.value = 20270503
        assertEquals("180000.0", vm.checkHotelPrice(hotel).await().second.single().price) // one night, one room
        vm.onSubmitPlace(hotel)
        await { vm.screenState.value is ScreenState.SubmitDirectHotel }
        assertEquals(listOf(hotel.nameKr), items(seq, "20270502").filterIsInstance<RouteItem.Hotel>().map { it.name }) // in the place of the night's hotel

        // A day the plan does not have: the stand-in refuses, and the failure reaches the view model.
        vm.setPlanItem(addButton(seq, "20270601", "PAR"), false)
        vm.currentCheckinDate.value = 20270601
        vm.onSubmitPlace(hotel)
        await { vm.screenState.value is ScreenState.SubmitFailed }
    }

    @Test
    fun addBookedFlight() {
        val seq = newPlan(city("PAR", 2)).seq!!
        val outbound = items(seq, "20270501").first { it is RouteItem.Flight }
        val vm = attached(AddAirActivity::class.java).also { inject(it) }.viewModel
        // The recommended outbound flight is the item being replaced.
        vm.setPlanItem(outbound, true)
        // Loads the member's bookings on the flight's route and day.
        vm.setAirBridgeList(owner, memNo)
        // The member's booking on that route and day is offered, and takes the recommended flight's place.
        await { vm.addAirList.value.orEmpty().any { it is AddAirTicket } }
        vm.onSubmit(vm.addAirList.value!!.filterIsInstance<AddAirTicket>().single())
        await { vm.screenState.value is ScreenState.SubmitDirectAir }
        val flights = items(seq, "20270501").filterIsInstance<RouteItem.Flight>()
        // Only the booked flight remains on the first day, keyed by its booking code.
        assertEquals(listOf("RF901"), flights.map { it.additionalInfo?.reservationFlightCode })
    }

    @Test
    fun addFlightAndTrafficDirectly() {
        val seq = newPlan(city("PAR", 1), city("NCE", 1)).seq!!
        val screen = attached(DirectAddAirActivity::class.java).also { inject(it) }
        val air = screen.viewModel
        air.setPlanItem(RouteItem.Flight().apply { this.seq = seq; fromCityId = "PAR"; toCityId = "NCE" }, false)
        // The airports as the screen's search offers them for a typed word.
        val airport = { word: String -> screen.vmAirPort.run { inputKeyword(word, 0); await { airportList.value.orEmpty().any { word in it.airPortLocation } }; airportList.value!!.single() } }
        air.updateDepartureAirPort(airport("샤를드골"))
        air.updateArrivalAirPort(airport("니스"))
        assertEquals("샤를드골공항 (CDG) - 프랑스 / 니스코트다쥐르공항 (NCE)", "${air.airPortDeparture?.display_txt} / ${air.airPortArrivalName}")
        // Dates are typed as the screen shows them; 2027-05-02 is a Sunday.
        air.setDepartureAirDate("2027.05.02 (일) 09:00")
        air.setArrivalAirDate("2027.05.02 (일) 10:30")
        // Both the fields and the departure-before-arrival order must pass before submitting.
        assertTrue(air.isValidate() && air.checkDateTimeValidation())
        air.addOrEditAir("AF7700", "150000", "")
        await { air.screenState.value is ScreenState.SubmitDirectAir }

        val traffic = attached(DirectAddTrafficActivity::class.java).also { inject(it) }.viewModel
        // The bus runs from Paris to Nice, the next city.
        traffic.setPlanItem(addButton(seq, "20270502", "PAR", "NCE"), false)
        traffic.selectTrafficCategory(TrafficType.BUS)
        traffic.inputTrafficStartLocation("파리 버스터미널")
        traffic.inputTrafficEndLocation("니스 버스터미널")
        traffic.setTimeStart("2027.05.02 (일) 13:00")
        traffic.addOrEditTraffic("45000", "")
        await { traffic.screenState.value is ScreenState.SubmitDirectTraffic }

        val day = items(seq, "20270502")
        assertTrue(day.any { it is RouteItem.UserFlight && it.sectionList!!.first().no == "AF7700" })
        // The price typed as "45000" is stored as the whole number 45000.
        assertTrue(day.any { it is RouteItem.UserTraffic && it.price == 45000 })
    }

    @Test
    fun searchCitiesAndDestinations() {
        val select = created(SelectCityFragment()).viewModel
        // The city search finds Rome by its name in Korean.
        assertEquals(listOf("ROM"), select.requestSearchCityList("로마").await().list?.map { it.valueInfo?.id })
        // Cities near where the phone is, nearest first: Nice, then Milan, from a point in Monaco.
        assertEquals(listOf("NCE", "MIL"), select.requestLocationCityList("43.73", "7.42").await().second.map { it.valueInfo?.id })
        assertEquals(listOf("PAR", "ROM", "TYO"), select.requestPopularCityList().await().map { it.valueInfo?.id })

        val all = attached(ShowAllDestActivity::class.java).also { inject(it) }.viewModel
        val countries = all.getAllDestList().await()
        // The country list groups Milan and Rome under Italy; sorted because the order is not
        // fixed.
        assertEquals(listOf("MIL", "ROM"), countries.first { it.name == "이탈리아" }.cityList?.mapNotNull { it.valueInfo?.id }?.sorted())
    }

    @Test
    fun recommendRouteFromChosenCities() {
        // Chosen as Rome, Paris, Nice: the stand-in orders them by distance from Incheon onwards.
        val make = makePlan(city("ROM", 1), city("PAR", 1), city("NCE", 1))
        // The temporary plan must be saved and handed to the wizard before a route can be
        // recommended.
        val tmp = make.saveTmpPlan(make.makeTmpPlan(memNo, rooms(), false, null)).await()
        make.tmpPlan(tmp)
        val route = make.checkRecommendRoute().await()
        assertEquals(listOf("ROM", "NCE", "PAR"), route.data!!.cityList!!.map { it.id })
        make.saveRecommendRoute(route)
        // Saving the route marks the wizard as having one.
        assertTrue(make.hasRecommendRoute())
    }

    @Test
    fun recentCitiesAreStoredAndReadBack() {
        val make = wizard()
        make.addRecentCity(city("PAR"))
        // Each add is awaited before the next, so the stored order is PAR, then ROM.
        await { make.visitCityList.value?.isNotEmpty() == true }
        make.addRecentCity(city("ROM"))
        await { make.visitCityList.value?.size == 2 }
        // A fresh screen reads them back from Room, the latest first.
        val again = wizard()
        again.getRecentCityTab()
        // The tab flag turns true once the list has been read back.
        await { again.visitCityTab.value == true }
        assertEquals(listOf("ROM", "PAR"), again.visitCityList.value!!.map { it.cityId })
    }

    @Test
    fun rules() {
        // Subtype by the server's type, mode and user flags.
        assertEquals(ItemType.USER_HOTEL, RouteItem.getType("hotel", "", "Y", "", ""))
        assertEquals(ItemType.INPUT_FLIGHT, RouteItem.getType("flight", "", "N", "N", "N"))
        assertEquals(ItemType.STATION, RouteItem.getType("airport", "station", "", "", ""))
        assertEquals(ItemType.UNKNOWN, RouteItem.convertItemType("nothing"))
        // An item survives the JSON round trip the screens hand items over with.
        val copy = with(RouteItemManager) { RouteItem.Hotel().apply { name = "H"; intentItemType = null }.routeItemToString().stringToRouteItem() }
        assertTrue(copy is RouteItem.Hotel)
        // A ride's time reads in hours and minutes, the hours only from an hour on.
        assertEquals(listOf("10시간 5분", "45분"), listOf(605, 45).map { d -> RouteItem.Traffic().apply { duration = d }.trafficTakenTime })
        // Dates: a stay fits only inside the plan's days; a trip is 30 days at most and holds its cities' nights.
        assertTrue(DateUtil.isInDate("20270502", "20270503", "20270501", "20270505", "yyyyMMdd"))
        // Check-in on 0430 falls before the plan starts.
        assertFalse(DateUtil.isInDate("20270430", "20270502", "20270501", "20270505", "yyyyMMdd"))
        val make = makePlan(city("PAR", 3))
        // 0501 to 0602 spans 32 days, over the 30-day limit.
        make.updateDate(SelectDateType.New(), "20270501", "20270602")
        assertEquals(CreatePlanViewModel.Error.DATE_OVER, make.checkPlanValidate(rooms()))
        // Two nights cannot hold Paris's three.
        make.updateDate(SelectDateType.New(), "20270501", "20270503")
        assertEquals(CreatePlanViewModel.Error.NIGHT_OVER, make.checkPlanValidate(rooms()))
        // An end date before the start date is refused.
        make.updateDate(SelectDateType.New(), "20270503", "20270501")
        assertEquals(CreatePlanViewModel.Error.DATE_NOT_LINEAR, make.checkPlanValidate(rooms()))
        // A plan without destinations is refused, and the screens get the empty plan.
        assertNull(newPlan().seq)
    }

    // Map markers, the destination search's select button and activity categories.
    @Test
    fun markersWithinTheQuartileRangeStayOnTheMap() {
        // Gaps of about 1, 1, 1 and 4 km: Q1 1, Q3 3.25, so the 4 km gap is inside the range and every place stays.
        val pois = listOf(0.0, 0.01, 0.02, 0.03, 0.07).map { lon -> RouteItem.Poi().apply { cityId = "PAR"; coordinate = "$lon,0.0" } }
        // Gaps are measured from pois[0], the reference point, and all five places are kept.
        assertEquals(5, MapUtil.filteringMapMarkingList(pois, pois[0])!!.size)
    }

    @Test
    fun aChosenDestinationCannotBeChosenAgain() {
        val select = created(SelectCityFragment()).viewModel
        val paris = SelectDestData(id = "PAR", city = "파리")
        select.onSelectCity(paris)
        // The selection is awaited before the select buttons are bound.
        await { select.selectedDestList.value?.size == 1 }
        val button = { dest: SelectDestData ->
            TplibItemSelectDestSearchDestBinding.inflate(LayoutInflater.from(owner)).apply { lifecycleOwner = owner; item = dest; viewModel = select; executePendingBindings() }.tvSelectDestSearchDestSelect
        }
        // Paris is already chosen, so its button is off; Rome's stays on.
        assertFalse(button(paris).isEnabled)
        assertTrue(button(SelectDestData(id = "ROM", city = "로마")).isEnabled)
    }

    @Test
    fun activityCategoriesKeepTheirSubcategoriesInAParcel() {
        val vm = attached(DirectAddActivityActivity::class.java).also { inject(it) }.viewModel
        vm.getActivityCategory()
        await { vm.categories.value != null }
        val top = vm.categories.value!!.first()
        // Writes the top category into a parcel and rewinds it so it can be read back.
        val parcel = Parcel.obtain().apply { writeParcelable(top, 0); setDataPosition(0) }
        // The subcategory list must come back equal.
        assertEquals(top.childCategoryList, parcel.readParcelable<ActivityCategoryInfo>(ActivityCategoryInfo::class.java.classLoader)!!.childCategoryList)
    }

    @Test
    fun roundTripFlightsGoIntoAParcel() {
        val seq = newPlan(city("PAR", 1)).seq!!
        val vm = detail(seq)
        val data = vm.getDetailScheduleList(seq, memNo).await()
        // The server names the trip's way in and way home by their cities; the detail pairs the two flights.
        val flights = data.routeDayList!!.flatMap { it.itemList!! }.filterIsInstance<RouteItem.Flight>()
        // Marks the first flight as the way in and the last as the way home by their cities, which
        // pairing needs.
        flights.first().additionalInfo!!.inCityId = flights.first().fromCityId
        flights.last().additionalInfo!!.outCityId = flights.last().toCityId
        // Parsing pairs the two flights; the first one with a partner is taken.
        val way = vm.parseDetailScheduleList(owner, true, data).filterIsInstance<RouteItem.Flight>().first { it.roundTripPairFlight != null }
        // An info screen's item goes into a parcel when the system saves the screen.
        val parcel = Parcel.obtain().apply { writeParcelable(way, 0); setDataPosition(0) }
        // The paired flight reads back from the parcel with the same flight number.
        assertEquals(way.flightNo, parcel.readParcelable<RouteItem.Flight>(RouteItem::class.java.classLoader)!!.flightNo)
    }
}
