/*
 * Groups the local and remote POI-info sources behind one repository type; both are injected
 * through the constructor.
 */
package com.valmefen.library.tourplan.repository.information

import javax.inject.Inject

class PoiInfoRepository @Inject constructor(
    private val localDataSource: PoiInfoLocalDataSource,
    private val remoteDataSource: PoiInfoRemoteDataSource
)
