/*
 * Builds the row list for a screen that adds a flight to a plan, and sends the chosen flight back
 * to the plan. setAirBridgeList seeds a plan-header row and a direct-add row, then getAirportList
 * fills searchAirport from the plan's flight and fetches airports for any endpoint without ticket
 * info. putAirportList then inserts that search block and requests reserved tickets. The response
 * is filtered into one-way and round-trip groups and inserted as ticket rows by
 * convertAirTicketList. onSubmit turns one ticket group into JSON for repository.addAir, and every
 * step reports through _screenState and republishes _addAirList, inserting rows at positions found
 * by the type of rows already present.
 */
@file:Suppress("DEPRECATION_ERROR") // okhttp 3 call forms (MediaType.parse, RequestBody.create) on okhttp 4

package com.valmefen.library.tourplan.ui.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmefen.library.tourplan.const_.UrlConst
import com.valmefen.library.tourplan.model.addschedule.AddAir
import com.valmefen.library.tourplan.model.addschedule.AddAirDirectAdd
import com.valmefen.library.tourplan.model.addschedule.AddAirPlan
import com.valmefen.library.tourplan.model.addschedule.AddAirResponse
import com.valmefen.library.tourplan.model.addschedule.AddAirSearchAirport
import com.valmefen.library.tourplan.model.addschedule.AddAirTicket
import com.valmefen.library.tourplan.model.addschedule.AddAirTicketTitle
import com.valmefen.library.tourplan.model.addschedule.AddPlanResponse
import com.valmefen.library.tourplan.model.addschedule.AirTicketInfo
import com.valmefen.library.tourplan.model.addschedule.AirportType
import com.valmefen.library.tourplan.model.addschedule.SearchAirPort
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.repository.schedule.AddAirRepository
import com.valmefen.library.utility.JsonParserUtil

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * planItem, planSeq, isEdited and _screenState are used here but not declared in this class, so
 * they come from BaseAddViewModel.
 */
class AddAirViewModel(private val repository: AddAirRepository) : BaseAddViewModel() {

    companion object {
        /**
         * Code passed with ScreenState.CanNotAdd when onSubmit receives a ticket group that is
         * already marked as added.
         */
        const val IS_ADDED = 0

        private val TAG = AddAirViewModel::class.java.simpleName
    }

    // LiveData
    private val _addAirList = MutableLiveData<List<AddAir>>()
    /**
     * Only this class writes the list, and it always publishes a new mutable copy instead of
     * editing the old one, so observers see a new value each time.
     */
    val addAirList: LiveData<List<AddAir>>
        get() = _addAirList

    // 멤버 변수
    private var memNo: String = ""

    /**
     * A single shared instance: getAirportList fills it, onClickAirportForSearch swaps its
     * endpoints and putAirportList inserts it as a row, so later changes show in that row without
     * republishing the list.
     */
    var searchAirport: AddAirSearchAirport = AddAirSearchAirport()

    /**
     * Inserts a title row and one AddAirTicket per group right after the AddAirSearchAirport row;
     * with no such row directIndex is -1 and insertion starts at 0. Example: search row at 1 and
     * three groups gives the title at 2 and groups at 3, 4 and 5, with only the last getting true
     * for its third argument. A group is marked added when its first ticket's reservation code
     * equals addedReservationCode, and two nulls also count as equal.
     */
    private fun convertAirTicketList(filterList: List<List<AirTicketInfo>>, addedReservationCode: String?) {

        val list = addAirList.value?.toMutableList() ?: mutableListOf()
        val directIndex = list.indexOfFirst { it is AddAirSearchAirport }

        // With no groups the list is only republished and the progress indicator hidden.
        if (filterList.isNotEmpty()) {
            list.add(directIndex + 1, AddAirTicketTitle())
            filterList.forEachIndexed { index, tickets ->
                val firstTicket = tickets.firstOrNull()
                val reservationCode = firstTicket?.additionalInfo?.reservationFlightCode
                list.add(
                    directIndex + 1 + index + 1,
                    AddAirTicket(tickets, reservationCode == addedReservationCode, index == filterList.size - 1).apply {
                        this.reservationCode = reservationCode
                        this.reservationLink = UrlConst.getFlightReservationUrl(this.reservationCode)
                    }
                )
            }
        }
        _addAirList.value = list
        _screenState.postValue(ScreenState.LoadingProgressHide())
    }

