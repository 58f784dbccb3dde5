/*
 * Receives the add-activity API service by injection, as the remote source for activity
 * information.
 */
package com.valmefen.library.tourplan.repository.information

import com.valmefen.library.tourplan.repository.service.IAddActivityApiService
import javax.inject.Inject

class ActivityInfoRemoteDataSource @Inject constructor(
    private val service: IAddActivityApiService
)
