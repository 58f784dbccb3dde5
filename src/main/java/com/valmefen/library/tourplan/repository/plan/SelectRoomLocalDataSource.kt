package com.valmefen.library.tourplan.repository.plan

/**
 * Local source for room and vehicle selection list data; declares no members.
 */
class SelectRoomLocalDataSource {
    // 객실 및 차량선택 리스트 정보
}