    /** 공항 목록 가져오기 */
    private fun getAirportList(context: Context, flight: RouteItem.Flight?) {
        // Without a flight no airport setup is done and the search block is inserted with whatever
        // searchAirport already holds.
        if (flight == null) {
            putAirportList(context)
            return
        }
        searchAirport.isAbleRoundTrip = flight.isAbleRoundTripFlight
        searchAirport.isBlankOutFlightAndOutPoint = flight.isBlankOutFlight && flight.isOutPoint


        // Round trips get both dates; a one-way flight sets only departureDate and leaves
        // arrivalDate as it was.
        if (flight.isAbleRoundTripFlight) {
            searchAirport.departureDate = flight.getAirPortDate(true)
            searchAirport.arrivalDate = flight.getAirPortDate(false)
        } else {
            searchAirport.departureDate = flight.getAirPortDate()
        }

        // Hidden again by putAirportList once the search block is inserted, whichever path leads
        // there.
        _screenState.postValue(ScreenState.LoadingProgressShow())

        // Collects endpoints that have no ticket info; only their cities are looked up, while an
        // endpoint with ticket info is initialised with that single entry.
        var directAirlineList = mutableListOf<SearchAirPort>()
        if (flight.isAbleRoundTripFlight) {
            // The two flags pick the endpoint: first true for the from side and false for the to
            // side, second true for the departure leg and false for the arrival leg, so the four
            // blocks use (true,true), (false,true), (true,false) and (false,false).
            searchAirport.departureFrom = SearchAirPort(AirportType.DEPARTURE_FROM, flight.getAirPortCityId(true, true), true).apply {
                flight.getAirPortTicketInfo(true, true)
                    ?.let { setInit(arrayListOf(it)) }
                    ?: kotlin.run { directAirlineList.add(this) }
            }
            searchAirport.departureTo = SearchAirPort(AirportType.DEPARTURE_TO, flight.getAirPortCityId(false, true), true).apply {
                flight.getAirPortTicketInfo(false, true)
                    ?.let { setInit(arrayListOf(it)) }
                    ?: kotlin.run { directAirlineList.add(this) }
            }
            searchAirport.arrivalFrom = SearchAirPort(AirportType.ARRIVAL_FROM, flight.getAirPortCityId(true, false), true).apply {
                flight.getAirPortTicketInfo(true, false)
                    ?.let { setInit(arrayListOf(it)) }
                    ?: kotlin.run { directAirlineList.add(this) }
            }
            searchAirport.arrivalTo = SearchAirPort(AirportType.ARRIVAL_TO, flight.getAirPortCityId(false, false), true).apply {
                flight.getAirPortTicketInfo(false, false)
                    ?.let { setInit(arrayListOf(it)) }
                    ?: kotlin.run { directAirlineList.add(this) }
            }
        } else {
            // One-way flights build only the departure endpoints; arrivalFrom and arrivalTo keep
            // their earlier values.
            searchAirport.departureFrom = SearchAirPort(AirportType.DEPARTURE_FROM, flight.getAirPortCityId(true), true).apply {
                flight.getAirPortTicketInfo(true)
                    ?.let { setInit(arrayListOf(it)) }
                    ?: kotlin.run { directAirlineList.add(this) }
            }
            searchAirport.departureTo = SearchAirPort(AirportType.DEPARTURE_TO, flight.getAirPortCityId(false), true).apply {
                flight.getAirPortTicketInfo(false)
                    ?.let { setInit(arrayListOf(it)) }
                    ?: kotlin.run { directAirlineList.add(this) }
            }
        }

        // Keeps each city once and drops nulls, so ids [A, A, null] become [A].
        val cityIds = directAirlineList
            .map { it.cityId }
            .distinct()
            .mapNotNull { cityId ->
                cityId?.let { it }
            }

        // Goes to the overload taking a list of city ids, which fetches airports or inserts the
        // block at once when the list is empty.
        getAirportList(context, cityIds)
    }

