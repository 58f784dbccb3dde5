/*
 * Models a room's travellers for Gson and Parcelable. The flat list holds every traveller, and
 * adultList, childList and babyList are per-category views built from it by syncFromList. The
 * count getters and label builders read only list. Call syncFromList after changing list so the
 * category views match it.
 */
package com.valmefen.library.tourplan.model.mioji

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Room(@SerializedName("list") var list: List<Traveler>?) : Parcelable {

    companion object {
        /**
         * Returns the default travellers and a one-room list built from them. They go only into
         * adultList, and the room's list stays empty, so its count getters report 0 until list is
         * filled.
         */
        fun default(): Pair<List<Traveler>, List<Room>> {
            val list = Traveler.defaultList
            val room = Room(arrayListOf())

            room.adultList.addAll(list)

            return Pair(list, arrayListOf<Room>(room))
        }
    }

    override fun toString(): String {
        return "Room(list=$list, index=$index)"
    }

    /**
     * Ignores the receiver and builds a new Room from copyItem. Each Traveler is copied with its
     * own deepCopy, so the copy shares no traveller objects with copyItem.
     */
    fun deepCopy(copyItem: Room): Room {
        val copyRoom = Room(list = ArrayList<Traveler>().apply {
            copyItem.list?.forEach { add(it.deepCopy(it)) }
        })

        with(copyRoom) {
            index = copyItem.index

            adultList = ArrayList<Traveler>().apply {
                copyItem.adultList.forEach { add(it.deepCopy(it)) }
            }

            childList = ArrayList<Traveler>().apply {
                copyItem.childList.forEach { add(it.deepCopy(it)) }
            }

            babyList = ArrayList<Traveler>().apply {
                copyItem.babyList.forEach { add(it.deepCopy(it)) }
            }
        }

        return copyRoom
    }

    override fun equals(other: Any?): Boolean {
        if (other is Room) {
            other.also {
                // Compares the cheap fields first, index and list size, before the element-wise
                // list comparisons.
                if (index == it.index && list?.size == it.list?.size) {
                    if (list == it.list && adultList == it.adultList && childList == it.childList && babyList == it.babyList) {
                        return true
                    }
                }
            }
        }

        return false
    }

    // 새리스트 형태 Room을 편하게 쓰기 위한 멤버변수
    @Expose @Transient var index = -1
    @Expose var adultList: ArrayList<Traveler> = arrayListOf() ; get() {
        // Replaces a null backing field with an empty list, so callers never get null.
        if (field == null) {
            field = arrayListOf()
        }

        return field
    }
    @Expose var childList: ArrayList<Traveler> = arrayListOf() ; get() {
        if (field == null) {
            field = arrayListOf()
        }

        return field
    }
    @Expose var babyList: ArrayList<Traveler> = arrayListOf() ; get() {
        if (field == null) {
            field = arrayListOf()
        }

        return field
    }

    /**
     * Counts are taken from list, not adultList; a traveller that is none of adult, child or baby
     * is not counted.
     */
    val adultTotalCount
        get() = list?.filter { it.isAdult }?.count() ?: 0

    val childTotalCount
        get() = list?.filter { it.isChild }?.count() ?: 0

    val babyTotalCount
        get() = list?.filter { it.isBaby }?.count() ?: 0

    val totalCount
        get() = adultTotalCount + childTotalCount + babyTotalCount

    /**
     * With 2 adults, 1 child and no babies this gives "성인 2명/소아 1명". With no adults the result
     * begins with separateChar.
     */
    fun getTraveller(separateChar: String? = "/"): String {
        var res = ""
        if (adultTotalCount > 0) {
            res += "성인 ${adultTotalCount}명"
        }

        if (childTotalCount > 0) {
            res += "${separateChar}소아 ${childTotalCount}명"
        }

        if (babyTotalCount > 0) {
            res += "${separateChar}유아 ${babyTotalCount}명"
        }

        return res
    }

    fun getTravellerOfRoom(separateChar: String? = "/"): String {
        var res = ""
        if (adultTotalCount > 0) {
            res += "성인 ${adultTotalCount}명"
        }

        // Children and babies are merged into one count here, so 1 child and 1 baby give a single
        // segment of 2.
        if (childTotalCount > 0 || babyTotalCount > 0) {
            res += "${separateChar}아동 ${(childTotalCount + babyTotalCount)}명"
        }

        return res
    }

    /**
     * list to child, baby, adult
     */
    fun syncFromList() {
        adultList.clear()
        childList.clear()
        babyList.clear()
        var adultCount = 0
        var childCount = 0
        var babyCount = 0

        // Adds the same Traveler objects, not copies, so list and the category lists share them.
        // Each category numbers its own index from 0.
        list?.forEach {
            if (it.isAdult) {
                it.type = Traveler.Type.Adult.code
                it.index = adultCount

                adultList.add(it)
                ++adultCount
            } else if (it.isChild) {
                it.type = Traveler.Type.Child.code
                it.index = childCount

                childList.add(it)
                ++childCount
            } else if (it.isBaby) {
                it.type = Traveler.Type.Baby.code
                it.index = babyCount
                babyList.add(it)
                ++babyCount
            }
        }
    }
}
