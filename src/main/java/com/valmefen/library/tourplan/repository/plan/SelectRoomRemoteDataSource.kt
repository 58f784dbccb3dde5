package com.valmefen.library.tourplan.repository.plan

import com.valmefen.library.tourplan.repository.service.IPlanApiService
import javax.inject.Inject

/**
 * Remote source for room and vehicle selection data, given the plan API service.
 */
class SelectRoomRemoteDataSource @Inject constructor(private val service: IPlanApiService) {
    // 객실 및 차량선택 리스트 정보
}
