/*
 * Stores and reads recently visited cities through the recentDestDao of FreeTourPlanDatabase.
 * Every method does nothing, or returns an empty list, when the database or DAO is null, and the
 * write methods also return at once for a null city.
 */
package com.valmefen.library.tourplan.repository.plan

import com.valmefen.library.tourplan.db.FreeTourPlanDatabase
import com.valmefen.library.tourplan.model.mioji.City

class MakePlanLocalDataSource {

    suspend fun addRecentCity(city: City?) {
        if (city == null) {
            return
        }

        // Copies valueInfo.id into cityId before the write, or uses an empty string when valueInfo
        // or its id is null, so the stored cityId matches the nested info.
        city.cityId = city.valueInfo?.id ?: ""

        FreeTourPlanDatabase.getDatabase()
            ?.recentDestDao()
            ?.insert(city)
    }


    suspend fun getVisitCityList(): List<City> {
        val database = FreeTourPlanDatabase.getDatabase() ?: return listOf()
        val dao = database.recentDestDao() ?: return listOf()

        return dao.getRecentVisitCityList() ?: listOf()
    }

    suspend fun updateVisitCity(city: City?) {
        if (city == null) {
            return
        }

        city.cityId = city.valueInfo?.id ?: ""

        FreeTourPlanDatabase.getDatabase()
            ?.recentDestDao()
            ?.update(city)
    }

    suspend fun deleteRecentCityAll(){
        FreeTourPlanDatabase.getDatabase()
            ?.recentDestDao()
            ?.deleteCity()
    }
}
