/*
 * Holds a booking party: a total headcount, a room count and per-room headcounts, each People
 * counting adults, children, babies and children's ages. getTPeople sums the per-room list and
 * does not read the stored totalPeople.
 */
package com.valmefen.library.tourplan.model.planning

import com.valmefen.library.tourplan.model.CommonModel

data class SelectRoomData(
    var totalPeople: People = People(),
    var room: Room = Room(),
    var roomPeople: List<People> = listOf(People()) as MutableList<People>,
    var isAuto: Boolean = false
) : CommonModel() {
    /**
     * 인원수
     */
    data class People(
        var adultCnt: Int = 2,
        var childCnt: Int = 0,
        var babyCnt: Int = 0,
        /**
         * 아동 나이 리스트
         */
        var childAge: List<String> = mutableListOf()
    ) : CommonModel() {

        fun getCount() = adultCnt + childCnt + babyCnt
    }

    /**
     * 객실수
     */
    data class Room(
        var cnt : Int = 1
    ) : CommonModel()


    /**
     * Starts from a zero People, so an empty list gives 0/0/0 and childAge stays empty; rooms of
     * (2,1,0) and (1,0,1) give (3,1,1).
     */
    fun getTPeople() = roomPeople.fold(People(0, 0, 0)) { acc, people ->
        acc.copy(
            adultCnt = acc.adultCnt + people.adultCnt,
            childCnt = acc.childCnt + people.childCnt,
            babyCnt = acc.babyCnt + people.babyCnt
        )
    }

}