    /**
     * Keeps groups whose first ticket is tripType "OW" and leaves item.fromCityId, whose last
     * ticket arrives at item.toCityId, and whose first section departs at a time starting with
     * item.date. Null data gives an empty list. tickets.first() cannot throw, because isOW is only
     * true when firstOrNull() found a ticket.
     */
    private fun getOwFlightReservationList(data: AddAirResponse?, item: RouteItem.Flight): List<List<AirTicketInfo>> {
        val list = data?.data ?: return emptyList()

        val result = mutableListOf<List<AirTicketInfo>>()

        list.forEach { tickets ->
            val tripType = tickets.firstOrNull()?.additionalInfo?.tripType

            val isOW = tripType == "OW"
            val firstSection = tickets.firstOrNull()?.sectionList?.firstOrNull()
            val firstFromTime = firstSection?.from?.time

            val isNotEmpty = isOW
                    && tickets.first().from_city_id == item.fromCityId
                    && tickets.last().to_city_id == item.toCityId
                    && firstSection != null
                    && firstFromTime != null
                    && firstFromTime.startsWith(item.date)

            if (isNotEmpty) {
                result.add(tickets)
            }
        }

        return result
    }

    /**
     * Loads the member's reserved tickets, then keeps only groups that fit the plan flight before
     * inserting them as rows.
     */
    private fun getReservedAirTicket(pcdCreTime: String) {
        _screenState.postValue(ScreenState.LoadingProgressShow())

        repository.getReservedAirTicket(memNo, pcdCreTime) callback@{ response: AddAirResponse? ->
            _screenState.postValue(ScreenState.LoadingProgressHide())

            val list = mutableListOf<List<AirTicketInfo>>()
            val model: RouteItem.Flight? = planItem as? RouteItem.Flight
            val tripType = model?.trip_type

            val isEmptyFlight = model != null && model.isBlankInFlight && model.isBlankOutFlight && model.isInOrOutPoint

            // tripType is read through model, so a non-null "OW" or "RT" means model is non-null
            // and the !! below cannot throw. A one-way plan adds round-trip matches only when
            // isInOrOutPoint holds; any other trip type, or a planItem that is not a Flight,
            // inserts nothing.
            if (tripType == "OW") {
                list.addAll(getOwFlightReservationList(response, model!!))

                if (model.isInOrOutPoint) {
                    list.addAll(getRtFlightReservationList(response, model))
                }
            } else if (tripType == "RT") {
                list.addAll(getOwFlightReservationList(response, model!!))
                list.addAll(getRtFlightReservationList(response, model))
            }

            // The plan item's own reservation code marks which group is already added.
            convertAirTicketList(list, planItem?.reservationCode)
        }
    }

    /**
     * Keeps "RT" groups whose first ticket matches the departure leg's cities and date and whose
     * last ticket matches the arrival leg's. For a one-ticket group the first and last are the
     * same ticket, so that ticket must match both legs.
     */
    private fun getRtFlightReservationList(data: AddAirResponse?, item: RouteItem.Flight): List<List<AirTicketInfo>> {
        val list = data?.data ?: return emptyList()

        val result = mutableListOf<List<AirTicketInfo>>()

        list.forEach { tickets ->

            val tripType = tickets.firstOrNull()?.additionalInfo?.tripType

            val isRT = tripType == "RT"
            val firstTicket = tickets.firstOrNull()
            val lastTicket = tickets.lastOrNull()
            val fromToInfo = item.fromToInfo

            val firstSection = firstTicket?.sectionList?.firstOrNull()
            // The return leg's date is checked against the first section of the last ticket, which
            // is when that leg departs.
            val lastSection = lastTicket?.sectionList?.firstOrNull()
            val firstSectionTime = firstSection?.from?.time
            val lastSectionTime = lastSection?.from?.time

            // With no fromToInfo the dates become "-1", so a group passes only if its city ids are
            // null and its times start with "-1".
            val deptDate = fromToInfo?.dept_date ?: "-1"
            val arrvDate = fromToInfo?.arrv_date ?: "-1"

            val isNotEmpty = isRT
                    && firstTicket?.from_city_id == fromToInfo?.dept_from_city_id
                    && firstTicket?.to_city_id == fromToInfo?.dept_to_city_id
                    && firstSectionTime != null
                    && firstSectionTime.startsWith(deptDate)
                    && lastTicket?.from_city_id == fromToInfo?.arrv_from_city_id
                    && lastTicket?.to_city_id == fromToInfo?.arrv_to_city_id
                    && lastSectionTime != null
                    && lastSectionTime.startsWith(arrvDate)

            if (isNotEmpty) {
                result.add(tickets)
            }
        }

        return result
    }

