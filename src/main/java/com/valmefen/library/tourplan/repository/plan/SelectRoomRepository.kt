/*
 * Injectable repository holding the room-selection local and remote data sources; both methods
 * take a member number and an isLocal flag that defaults to false, and return nothing.
 */
package com.valmefen.library.tourplan.repository.plan

import javax.inject.Inject

class SelectRoomRepository @Inject constructor(private val localDataSource: SelectRoomLocalDataSource,
                                               private val remoteDataSource: SelectRoomRemoteDataSource) {
    //객실 및 차량 옵션
    fun getSelectRoomList(memNo: String, isLocal : Boolean = false) {

    }

    fun setSelectRoomList(memNo: String, isLocal : Boolean = false) {

    }
}
