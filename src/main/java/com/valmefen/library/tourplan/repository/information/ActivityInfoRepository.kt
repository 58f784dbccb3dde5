/*
 * Groups the local and remote activity-info sources behind one repository type; both sources are
 * injected through the constructor.
 */
package com.valmefen.library.tourplan.repository.information

import javax.inject.Inject

class ActivityInfoRepository @Inject constructor(
    private val localDataSource: ActivityInfoLocalDataSource,
    private val remoteDataSource: ActivityInfoRemoteDataSource
)