    private fun getTestReservedAirTicket(response: String?) {
        val data = try {
            Gson().fromJson<AddAirResponse>(response ?: "", object : TypeToken<AddAirResponse>() {}.type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        val jsonMap = JsonParserUtil.jsonToMap(response)
        val rawData = jsonMap?.get("data")
        val rawGroups = rawData as? List<*>

        data?.data?.forEachIndexed { i, list ->
            val rawTickets = rawGroups?.getOrNull(i) as? List<*>
            list.forEachIndexed { j, ticket ->
                ticket.additionalInfoMap = (rawTickets?.getOrNull(j) as? Map<*, *>)?.get("additional_info") as? Map<String, Any>
            }
        }

        val list = mutableListOf<List<AirTicketInfo>>()
        data?.data?.let {
            list.addAll(it)
        }

        convertAirTicketList(list, "22738793|UMTHRM")
    }

    /**
     * Inserts searchAirport right after the AddAirPlan row. With the list from setAirBridgeList
     * this gives plan, search block, direct add, and the ticket rows later go between the search
     * block and direct add.
     */
    private fun putAirportList(context: Context) {
        val addAirList = this.addAirList.value?.toMutableList() ?: mutableListOf()
        val index = addAirList.indexOfFirst { it is AddAirPlan }

        addAirList.add(index + 1, searchAirport)
        _addAirList.value = addAirList
        _screenState.postValue(ScreenState.LoadingProgressHide())

        // Reserved tickets are requested only after the search row exists, because
        // convertAirTicketList places its rows relative to it.
        getReservedAirTicket("X")
    }

    /**
     * Replaces the endpoint whose type matches the airport's id; any other id leaves searchAirport
     * unchanged, and the list is not republished.
     */
    fun onClickAirportForSearch(airport: SearchAirPort) {
        when (airport.id) {
            AirportType.DEPARTURE_FROM -> searchAirport.departureFrom = airport
            AirportType.DEPARTURE_TO -> searchAirport.departureTo = airport
            AirportType.ARRIVAL_FROM -> searchAirport.arrivalFrom = airport
            AirportType.ARRIVAL_TO -> searchAirport.arrivalTo = airport
        }
    }

    fun onSubmit(ticket: AddAirTicket) {
        // A group already marked added is refused before any request is built.
        if (ticket.isAdded) {
            _screenState.value = ScreenState.CanNotAdd(IS_ADDED)
            return
        }
        _screenState.value = ScreenState.LoadingProgressShow()
        val jsonArray = JSONArray()
        // Each ticket becomes one JSON object holding its sections. Missing section fields become
        // empty strings, and trip_type comes from the group, not the ticket.
        ticket.tickets.forEach item@{ item ->
            val section = JSONArray()
            item.sectionList?.forEach { section_ ->

                val name = JSONObject().apply {
                    put("name", section_?.corporation?.name ?: "")
                    put("name_en", section_?.corporation?.nameEn ?: "")
                    put("id", section_?.corporation?.id ?: "")
                }

                val from = JSONObject().apply {
                    put("time", section_?.from?.time ?: "")
                    put("name_en", section_?.from?.nameEn ?: "")
                    put("name", section_?.from?.name ?: "")
                    put("mode", section_?.from?.mode ?: "")
                    put("coord", section_?.from?.coordinate ?: "")
                    put("id", section_?.from?.id ?: "")
                    put("terminal", section_?.from?.terminal ?: "")
                }

                val to = JSONObject().apply {
                    put("time", section_?.to?.time ?: "")
                    put("name_en", section_?.to?.nameEn ?: "")
                    put("name", section_?.to?.name ?: "")
                    put("mode", section_?.to?.mode ?: "")
                    put("coord", section_?.to?.coordinate ?: "")
                    put("id", section_?.to?.id ?: "")
                    put("terminal", section_?.to?.terminal ?: "")
                }

                val itemSection = JSONObject().apply {
                    put("no", section_?.no ?: "")
                    put("mode", section_?.mode ?: "")
                    put("class", section_?.sectionclass ?: "")
                    put("corp", name)
                    put("from", from)
                    put("to", to)
                }

                section.put(itemSection)

            }
            // The untyped additional_info map on the ticket is converted back to JSON so the
            // server receives it as it was stored.
            val additionalInfo = JsonParserUtil.mapToJson(item.additionalInfoMap)
            Log.d("TEST", "항공 추가 additionalInfo = $additionalInfo")

            val json = JSONObject().apply {
                put("from_city_id", item.from_city_id)
                put("to_city_id", item.to_city_id)
                put("trip_type", ticket.tripType)
                put("dur", item.dur)
                put("source", item.source)
                put("over_day", item.over_day)
                put("price", item.price)
                put("memo", "")
                put("section", section)
                put("additional_info", additionalInfo)
            }

            jsonArray.put(json)
        }

        // The request body is {"data":[...]} with one entry per ticket in the group, in ticket
        // order.
        val responseModel = JSONObject()
        responseModel.put("data", jsonArray)


        val json = responseModel.toString()
        val jsonBody = RequestBody.create(MediaType.parse("application/json"), json)

        // With no planSeq the plan id sent is 0. Success yields SubmitDirectAir; any other result,
        // including a null response, yields SubmitFailed with the error, which may be null.
        repository.addAir(planSeq.value ?: 0, "Y", "Y", false, true, jsonBody) { response: AddPlanResponse? ->
            _screenState.value = ScreenState.LoadingProgressHide()
            if (response?.isSuccess == true) {
                _screenState.postValue(ScreenState.SubmitDirectAir())
            } else {
                _screenState.postValue(ScreenState.SubmitFailed(response?.data?.error))
            }

        }
    }

    /**
     * Entry point that stores memNo and starts over with a fresh two-row list, dropping any
     * earlier rows. When editing, planItem is read as RouteItem.Flight, otherwise as
     * RouteItem.InputFlight. A failed cast gives null, so the header shows empty city names and
     * the no-flight path runs.
     */
    fun setAirBridgeList(context: Context, memNo: String) {
        this.memNo = memNo
        val list = mutableListOf<AddAir>()

        val flight = when {
            isEdited -> planItem as? RouteItem.Flight
            else -> planItem as? RouteItem.InputFlight
        }

        list.add(AddAirPlan(flight?.fromCityName ?: "", flight?.toCityName ?: ""))
        list.add(AddAirDirectAdd())
        _addAirList.value = list

        getAirportList(context, flight)
    }

    /**
     * An empty city list inserts the search block at once; otherwise airports for those cities are
     * fetched, the result map (possibly null) is handed to searchAirport, and then the block is
     * inserted.
     */
    private fun getAirportList(context: Context, cityIds: List<String>) {
        if (cityIds.isEmpty()) {
            putAirportList(context)
            return
        }

        repository.getCityAirPort(cityIds) { map: Map<String, List<RouteItem.AirportTicket>>? ->
            searchAirport.putAirportList(map)
            putAirportList(context)
        }
    }
}
