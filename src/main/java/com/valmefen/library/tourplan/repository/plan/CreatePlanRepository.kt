/*
 * Supplies the default start and end destination for a new plan. getDefaultStartEnd returns a
 * SelectDestData built in place with id "100" and an empty desc, so each call gives a new object.
 */
package com.valmefen.library.tourplan.repository.plan

import com.valmefen.library.tourplan.model.planning.SelectDestData

import javax.inject.Inject

class CreatePlanRepository @Inject constructor(
    private val localDataSource: CreatePlanLocalDataSource,
    private val remoteDataSource: CreatePlanRemoteDataSource
) {

    private fun getTempDefaultStartEnd(): SelectDestData {
        return SelectDestData(
            id = "100",
            title = "서울(인천)",
            desc = "",
            city = "인천",
            cityEn = "Incheon",
            states = "경기도",
            country = "대한민국"
        )
    }

    fun getDefaultStartEnd(): SelectDestData {
        return getTempDefaultStartEnd()
    }


}
