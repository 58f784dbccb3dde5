/*
 * Receives local and remote age data sources by injection; both methods take a member number and a
 * local flag defaulting to false.
 */
package com.valmefen.library.tourplan.repository.common

import javax.inject.Inject

class CalculateAgeRepository @Inject constructor(
    private val localDataSource: CalculateAgeLocalDataSource,
    private val remoteDataSource: CalculateAgeRemoteDataSource
) {
    fun getCalculateAgeList(memNo: String, isLocal: Boolean = false) {

    }

    fun setCalculateAgeList(memNo: String, isLocal: Boolean = false) {

    }
}
