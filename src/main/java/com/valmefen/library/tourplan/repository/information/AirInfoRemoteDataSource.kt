/*
 * Receives the add-air API service by injection, as the remote source for air information.
 */
package com.valmefen.library.tourplan.repository.information

import com.valmefen.library.tourplan.repository.service.IAddAirApiService
import javax.inject.Inject

class AirInfoRemoteDataSource @Inject constructor(
    private val service: IAddAirApiService
)
