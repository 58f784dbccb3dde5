/*
 * Turns a schedule's route items into per-day map marker groups and relays marker, pager and group
 * selections to the map screen as events. setRouteList must run first: it publishes the day list
 * and one RouteItem.Map per pager item, or one placeholder for an empty day. getDetailMapList then
 * groups that list by day into markerGroups plus a flat markerAll list. Pager selections index
 * into markerAll, and lastSelectedGroupItem decides whether a group switch event comes before the
 * marker event. Zzim reads and writes go to ZzimRepository according to item type.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.DetailSchedule
import com.valmefen.library.tourplan.model.mioji.RouteDay
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.LocationItem
import com.valmefen.library.tourplan.model.schedule.MarkerGroup
import com.valmefen.library.tourplan.model.schedule.MarkerItem
import com.valmefen.library.tourplan.repository.schedule.ZzimRepository
import javax.inject.Inject

class DetailMapViewModel @Inject constructor(
    private val repository: ZzimRepository
) : MapViewModel() {

    val TAG = DetailMapViewModel::class.java.simpleName

    /**
     * True when the last pager-driven selection moved to a lower index than the one before it;
     * only the position overload of invokeMarkerItemClickWithOutViewPager sets it.
     */
    var isPagerMovePrevious: Boolean = false

    /**
     * Group whose markers are currently shown; isGroupChanged compares incoming ids with its mId,
     * and getFirstGroupMarkers and invokeMarkerGroupClick set it.
     */
    private var lastSelectedGroupItem: MarkerGroup? = null

    /**
     * markerAll index of the last pager-driven selection within one group, used to derive
     * isPagerMovePrevious.
     */
    var lastUpdatePagerIndex = 0

    val eventBridgeMyLocationUpdate = TSLiveData<View>(null)

    val markerCameraBounds = TSLiveData<List<MarkerItem>>()

    val markerGroups = TSLiveData<List<MarkerGroup>>()

    /**
     * Every day's LocationItems joined in group order, so a pager position maps to exactly one
     * entry here.
     */
    private val markerAll = TSLiveData<List<LocationItem>>()

    /**
     * Single channel for every MarkerUIUpdateEvent the click handlers below emit.
     */
    val uIMarkerItemClick = TSLiveData<MarkerUIUpdateEvent>()

    private val _dayList: MutableLiveData<List<RouteDay>> = MutableLiveData()
    val dayList: LiveData<List<RouteDay>> = _dayList

    private val _routeList: MutableLiveData<List<RouteItem.Map>> = MutableLiveData()
    val routeList: LiveData<List<RouteItem.Map>> = _routeList

    private val _routeItem: MutableLiveData<RouteItem.Map> = MutableLiveData()
    val routeItem: LiveData<RouteItem.Map> = _routeItem

    /**
     * List.get throws for a position outside markerAll; a null markerAll yields null.
     */
    private fun getAllMarkerItemOnList(position: Int): LocationItem? {
        return markerAll.value?.get(position)
    }

    private fun invokeMarkerClickEvent(event: MarkerUIUpdateEvent) {
        uIMarkerItemClick.value = event
    }

    /**
     * Ignores null and the already selected id; otherwise records the group, calls the base class
     * clearMarkers, then emits UpdateGroups with that group's markers.
     */
    private fun invokeMarkerGroupClick(item: MarkerGroup?) {

        Log.d(TAG, "invokeMarkerGroupClick =============== \n $item")

        item?.let {
            if (isGroupChanged(it.mId!!)) {
                updateRecentGroupItem(it)

                val items = item.markers

                clearMarkers()

                invokeMarkerClickEvent(MarkerUIUpdateEvent.UpdateGroups(items))
            }
        }

    }

    private fun invokeMarkerItemClickWithOutViewPager(markerItem: LocationItem, position: Int) {
        // Example: last index 3 and new position 1 gives true; moving from 1 to 3, or staying at
        // 3, gives false.
        isPagerMovePrevious = lastUpdatePagerIndex > position

        lastUpdatePagerIndex = position

        invokeMarkerItemClickWithOutViewPager(markerItem)
    }

    /**
     * A null id never counts as a change; with no group selected yet, any non-null id does.
     */
    private fun isGroupChanged(groupId: String?): Boolean {
        groupId?.let {
            if (it != lastSelectedGroupItem?.mId)
                return true
        }
        return false
    }

    private fun printAllGroupMarkers() {
    }

    private fun setAllMarkerList(markerList: List<LocationItem>) {
        markerAll.value = markerList
    }

    private fun setMarkerGroupList(markerGroupList: List<MarkerGroup>) {
        markerGroups.value = markerGroupList
    }

    private fun updateRecentGroupItem(groupItem: MarkerGroup?) {
        lastSelectedGroupItem = groupItem
    }

    fun currentRouteItem(item: RouteItem.Map) {
        _routeItem.value = item
    }

    /**
     * Reads _routeList, so it needs setRouteList to have run; with no route list both published
     * lists are empty. groupBy keeps first-appearance order. Group id is the day index as text,
     * and the label is that index plus one with a day suffix, so index 0 gives day 1.
     */
    fun getDetailMapList() {

        val routeList = ArrayList<MarkerGroup>()
        val markerList = ArrayList<LocationItem>()
        routeList.also { result ->

            _routeList.value?.let { list ->

                list.groupBy { it.dayIndex }.let { groups ->
                    groups.forEach {
                        Log.e("mapList", "it.key = ${it.key}, it.value = ${it.value}")
                        val groupId = it.key
                        val items = ArrayList<LocationItem>()
                        // Titles are 1-based positions within the day, so a day's third item gets
                        // title 3. The first flag is whether the type is known; the second comes
                        // from isValidMarkerItem on the wrapped item.
                        it.value.forEachIndexed { index, item ->
                            val locationItem = LocationItem(
                                item.itemType != RouteItem.ItemType.UNKNOWN,
                                item.isValidMarkerItem(item.item),
                                MarkerItem(
                                    mId = null,
                                    cityId = item.cityId,
                                    latLng = LatLng(item.latitude, item.longitude),
                                    markerTitle = (index + 1).toString(),
                                    type = item.markerType,
                                    mGroupPos = groupId.toString()
                                )
                            )
                            items.add(locationItem)
                        }
                        result.add(
                            MarkerGroup(
                                groupId.toString(),
                                "${groupId + 1}일차",
                                items
                            )
                        )

                        // Appending per group keeps markerAll in the same order as _routeList,
                        // which setRouteList already built day by day.
                        markerList.addAll(items)
                    }
                }
            }


        }

        setAllMarkerList(markerList)

        setMarkerGroupList(routeList)

        printAllGroupMarkers()

    }


    /**
     * Marks the first group as selected as a side effect, so a later pager selection inside it
     * triggers no group switch; returns null when there are no groups.
     */
    fun getFirstGroupMarkers(): List<LocationItem>? {
        return markerGroups.value?.getOrNull(0).also {
            updateRecentGroupItem(it)
        }?.markers
    }

    /**
     * Clamps only the upper bound: with 5 markers, pos 7 reads index 4.
     */
    fun getMarkerItem(pos: Int): MarkerItem? {
        var position = pos
        if (markerAll.value?.size!! <= position)
            position = markerAll.value?.size!! - 1
        return markerAll.value?.get(position)?.mi
    }

    var currentPosition: Int = -1

    /**
     * POI and EAT share the place query; any other type returns null rather than a LiveData.
     */
    fun getZzim(memNo: String, item: RouteItem): LiveData<Boolean>? {

        val zzim: LiveData<Boolean>? = when (item.itemType) {
            RouteItem.ItemType.ACTIVITY -> {
                repository.getActivityZzim(memNo, item.id.toString())
            }
            RouteItem.ItemType.HOTEL -> {
                repository.getHotelZzim(memNo, item.id.toString())
            }
            RouteItem.ItemType.POI, RouteItem.ItemType.EAT -> {
                repository.getPlaceZzim(memNo, item.id.toString())
            }
            else -> null
        }

        return zzim
    }


    fun invokeMarkerItemClick(markerItem: LocationItem) {

        invokeMarkerClickEvent(MarkerUIUpdateEvent.UpdateMap(convertItemToMarker(markerItem.mi), markerItem.mi))

    }


    /**
     * If the item's group differs from the selected one, the group is switched first and the
     * marker event follows without touching lastUpdatePagerIndex; within the same group the
     * position overload records direction and index.
     */
    fun invokeMarkerItemClickByPager(position: Int) {
        Log.d(TAG, "invokeMarkerItemClickByPager =============== $position")

        getAllMarkerItemOnList(position)?.let {
            if (isGroupChanged(it.mi?.mGroupPos)) {
                // mGroupPos holds the day index as text, and here it is used as a position in
                // markerGroups.
                val group = markerGroups.value!![it.mi?.mGroupPos?.toInt()!!]

                if (markerGroups.value!!.contains(group))
                {
                    invokeMarkerGroupClick(group)
                    invokeMarkerItemClickWithOutViewPager(it)
                }
                else
                {
                    invokeMarkerItemClickWithOutViewPager(it, position)
                }


            } else {
                invokeMarkerItemClickWithOutViewPager(it, position)
            }
        }
    }

    private fun invokeMarkerItemClickWithOutViewPager(markerItem: LocationItem) {
        invokeMarkerClickEvent(MarkerUIUpdateEvent.UpdateWithOutViewPager(convertItemToMarker(markerItem.mi), markerItem.mi))
    }

    fun notifyMarkersCameraBounds(markers: List<MarkerItem>) {
        markerCameraBounds.value = markers
    }

    fun onClickMyLocation(v: View) {
        eventBridgeMyLocationUpdate.value = v
    }

    /**
     * Keeps only route items with isMapPagerItem, bucketed by matching dayIndex to each day's
     * position in the schedule. A day with none gets a placeholder carrying its index, date (empty
     * if missing) and the plan seq, or -1 without a plan. A null routeDayList gives every day a
     * placeholder; a null schedule or day list publishes an empty list.
     */
    fun setRouteList(isEditableItem: Boolean, detailSchedule: DetailSchedule?, routeDayList: List<RouteItem>?) {

        val mapItemList = ArrayList<RouteItem.Map>()

        detailSchedule?.let {
            it.routeDayList?.let { routeDays ->

                _dayList.value = routeDays

                routeDays.forEachIndexed { index, routeDay ->

                    val mapFilterList = ArrayList<RouteItem>().apply {

                        routeDayList?.let {
                            addAll(it.filter { item -> item.dayIndex == index && item.isMapPagerItem })
                        }

                    }

                    mapFilterList.forEach { item ->

                        val mapItem = RouteItem.Map()
                        mapItem.item = item
                        mapItem.itemType = item.itemType
                        mapItem.id = item.id
                        // Hotels use hotelName; other items, or a hotel whose hotelName is null,
                        // fall back to name.
                        mapItem.name = (item as? RouteItem.Hotel)?.hotelName ?: item.name
                        mapItem.coordinate = item.coordinate
                        mapItem.dayIndex = item.dayIndex
                        mapItem.allItemIndex = item.allItemIndex
                        mapItem.isUserCreated = item.isUserCreated
                        mapItem.editableItem = isEditableItem
                        mapItem.cityId = item.cityId
                        mapItemList.add(mapItem)
                    }

                    // Days without any map item still get a placeholder entry
                    if (mapFilterList.isEmpty()) {

                        val emptyItem = RouteItem.Map()
                        emptyItem.dayIndex = index
                        emptyItem.seq = it.plan?.seq.let { seq -> if (seq == null) -1 else seq }
                        emptyItem.date = routeDay.date.orEmpty()
                        emptyItem.editableItem = isEditableItem
                        mapItemList.add(emptyItem)
                    }

                }
            }
        }

        _routeList.value = mapItemList
    }

    /**
     * Unlike getZzim, unsupported types get a LiveData already holding false rather than null.
     */
    fun setZzim(memNo: String, isZzim: Boolean, item: RouteItem.Map): LiveData<Boolean> {
        return when (item.itemType) {
            RouteItem.ItemType.POI, RouteItem.ItemType.EAT -> {
                repository.setPlaceZzim(isZzim, memNo, item.id.toString())
            }
            RouteItem.ItemType.ACTIVITY -> {
                repository.setActivityZzim(isZzim, memNo, item.id.toString())
            }
            RouteItem.ItemType.HOTEL -> {
                repository.setHotelZzim(isZzim, memNo, item.id.toString())
            }
            else -> MutableLiveData(false)
        }
    }


    /**
     * Sent through uIMarkerItemClick: UpdateMap for a direct marker click, UpdateWithOutViewPager
     * for a pager-driven selection, UpdateGroups for a group switch.
     */
    sealed class MarkerUIUpdateEvent {
        class UpdateMap(val marker: Marker?, val markerItem: MarkerItem?) : MarkerUIUpdateEvent()
        class UpdateWithOutViewPager(
            val marker: Marker?,
            val markerItem: MarkerItem?
        ) : MarkerUIUpdateEvent()

        class UpdateWithOutTitleView(
            val marker: Marker?,
            val markerItem: MarkerItem?
        ) : MarkerUIUpdateEvent()

        class UpdateGroups(val items: List<LocationItem>?) : MarkerUIUpdateEvent()
    }

}
