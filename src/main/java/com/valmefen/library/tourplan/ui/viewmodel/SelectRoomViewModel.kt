/*
 * Holds the party and room layout for a room-selection screen and checks each change against
 * per-room occupancy limits. Travelers live in three party-wide lists (adult, child, baby), while
 * each Room in the room list holds its own lists of the travelers placed in it: the party lists
 * say who exists, the room lists say where they sit. In automatic mode, preOptimizeRoom rebuilds
 * every room from the party lists and optimizeRoom publishes the result. The room-taking add and
 * delete overloads edit one room by hand and switch automatic mode off. Every outcome reaches the
 * UI as a Notify or ErrorToast event through planAction, and validRoomCondition checks a finished
 * layout.
 */
package com.valmefen.library.tourplan.ui.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.livedata.ListLiveData
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.repository.plan.SelectRoomRepository
import com.valmefen.library.tourplan.ui.common.PeopleAgePolicy
import javax.inject.Inject

/**
 * A ViewModel, so its state outlives configuration changes of the screen observing it; the
 * repository arrives through constructor injection.
 */
class SelectRoomViewModel @Inject constructor(
    private val selectRoomRepository: SelectRoomRepository
) : ViewModel() {
    /**
     * Pairs a code with a user-facing message. Most methods toast the message through planAction,
     * while validRoomCondition and preOptimizeRoom hand back the enum value itself.
     */
    enum class Error(
        val code: String,
        val message: String,
    ) {
        TRAVELER_MAX("TRAVELER_MAX", "10명 이상의 단체 예약은\n톡집사에게 문의주세요."),
        CHILD_BABY_MAX(
            "CHILD_BABY_MAX",
            "객실 당 소아 및 유아는 3명을 초과할 수 없습니다."
        ),
        BABY_MAX("BABY_MAX", "만 2세 미만의 유아는 성인보다 많을 수 없습니다."),
        ADULT_MIN("ADULT_MIN", "객실 당 성인 1명은 필수입니다."),
        ADULT_MAX("ADULT_MAX", "객실당 성인은 최대 6명까지 선택할 수 있습니다."),
        AUTO_SEPERATE_IMPOSSIBLE("AUTO_SEPERATE_IMPOSSIBLE", "객실 자동 배분을 할 수 없는 상태입니다."),
        TRAVELER_SEPERATE_IMCOMPLETE("TRAVELER_SEPERATE_IMCOMPLETE", "객실 별 인원을 모두 배분해주세요."),
        ROOM_MAX("ROOM_MAX", "객실 수는 9를 초과할 수 없습니다."),
        ADD_ROOM_FAIL("ADD_ROOM_FAIL", "객실을 추가할 수 없습니다."),
        DELETE_ROOM_FAIL("DELETE_ROOM_FAIL", "객실을 삭제할 수 없습니다."),
        ADD_FAIL("ADD_FAIL", "인원을 추가할 수 없습니다."),
        DELETE_FAIL("DELETE_FAIL", "인원을 삭제할 수 없습니다."),
        ADULT_ADD_ALREADY("ADULT_ADD_ALREADY", "더 이상 추가할 수 있는 성인 인원이 없습니다."),
        CHILD_ADD_ALREADY("CHILD_ADD_ALREADY", "더 이상 추가할 수 있는 소아 인원이 없습니다."),
        BABY_ADD_ALREADY("BABY_ADD_ALREADY", "더 이상 추가할 수 있는 유아 인원이 없습니다.")
    }


    /**
     * One-shot UI events (Notify, ErrorToast, ChangeAge, Done), all written through planAction().
     */
    private val _planAction = MutableLiveData<MakePlanViewModel.PlanAction>()
    val planAction: LiveData<MakePlanViewModel.PlanAction> get() = _planAction


    // 여행자 리스트
    private val _travelerList = ListLiveData<Traveler>()
    val travelerList: LiveData<ArrayList<Traveler>>
        get() = _travelerList

    // 성인
    private val _adultList = ListLiveData<Traveler>()
    /**
     * Every adult in the party, placed in a room or not; each traveler's index field is renumbered
     * to its position after each add or delete.
     */
    val adultList: LiveData<ArrayList<Traveler>>
        get() = _adultList

    // 소아
    private val _childList = ListLiveData<Traveler>()
    val childList: LiveData<ArrayList<Traveler>>
        get() = _childList

    /**
     * The child most recently created by addChild(), set on the main thread only when a child was
     * actually added.
     */
    val addedChild = MutableLiveData<Traveler?>()

    // 유아
    private val _babyList = ListLiveData<Traveler>()
    val babyList: LiveData<ArrayList<Traveler>>
        get() = _babyList

    /**
     * The baby most recently created by addBaby(), set only when a baby was actually added.
     */
    val addedBaby = MutableLiveData<Traveler?>()

    // 인원 추가 가능 여부
    private val _isAdditionalPerson = MutableLiveData<Boolean>()
    /**
     * Written only as a side effect of isAdditionalPerson(room), so it reflects whichever room was
     * checked last, not the whole layout.
     */
    val isAdditionalPerson: LiveData<Boolean>
        get() = _isAdditionalPerson

    //room list
    private val _roomList = ListLiveData<Room>()
    val roomList: LiveData<ArrayList<Room>>
        get() = _roomList

    // 객실 추가 버튼
    private val _isAdditionalRoom = MutableLiveData<Boolean>(true)
    /**
     * Starts true. Goes false on a refused addRoom or a ROOM_MAX result, and only
     * updateAdditionalRoom sets it back to true.
     */
    val isAdditionalRoom: LiveData<Boolean>
        get() = _isAdditionalRoom

    // 자동 배정
    private val _isAutoSeparateRoom = MutableLiveData<Boolean>(false)
    /**
     * Starts false. switchAutoSeparate turns it on after a successful layout, set() turns it on
     * when there are more than two adults, and every room-taking edit posts false.
     */
    val isAutoSeparateRoom: LiveData<Boolean>
        get() = _isAutoSeparateRoom


    // 나이 계산 영역 노출 여부
    private val _isShowCalcAgeSection = MutableLiveData<Boolean>(false)
    /**
     * Starts false so that swapCalcShowHidden can read it with !!.
     */
    val isShowCalcAgeSection: LiveData<Boolean>
        get() = _isShowCalcAgeSection


    /**
     * 객실 최적화
     */
    private fun optimizeRoom(roomList: List<Room>) {
        // Replaces the whole room list with a computed layout and sends Notify; addRoom,
        // deleteRoom and switchAutoSeparate send a second Notify right after calling this.
        _roomList.set(roomList as? ArrayList<Room>)
        planAction(MakePlanViewModel.PlanAction.Notify())
    }

    /**
     * 객실 최적화 예상
     * @return Pair<Error?,List<Room>> : Error는 객실 유효성 깨졌을 경우, List<Room>는 객실 최적화 결과
     */
    private fun preOptimizeRoom(
        roomCount: Int,
        adultList: List<Traveler>,
        childList: List<Traveler>,
        babyList: List<Traveler>
    ): Pair<Error?, List<Room>> {

        // Rooms are always built empty, with index equal to their position, so any earlier manual
        // placement is thrown away by a rebuild.
        val roomListOrigin = Array(roomCount) { Room(null).apply {this.index = it} }
        var error: Error? = null

        // Steps run in the order rooms, adults, babies, children, and each later step only runs
        // while error is still null. The first failure therefore decides the error, and the partly
        // filled rooms returned with it are ignored by every caller.
        if (roomCount <= 9) {
            // 방 만큼 성인 배분
            if (roomCount <= adultList.size) {
                if (adultList.size <= roomCount * 6) {
                    var toRoomStartIndex = 0
                    // Round robin: the adult at position idx goes to room idx % roomCount, since
                    // toRoomStartIndex always equals the room's position. With 5 adults and 2
                    // rooms, room 0 gets adults 0, 2, 4 and room 1 gets 1, 3.
                    roomListOrigin.forEachIndexed { index, room ->
                        val toRoomEndIndex = toRoomStartIndex + 1
                        adultList.filterIndexed { idx, _ ->
                            idx % roomCount == toRoomStartIndex
                        }.let {
                            room.adultList.addAll(it)
                        }
                        toRoomStartIndex = toRoomEndIndex
                    }
                } else {
                    error = Error.ADULT_MAX
                }
            } else {
                //성인 부족
                error = Error.ADULT_MIN
            }

            // 유아 배분
            if (error == null) {
                // Babies are refused if they outnumber the adults of the whole party or exceed
                // three per room.
                if (babyList.size <= adultList.size && babyList.size <= roomCount * 3) {
                    var fromIndex = 0
                    run distributeBaby@{
                        roomListOrigin.forEachIndexed { index, room ->
                            val count = kotlin.math.min(room.adultList.size, 3)
                            val toRoomEndIndex = fromIndex + count

                            babyList.filterIndexed { idx, _ ->
                                idx in fromIndex until toRoomEndIndex
                            }.let {
                                roomListOrigin[index].babyList.addAll(it)
                            }
                            // 모두 배분되면 배분 종료
                            fromIndex = if (toRoomEndIndex >= babyList.size) {
                                return@distributeBaby
                            } else {
                                toRoomEndIndex
                            }
                        }
                    }
                } else {
                    error = Error.BABY_MAX
                }
            }

            // 소아 배분
            if (error == null) {
                // Children and babies together may not exceed three per room across all rooms.
                if (babyList.size + childList.size <= roomCount * 3) {
                    var fromIndex = 0
                    run distributeChild@{
                        roomListOrigin.forEachIndexed { index, room ->
                            val count = 3
                            // Each room takes children only into the slots its babies left free.
                            // With babies split 3 and 1 and 2 children, room 0 gets the empty
                            // range 0 until 0, fromIndex stays 0, and room 1 takes children 0 and
                            // 1.
                            val toRoomEndIndex = fromIndex + (count - room.babyList.size)
                            childList.filterIndexed { idx, _ ->
                                idx in fromIndex until toRoomEndIndex
                            }.let {
                                roomListOrigin[index].childList.addAll(it)
                            }
                            // 모두 배분되면 배분 종료
                            fromIndex = if (toRoomEndIndex >= childList.size) {
                                return@distributeChild
                            } else {
                                toRoomEndIndex
                            }
                        }
                    }
                } else {
                    error = Error.CHILD_BABY_MAX
                }
            }
        } else {
            // Asking for more than nine rooms also greys out the add-room button.
            _isAdditionalRoom.postValue(false)
            error = Error.ROOM_MAX
        }

        // The room list is only meaningful when the error half of the pair is null.
        return error to roomListOrigin.toMutableList()
    }

    /**
     * Adds a new adult to the party. In automatic mode the adult goes into the first room that is
     * not full and has fewer than six adults, and is also added to the party list only if such a
     * room exists. In manual mode the adult joins only the party list and stays unplaced until
     * addAdult(room).
     */
    fun addAdult() {
        // The party-size check comes first and uses the party lists, so a refusal changes nothing.
        if (checkMaxTraveller()) {
            planAction(
                MakePlanViewModel.PlanAction.ErrorToast(
                    Error.TRAVELER_MAX.message
                )
            )
            return
        }
        val traveler = Traveler.adult()
        val isAutoSeperate = _isAutoSeparateRoom.value == true

        if (isAutoSeperate) {
            // Starting at ADD_FAIL makes an empty room list report failure. Each skipped room
            // overwrites the error, so the toast gives the reason of the last room tried.
            var error: Error? = Error.ADD_FAIL
            for (idx in 0 until _roomList.size()) {
                val room = _roomList.value?.getOrNull(idx) ?: continue

                if (isAdditionalPerson(room)) {
                    // 인원이 꽉찬방은 최적화하지 않음
                    error = Error.TRAVELER_MAX
                    continue
                }

                val adultListCount = room.adultList.size + 1
                if (adultListCount <= 6) {
                    room.adultList.add(traveler)
                    _adultList.add(traveler)
                    error = null
                    break
                } else {
                    // 성인은 방 최대치 넘길수없음
                    error = Error.ADULT_MAX
                }
            }
            if (error != null) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(error.message))
            } else {
                planAction(MakePlanViewModel.PlanAction.Notify())
            }
        } else {
            _adultList.add(traveler)

        }
        // Renumbering keeps index equal to list position; deleteBaby, deleteChild and the age
        // updates look travelers up by this field.
        _adultList.value?.forEachIndexed { index, traveler -> traveler.index = index }
        // A new adult can make one more room possible, since canAddRoom needs at least one adult
        // per room.
        updateAdditionalRoom()
    }
    /**
     * Same pattern as addAdult. A room also needs more adults than babies after the addition, at
     * least one adult, and a combined child and baby count below three.
     */
    fun addBaby() {
        if (checkMaxTraveller()) {
            planAction(
                MakePlanViewModel.PlanAction.ErrorToast(
                    Error.TRAVELER_MAX.message
                )
            )
            return
        }
        val traveler = Traveler.baby()
        val isAutoSeperate = _isAutoSeparateRoom.value == true


        if (isAutoSeperate) {
            var error: Error? = Error.ADD_FAIL
            for (idx in 0 until _roomList.size()) {
                val room = _roomList.value?.getOrNull(idx) ?: continue
                // A room with 1 adult and 1 baby gives 1 < 2, so it is skipped with BABY_MAX.
                if (room.adultList.size < (room.babyList.size + 1)) {
                    // 성인이 유아 최적화 안될때
                    error = Error.BABY_MAX
                    continue
                }


                if (isAdditionalPerson(room)) {
                    // 인원이 꽉찬방은 최적화하지 않음
                    error = Error.TRAVELER_MAX
                    continue
                }

                if (room.adultList.size < 1) {
                    error = Error.ADULT_MIN
                    continue
                }
                if ((room.childList.size + room.babyList.size + 1) > 3) {
                    error = Error.CHILD_BABY_MAX
                    continue
                }
                if (room.adultList.size > 0) {
                    room.babyList.add(traveler)
                    _babyList.add(traveler)
                    // Set only after the baby is actually placed, so observers never see a baby
                    // that was refused.
                    addedBaby.value = traveler
                    error = null
                    break
                }
            }

            if (error != null) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(error.message))
            } else {
                planAction(MakePlanViewModel.PlanAction.Notify())
            }
        } else {
            _babyList.add(traveler)
            addedBaby.value = traveler
        }
        _babyList.value?.forEachIndexed { index, traveler -> traveler.index = index }
    }
    /**
     * New children start at the default child age from PeopleAgePolicy; the room checks match
     * addBaby except the baby-to-adult ratio.
     */
    fun addChild() {
        if (checkMaxTraveller()) {
            planAction(
                MakePlanViewModel.PlanAction.ErrorToast(
                    Error.TRAVELER_MAX.message
                )
            )
            return
        }
        val traveler = Traveler.child(PeopleAgePolicy.I_DEFAULT_CHILD_AGE)
        val isAutoSeperate = _isAutoSeparateRoom.value == true


        if (isAutoSeperate) {
            var error: Error? = Error.ADD_FAIL
            for (idx in 0 until _roomList.size()) {
                val room = _roomList.value?.getOrNull(idx) ?: continue

                if (isAdditionalPerson(room)) {
                    // 인원이 꽉찬방은 최적화하지 않음
                    error = Error.TRAVELER_MAX
                    continue
                }
                if (room.adultList.size < 1) {
                    error = Error.ADULT_MIN
                    continue
                }
                if ((room.childList.size + room.babyList.size + 1) > 3) {
                    error = Error.CHILD_BABY_MAX
                    continue
                }
                if (room.adultList.size > 0) {
                    room.childList.add(traveler)
                    _childList.add(traveler)
                    addedChild.value = traveler
                    error = null
                    break
                }
            }

            if (error != null) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(error.message))
            } else {
                planAction(MakePlanViewModel.PlanAction.Notify())
            }
        } else {
            _childList.add(traveler)
            addedChild.value = traveler
        }
        _childList.value?.forEachIndexed { index, traveler -> traveler.index = index }
    }

    /**
     * 방 추가
     */

    fun addRoom() {
        // canAddRoom needs at least one adult for every room including the new one. In automatic
        // mode the whole party is laid out again across one more room, and on any error the
        // existing layout is kept.
        if (canAddRoom()) {
            // 자동 배분, 인원 배분 구분
            if (_isAutoSeparateRoom.value == true) {
                //자동 배분 중일 경우
                val roomCount = _roomList.size() + 1
                val adultList = _adultList.value ?: listOf()
                val childList = _childList.value ?: listOf()
                val babyList = _babyList.value ?: listOf()

                val (error, optRoom) = preOptimizeRoom(roomCount, adultList, childList, babyList)

                if (error == null) {
                    optimizeRoom(optRoom)
                    planAction(MakePlanViewModel.PlanAction.Notify())
                } else {
                    planAction(MakePlanViewModel.PlanAction.ErrorToast((error).message))
                }

            } else {
                //자동 배분 꺼져있을 때
                _roomList.add(Room(listOf()).apply {
                    // apply runs before add, so size() here is still the old count and equals the
                    // new room's position: with 2 rooms the new room gets index 2.
                    index = _roomList.size()
                })


                planAction(MakePlanViewModel.PlanAction.Notify())
            }
        } else {
            _isAdditionalRoom.postValue(false)
            planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.ADD_ROOM_FAIL.message))
        }
    }

    fun checkMaxTraveller(): Boolean {
        // Counts every traveler in the party lists, placed or not. With 5 adults, 2 children and 1
        // baby the sum is 8, so one more person may be added, and at 9 each add is refused.
        val sumSize = _adultList.size() + _childList.size() + _babyList.size()
        val isSumGreaterThanMaxCount = sumSize >= 9
        return isSumGreaterThanMaxCount
    }

    /**
     * In automatic mode, rooms are walked from the last to the first, and the last adult is
     * removed from the first room that can spare one. The party list is changed only together with
     * the room. In manual mode the party must keep at least one adult, and the removed adult is
     * also taken out of any room holding it.
     */
    fun deleteAdult() {

        // checking Adult list validate
        if (_isAutoSeparateRoom.value == true) {
            //자동 배분
            var error: Error? = Error.DELETE_FAIL
            // 가장 anchor 방의 가장 anchor 인원을 삭제함.
            for (roomIdx in _roomList.size() - 1 downTo 0) {
                val room = _roomList.value?.get(roomIdx) ?: continue
                // After removal a room must keep at least as many adults as babies: a room with 2
                // adults and 2 babies gives 2 > 1 and is skipped.
                if (room.babyList.size > room.adultList.size - 1) {
                    // 유아는 성인보다 많을 수 없음
                    error = Error.BABY_MAX
                    continue
                }
                if ((room.babyList.size + room.childList.size) > 0 && (room.adultList.size - 1) < 1) {
                    error = Error.CHILD_BABY_MAX
                    continue
                }
                // Every room keeps at least one adult, so a single-adult room is never chosen.
                if ((room.adultList.size - 1) < 1) {
                    error = Error.ADULT_MIN
                    continue
                }

                room.adultList.lastOrNull()?.let {
                    room.adultList.remove(it)
                    _adultList.remove(it)
                    error = null
                } ?: continue
                // Reached only after a removal, so at most one adult is deleted per call.
                break

            }

            if (error != null) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(error!!.message))
            } else {
                planAction(MakePlanViewModel.PlanAction.Notify())
            }

        } else {
            //수동 배분
            if (_adultList.size() < 2) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.ADULT_MIN.message))
            } else {
                val popAdult = _adultList.value?.lastOrNull()
                _adultList.remove(popAdult)
                // Comparison is by reference (===), so only the object just taken from the party
                // list is removed from rooms.
                popAdult?.let { traveler -> _roomList.value?.forEach { room -> room.adultList.removeAll { it === traveler } } }
                planAction(MakePlanViewModel.PlanAction.Notify())
            }

        }
        _adultList.value?.forEachIndexed { index, traveler -> traveler.index = index }
    }

    fun deleteBaby() {

        // Does nothing when there are no babies. In automatic mode, babies are matched against the
        // last party baby by the index field rather than by identity, which is why indexes are
        // renumbered after every change. A baby not placed in any room is left in the party list
        // here.
        _babyList.value?.lastOrNull()?.let { popbabyTraveler ->

            // 자동 배정, 수동 배정 구분 for 문 사용해서 존재하는 유아가 있는 방 순차대로 [.lastIndex]를 제거
            if (_isAutoSeparateRoom.value == true) {
                for (roomIndex in _roomList.size() - 1 downTo 0) {
                    _roomList.value?.get(roomIndex)?.babyList?.filter { it.index == popbabyTraveler.index }
                        ?.lastOrNull()?.let {
                            _roomList.value?.get(roomIndex)?.babyList?.remove(it)
                            _babyList.remove(it)
                            planAction(MakePlanViewModel.PlanAction.Notify())
                        }
                }
            } else {
                _babyList.remove(popbabyTraveler)
                _roomList.value?.forEach { room -> room.babyList.removeAll { it === popbabyTraveler } }
                planAction(MakePlanViewModel.PlanAction.Notify())
            }
        }

        _babyList.value?.forEachIndexed { index, traveler -> traveler.index = index }
    }

    fun deleteChild() {

        _childList.value?.lastOrNull()?.let { popChildTraveler ->
            // 자동 배정, 수동 배정 구분 for 문 사용해서 존재하는 소아가 있는 방 순차대로 [.lastIndex]를 제거
            if (_isAutoSeparateRoom.value == true) {
                for (roomIndex in _roomList.size() - 1 downTo 0) {
                    // Matches on both age and index. `?: continue` skips rooms without a match,
                    // and the break below stops after the first room that had one.
                    _roomList.value?.get(roomIndex)?.childList?.filter { it.age == popChildTraveler.age && it.index == popChildTraveler.index }
                        ?.lastOrNull()?.let {
                            _roomList.value?.get(roomIndex)?.childList?.remove(it)
                            _childList.remove(it)
                            planAction(MakePlanViewModel.PlanAction.Notify())
                        } ?: continue

                    // 삭제 반복문 탈출 꼭 해야함
                    break
                }
            } else {
                _childList.remove(popChildTraveler)
                _roomList.value?.forEach { room -> room.childList.removeAll { it === popChildTraveler } }
                planAction(MakePlanViewModel.PlanAction.Notify())
            }
        }

        _childList.value?.forEachIndexed { index, traveler -> traveler.index = index }
    }

    /**
     * The last remaining room can never be deleted. In automatic mode the party is laid out again
     * across one fewer room, which can fail: 2 rooms holding 4 children cannot shrink to 1,
     * because a single room takes at most three children and babies.
     */
    fun deleteRoom() {
        if ((_roomList.size() - 1) < 1) {
            planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.DELETE_ROOM_FAIL.message))
        } else {
            if (_isAutoSeparateRoom.value == true) {
                // 자동 배분 일때
                val roomCount = _roomList.size() - 1
                val adultList = _adultList.value ?: listOf()
                val childList = _childList.value ?: listOf()
                val babyList = _babyList.value ?: listOf()

                val (error, optRoom) = preOptimizeRoom(roomCount, adultList, childList, babyList)

                if (error == null) {
                    optimizeRoom(optRoom)
                    planAction(MakePlanViewModel.PlanAction.Notify())
                } else {
                    planAction(MakePlanViewModel.PlanAction.ErrorToast((error).message))
                }

            } else {
                // 자동 배분 아닐때
                //manual 삭제를 anchor 부터 삭제해서 해당 객실 배분 보이게.
                val popRoom = _roomList.value?.lastOrNull()
                // Travelers in the dropped room stay in the party lists but are now unplaced, so
                // validRoomCondition reports TRAVELER_SEPERATE_IMCOMPLETE until they are placed
                // again.
                _roomList.remove(popRoom)
                planAction(MakePlanViewModel.PlanAction.Notify())
                Log.d("ROOM::", "지운다객실 : ${popRoom?.index} > $popRoom")
            }
        }
        // Can only switch the add-room button back on; turning it off happens in addRoom and
        // preOptimizeRoom.
        updateAdditionalRoom()

    }

    /**
     * The button state is posted asynchronously, so a read of isAdditionalRoom in the same call
     * still shows the old value.
     */
    private fun updateAdditionalRoom() {
        if (canAddRoom()) {
            _isAdditionalRoom.postValue(true)
        }
    }

    /**
     * With 3 adults and 2 rooms this gives 3 >= 3 and 3 <= 9, so it is true; with 2 adults and 2
     * rooms it is false.
     */
    private fun canAddRoom() = _adultList.size() >= (_roomList.size() + 1) && (_roomList.size() + 1) <= 9

    /**
     * The button images mirror the per-room limits used elsewhere: at least one adult and at most
     * six.
     */
    fun getAdultMinusButtonImage(room: Room): Int {
        return if (room.adultList.size < 2) R.drawable.tplib_ico_minus_btn_disable else R.drawable.tplib_ico_minus_btn
    }

    fun getAdultPlusButtonImage(room: Room): Int {
        return if (room.adultList.size < 6) R.drawable.tplib_ico_plus_btn else R.drawable.tplib_ico_plus_btn_disable
    }

    fun getBabyMinusButtonImage(room: Room): Int {
        return if (room.babyList.size < 1) R.drawable.tplib_ico_minus_btn_disable else R.drawable.tplib_ico_minus_btn
    }

    /**
     * The plus button is enabled only while another baby would keep babies under three, fewer than
     * the adults, and the combined child and baby count under three.
     */
    fun getBabyPlusButtonImage(room: Room): Int {
        return if (room.babyList.size < 3
            && room.babyList.size < room.adultList.size
            && (room.babyList.size + room.childList.size) < 3
        ) R.drawable.tplib_ico_plus_btn else R.drawable.tplib_ico_plus_btn_disable
    }

    fun getChildMinusButtonImage(room: Room): Int {
        return if (room.childList.size < 1) R.drawable.tplib_ico_minus_btn_disable else R.drawable.tplib_ico_minus_btn
    }

    /**
     * Children are limited only by the combined count with babies, not by the number of adults.
     */
    fun getChildPlusButtonImage(room: Room): Int {
        return if ((room.babyList.size + room.childList.size) < 3) {
            R.drawable.tplib_ico_plus_btn
        } else {
            R.drawable.tplib_ico_plus_btn_disable
        }
    }


    fun onClickChildAgeChange(traveler: Traveler?) {
        // Only emits the event; the chosen age comes back through updateChildAge or updateBabyAge.
        planAction(MakePlanViewModel.PlanAction.ChangeAge(traveler))
    }


    fun planAction(action: MakePlanViewModel.PlanAction) {
        // setValue hands each action straight to active observers, so the two Notify events sent
        // back to back elsewhere are both delivered. It must be called on the main thread.
        _planAction.value = action
    }


    fun selectComplete() {
        planAction(MakePlanViewModel.PlanAction.Done())
    }


    /**
     * Seeds all four lists from outside data, replacing whatever was there.
     */
    fun set(
        adult: List<Traveler>,
        child: List<Traveler>,
        baby: List<Traveler>,
        room: List<Room>
    ) {
        _adultList.set(adult)

        _childList.set(child)

        _babyList.set(baby)

        _roomList.set(room)


        // isAdditionalPerson is called only to post the room-full flag, so the last room wins. A
        // missing room entry returns early and skips the automatic-mode update below.
        for (idx in 0 until _roomList.size()) {
            _roomList.value?.getOrNull(idx)?.let { room ->
                isAdditionalPerson(room)
            } ?: return
        }

        // Automatic mode is switched on when more than two adults are loaded, without running
        // preOptimizeRoom on the loaded rooms.
        _isAutoSeparateRoom.postValue(_adultList.size() > 2)

    }

    fun swapCalcShowHidden() {
        // The !! relies on the false given at construction.
        _isShowCalcAgeSection.value = !_isShowCalcAgeSection.value!!
    }


    /**
     * Turning automatic mode off keeps the current placement as it is. Turning it on lays out the
     * party again over the current number of rooms, and mode stays off with a toast if that fails.
     */
    fun switchAutoSeparate() {
        val isAutoSeparate = _isAutoSeparateRoom.value ?: false

        if (isAutoSeparate) {
            _isAutoSeparateRoom.postValue(false)
        } else {

            val roomCount = _roomList.size()
            val adultList = _adultList.value ?: listOf()
            val childList = _childList.value ?: listOf()
            val babyList = _babyList.value ?: listOf()

            val (error, optRoom) = preOptimizeRoom(roomCount, adultList, childList, babyList)

            if (error == null) {
                optimizeRoom(optRoom)
                planAction(MakePlanViewModel.PlanAction.Notify())
                _isAutoSeparateRoom.postValue(true)
            } else {
                planAction(MakePlanViewModel.PlanAction.ErrorToast((error).message))
            }

        }
    }

    fun updateBabyAge(index: Int, age: Int?) {
        // The copy is shallow: the Traveler objects stay shared with the rooms, so the new age is
        // seen everywhere. Posting the copy notifies observers of the change.
        ArrayList(_babyList.value ?: listOf()).apply {
            forEach {
                // A null age leaves every traveler unchanged; lookup is by the renumbered index
                // field.
                if (it.index == index && age != null) {
                    it.age = age
                }
            }
        }.let { list ->
            _babyList.postValue(list)
        }
    }

    fun updateChildAge(index: Int, age: Int?) {
        // Same as updateBabyAge but for children; a null age changes nothing.
        ArrayList(_childList.value ?: listOf()).apply {
            forEach {
                if (it.index == index && age != null) {
                    it.age = age
                }
            }
        }.let { list ->
            _childList.postValue(list)
        }
    }

    /**
     * First checks that each group has as many travelers placed in rooms as in the party lists,
     * then checks each room with the first matching rule winning. A room with 2 adults and 3
     * babies returns BABY_MAX before CHILD_BABY_MAX is reached, and an empty room returns
     * ADULT_MIN. null means the layout is acceptable.
     */
    fun validRoomCondition(): Error? {
        val adultTotalSize = _roomList.value?.sumOf {
            it.adultList.size
        } ?: 0

        if (adultTotalSize != _adultList.size()) {
            return Error.TRAVELER_SEPERATE_IMCOMPLETE
        }

        val childTotalSize = _roomList.value?.sumOf {
            it.childList.size
        } ?: 0

        if (childTotalSize != _childList.size()) {
            return Error.TRAVELER_SEPERATE_IMCOMPLETE
        }

        val babyTotalSize = _roomList.value?.sumOf {
            it.babyList.size
        } ?: 0

        if (babyTotalSize != _babyList.size()) {
            return Error.TRAVELER_SEPERATE_IMCOMPLETE
        }

        for (roomIdx in 0 until _roomList.size()) {
            val room = _roomList.value?.get(roomIdx) ?: continue

            when {
                room.adultList.size > 6 -> {
                    return (Error.ADULT_MAX)
                }

                room.babyList.size > room.adultList.size -> {
                    // case when size exceed adult size
                    return (Error.BABY_MAX)
                }

                (room.adultList.size + room.childList.size + room.babyList.size) > 9 -> {
                    return (Error.TRAVELER_MAX)
                }

                // A room with no adult and one child passes the earlier rules (babies 0 <= adults
                // 0, total 1) and stops here.
                room.adultList.size < 1 && (room.childList.size + room.babyList.size) > 0 -> {
                    // case adult zero and child or baby exist
                    return (Error.ADULT_MIN)
                }

                (room.adultList.size + room.childList.size + room.babyList.size) < 1 -> {
                    // case all zero
                    return (Error.ADULT_MIN)
                }

                (room.childList.size + room.babyList.size) > 3 -> {
                    return (Error.CHILD_BABY_MAX)
                }
            }
        }

        return null
    }

    /**
     * True when the room is already full, meaning one more person would push it past nine: 6
     * adults and 3 children give 10 > 9. The opposite value is posted to _isAdditionalPerson.
     */
    private fun isAdditionalPerson(room: Room) =
        (((room.adultList.size + room.childList.size + room.babyList.size) + 1) > 9).apply {
            _isAdditionalPerson.postValue(this.not())
        }


    fun deleteBaby(room: Room) {
        // Any manual room edit leaves automatic mode; postValue is asynchronous, so the flag
        // changes after this call returns.
        _isAutoSeparateRoom.postValue(false)
        // The baby leaves only this room and stays in the party list, unplaced, for addBaby(room)
        // to use again.
        room.babyList.lastOrNull()?.let {
            room.babyList.remove(it)
            planAction(MakePlanViewModel.PlanAction.Notify())
        }
    }

    fun deleteChild(room: Room) {
        _isAutoSeparateRoom.postValue(false)
        // The child leaves only this room and stays in the party list, unplaced.
        room.childList.lastOrNull()?.let {
            room.childList.remove(it)
            planAction(MakePlanViewModel.PlanAction.Notify())
        }

    }

    /**
     * Places the first party adult not found in any room into this room; contains() compares with
     * Traveler's equals.
     */
    fun addAdult(room: Room) {
        _isAutoSeparateRoom.postValue(false)

        val allAdultList = ArrayList<Traveler>()
        _roomList.value?.forEach { allAdultList.addAll(it.adultList) }


        _adultList.value?.firstOrNull { !allAdultList.contains(it) }?.let { traveler ->
            if (isAdditionalPerson(room)) {
                // 인원이 꽉찬방은 최적화하지 않음
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.TRAVELER_MAX.message))
                // Returns from addAdult itself, since let is inline.
                return
            }

            val adultListCount = room.adultList.size + 1
            if (adultListCount <= 6) {
                room.adultList.add(traveler)
                planAction(MakePlanViewModel.PlanAction.Notify())
            } else {
                // 성인은 방 최대치 넘길수없음
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.ADULT_MAX.message))
            }
        } ?: run {
            // Every adult is already placed, so there is none to add.
            planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.ADULT_ADD_ALREADY.message))
            return
        }

    }

    /**
     * Removes this room's last adult from the room only; that adult stays in the party list as
     * unplaced. Checks run in order, so a room with 2 adults and 2 babies fails with BABY_MAX.
     */
    fun deleteAdult(room: Room) {
        _isAutoSeparateRoom.postValue(false)

        var error: Error? = Error.DELETE_FAIL
        if (room.adultList.size - 1 < 1) {
            // 성인은 각 방 1명은 가지고 있어야함
            error = Error.ADULT_MIN
        } else if (room.babyList.size > room.adultList.size - 1) {
            // 유아는 성인보다 많을 수 없음.
            error = Error.BABY_MAX
        } else if ((room.babyList.size + room.childList.size) > 0 && (room.adultList.size - 1) < 1) {
            error = Error.CHILD_BABY_MAX
        }else {
            room.adultList.lastOrNull()?.let {
                room.adultList.remove(it)
                error = null
            }
        }

        if (error != null) {
            planAction(MakePlanViewModel.PlanAction.ErrorToast(error!!.message))
        } else {
            planAction(MakePlanViewModel.PlanAction.Notify())
        }
    }

    /**
     * Places the first unplaced party child into this room. The room must not be full, must have
     * an adult, and must stay at three or fewer children and babies.
     */
    fun addChild(room: Room) {
        _isAutoSeparateRoom.postValue(false)

        val allChildList = ArrayList<Traveler>()
        _roomList.value?.forEach { allChildList.addAll(it.childList) }

        _childList.value?.firstOrNull { !allChildList.contains(it) }?.let { traveler ->
            if (isAdditionalPerson(room)) {
                // 인원이 꽉찬방은 최적화하지 않음
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.TRAVELER_MAX.message))
                return
            }

            if (room.adultList.size < 1) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.ADULT_MIN.message))
                return
            }

            if ((room.childList.size + room.babyList.size + 1) > 3) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.CHILD_BABY_MAX.message))
                return
            }


            room.childList.add(traveler)
            planAction(MakePlanViewModel.PlanAction.Notify())
        } ?: run {
            planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.CHILD_ADD_ALREADY.message))
            return
        }
    }

    /**
     * Places the first unplaced party baby, checking the baby-to-adult ratio first. For example, a
     * room with 1 adult, 0 babies and 2 children passes every check (1 >= 1, size 3, 2 + 0 + 1 =
     * 3) and receives the baby.
     */
    fun addBaby(room: Room) {
        _isAutoSeparateRoom.postValue(false)

        val allBabyList = ArrayList<Traveler>()
        _roomList.value?.forEach { allBabyList.addAll(it.babyList) }

        _babyList.value?.firstOrNull { !allBabyList.contains(it) }?.let { traveler ->

            if (room.adultList.size < (room.babyList.size + 1)) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.BABY_MAX.message))
                return
            }

            if (isAdditionalPerson(room)) {
                // 인원이 꽉찬방은 최적화하지 않음
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.TRAVELER_MAX.message))
                return
            }

            if (room.adultList.size < 1) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.ADULT_MIN.message))
                return
            }
            if ((room.childList.size + room.babyList.size + 1) > 3) {
                planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.CHILD_BABY_MAX.message))
                return
            }
            // 현재 추가 가능

            room.babyList.add(traveler)
            planAction(MakePlanViewModel.PlanAction.Notify())
        } ?: run {
            planAction(MakePlanViewModel.PlanAction.ErrorToast(Error.BABY_ADD_ALREADY.message))
            return
        }
    }
}
