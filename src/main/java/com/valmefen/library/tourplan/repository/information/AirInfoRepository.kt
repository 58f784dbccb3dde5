/*
 * Groups the local and remote air-info sources behind one repository type; both are injected
 * through the constructor.
 */
package com.valmefen.library.tourplan.repository.information

import javax.inject.Inject

class AirInfoRepository @Inject constructor(
    private val localDataSource: AirInfoLocalDataSource,
    private val remoteDataSource: AirInfoRemoteDataSource
)
