/*
 * Groups the local and remote hotel-info sources behind one repository type; both are injected
 * through the constructor.
 */
package com.valmefen.library.tourplan.repository.information

import javax.inject.Inject

class HotelInfoRepository @Inject constructor(
    private val localDataSource: HotelInfoLocalDataSource,
    private val remoteDataSource: HotelInfoRemoteDataSource
)
