/*
 * Keeps an injected ICreatePlanApiService; CreatePlanRepository receives this source through its
 * constructor.
 */
package com.valmefen.library.tourplan.repository.plan

import com.valmefen.library.tourplan.repository.service.ICreatePlanApiService

import javax.inject.Inject

class CreatePlanRemoteDataSource @Inject constructor(
    private val service: ICreatePlanApiService
) {






}
