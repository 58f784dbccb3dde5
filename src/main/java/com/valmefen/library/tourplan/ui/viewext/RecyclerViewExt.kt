/*
 * Data-binding adapters that push list values from layouts into the RecyclerView's current
 * adapter, picking the submit call by checking the adapter's runtime type. Each function reads the
 * adapter at bind time, so the adapter must be attached before binding delivers a value. An
 * adapter of an unmatched type is ignored. The two detail-schedule adapters share the
 * selectedIndex attribute, so one index chooses both the highlighted tab and the contents shown. A
 * weakly held set records which views already carry the keyword touch listener, so repeated
 * bindings add it only once.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.view.MotionEvent
import java.util.Collections
import java.util.WeakHashMap

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.planning.SelectDestData
import com.valmefen.library.tourplan.model.schedule.Place
import com.valmefen.library.tourplan.model.search.SearchKeywordModel
import com.valmefen.library.tourplan.ui.adapter.DetailScheduleProductContentsAdapter
import com.valmefen.library.tourplan.ui.adapter.DetailScheduleProductTabAdapter
import com.valmefen.library.tourplan.ui.adapter.SearchKeywordAdapter
import com.valmefen.library.tourplan.ui.adapter.SelectRoomDetailAdapter
import com.valmefen.library.tourplan.ui.adapter.destination.SelectDestSearchItemAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceAdapter
import com.valmefen.library.tourplan.ui.adapter.place.AddPlaceSelectedAdapter
import com.valmefen.library.tourplan.ui.adapter.place.PlaceSearchResultAdapter
import com.valmefen.library.tourplan.ui.adapter.place.PlaceSelectedAdapter

@BindingAdapter("setPlaceList")
fun RecyclerView.setPlaceList(addPlace: List<Place>?) {
    // A null list leaves the adapter's current contents untouched rather than clearing them.
    addPlace?.let {
        val adapter = this.adapter
        adapter?.let {
            when (adapter) {
                is AddPlaceAdapter -> {
                    // A fresh mutable copy is submitted, so the adapter never receives the
                    // caller's list instance.
                    adapter.submitList(addPlace.toMutableList())
                }
                is PlaceSearchResultAdapter -> adapter.submitList(addPlace.toMutableList())
            }
        }
    }
}

@BindingAdapter("selectedPlaceList")
fun RecyclerView.setAddTourRestaurantSelected(selectedPlaceList: List<Place>?) {
    selectedPlaceList?.let {
        val adapter = this.adapter
        adapter?.let {
            when (adapter) {
                is AddPlaceSelectedAdapter -> {
                    adapter.submitList(selectedPlaceList)
                    // Scrolls to itemCount, one past the last position, to bring the end of the
                    // selected list into view.
                    this.smoothScrollToPosition(adapter.itemCount)
                }
                is PlaceSelectedAdapter -> adapter.setList(selectedPlaceList, false)
            }
        }
    }
}

@BindingAdapter("detailScheduleProductContentsList", "selectedIndex")
fun RecyclerView.setDetailScheduleProductContentsList(item: RouteItem.InventoryActivity?, index: Int? = 0) {
    val adapter = this.adapter
    // A null index becomes -1, which getOrNull turns into null. A null item or an out-of-range
    // index therefore submits an empty list and clears the contents. For example, index 2 on a
    // three-pair list shows the second element of the third pair.
    val list = item?.list?.getOrNull(index ?: -1)?.second
    (adapter as? DetailScheduleProductContentsAdapter)?.submitList(list?.toMutableList() ?: mutableListOf())
}

@BindingAdapter("detailScheduleProductTabList", "selectedIndex")
fun RecyclerView.setDetailScheduleProductTabList(item: RouteItem.InventoryActivity?, index: Int? = 0) {
    val adapter = this.adapter
    // Each pair's first element becomes a tab entry, collected into a new ArrayList.
    val list = item?.list?.map { it.first }?.toCollection(ArrayList())
    // Flags exactly the tab at index as selected and clears the rest; a null index leaves none
    // selected. The flags are set on the entry objects before they are submitted.
    list?.forEachIndexed { i, inventoryCity ->
        inventoryCity.isSelected = index != null && i == index
    }
    (adapter as? DetailScheduleProductTabAdapter)?.let {
        // After submitting, the tab strip jumps back to its first position.
        it.submitList(list)
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }
}

// RecyclerViews that already carry the keyword touch listener. Held weakly so views can be collected.
private val searchKeywordTouchViews: MutableSet<RecyclerView> =
    Collections.newSetFromMap(WeakHashMap<RecyclerView, Boolean>())

@BindingAdapter("searchKeywordList")
fun RecyclerView.setSearchKeywordList(searchResult : List<SearchKeywordModel>?) {
    // OnTouch Listener | 터치 시 스크롤 가능
    if (searchKeywordTouchViews.add(this)) this.addOnItemTouchListener(
        object : RecyclerView.OnItemTouchListener {
            // On ACTION_MOVE it tells the parent not to intercept, so an enclosing scrolling view
            // cannot take over the drag. Returning false leaves the gesture to the RecyclerView's
            // own scrolling.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val action = e.action
                when (action) {
                    MotionEvent.ACTION_MOVE -> rv.parent.requestDisallowInterceptTouchEvent(true)
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

    val adapter = this.adapter
    if (adapter is SearchKeywordAdapter) {
        // Unlike the other adapters here, a null result is passed straight through to submitList.
        adapter.submitList(searchResult)
    }
}

@BindingAdapter("searchResult")
fun RecyclerView.setSelectDestSearchResult(list : ArrayList<SelectDestData>?) {
    val adapter = this.adapter
    // Any adapter other than SelectDestSearchItemAdapter, or none, is ignored.
    adapter?.let {
        (adapter as? SelectDestSearchItemAdapter)?.submitList(list)
    }
}
@BindingAdapter("selectRoomDetail")
fun RecyclerView.setSelectRoomDetail(data: List<Room>?) {
    val adapter = this.adapter
    // A null list keeps the current rooms.
    data?.let {
        (adapter as SelectRoomDetailAdapter).submitList(data)
    }
}
