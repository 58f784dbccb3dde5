/*
 * Injectable remote data source that receives the plan API service through its constructor.
 */
package com.valmefen.library.tourplan.repository.plan

import com.valmefen.library.tourplan.repository.service.IPlanApiService
import javax.inject.Inject

class RecommendRouteRemoteDataSource @Inject constructor(private val service: IPlanApiService) {
    //추천동선 가이드 정보
}
