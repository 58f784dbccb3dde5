/*
 * Takes an ICalculateAgeApiService by constructor injection and keeps it as a private property.
 */
package com.valmefen.library.tourplan.repository.common

import com.valmefen.library.tourplan.repository.service.ICalculateAgeApiService
import javax.inject.Inject

class CalculateAgeRemoteDataSource @Inject constructor(
    private val service: ICalculateAgeApiService
)
