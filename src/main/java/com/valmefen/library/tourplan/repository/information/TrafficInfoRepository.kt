/*
 * Groups the local and remote traffic-info sources behind one repository type; both are injected
 * through the constructor.
 */
package com.valmefen.library.tourplan.repository.information

import javax.inject.Inject

class TrafficInfoRepository @Inject constructor(
    private val localDataSource: TrafficInfoLocalDataSource,
    private val remoteDataSource: TrafficInfoRemoteDataSource
)
