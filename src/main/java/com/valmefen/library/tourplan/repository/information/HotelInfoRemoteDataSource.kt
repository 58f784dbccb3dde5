/*
 * Receives the add-hotel API service by injection, as the remote source for hotel information.
 */
package com.valmefen.library.tourplan.repository.information

import com.valmefen.library.tourplan.repository.service.IAddHotelApiService
import javax.inject.Inject

class HotelInfoRemoteDataSource @Inject constructor(
    private val service: IAddHotelApiService
)
