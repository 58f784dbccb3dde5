/*
 * get() returns the cached instance, creating and storing one on the first call or whenever
 * instance is null.
 */
package com.valmefen.library.tourplan.repository.schedule

class DetailScheduleLocalDataSource {
    companion object{
        var instance: DetailScheduleLocalDataSource? = null
        fun get(): DetailScheduleLocalDataSource {
            return instance ?: DetailScheduleLocalDataSource().also { instance = it }
        }
    }


}
