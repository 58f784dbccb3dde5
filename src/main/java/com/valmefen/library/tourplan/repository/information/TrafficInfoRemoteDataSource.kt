/*
 * Receives the plan API service by injection, the same service type the POI remote source uses.
 */
package com.valmefen.library.tourplan.repository.information

import com.valmefen.library.tourplan.repository.service.IPlanApiService
import javax.inject.Inject

class TrafficInfoRemoteDataSource @Inject constructor(
    private val service: IPlanApiService
)
