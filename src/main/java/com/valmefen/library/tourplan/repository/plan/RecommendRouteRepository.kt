/*
 * Injectable repository that takes the recommended-route local and remote data sources through its
 * constructor.
 */
package com.valmefen.library.tourplan.repository.plan

import javax.inject.Inject

class RecommendRouteRepository @Inject constructor(private val localDataSource: RecommendRouteLocalDataSource,
                                                   private val remoteDataSource: RecommendRouteRemoteDataSource) {

    //추천동선 가이드 정보
}
