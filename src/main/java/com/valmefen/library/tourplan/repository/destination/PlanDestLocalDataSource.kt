/*
 * Reads and clears recent destinations through the recent-destination DAO of FreeTourPlanDatabase;
 * the safe calls make selectRescent return null and deleteAllRecent do nothing when the database
 * or DAO is null.
 */
package com.valmefen.library.tourplan.repository.destination

import com.valmefen.library.tourplan.db.FreeTourPlanDatabase
import com.valmefen.library.tourplan.model.planning.SelectDestData

class PlanDestLocalDataSource {
    suspend fun insertRecent(recentDestList: List<SelectDestData>) {
    }

    suspend fun selectRescent(): List<SelectDestData>? {
        return FreeTourPlanDatabase.getDatabase()?.recentDestDao()?.getRecentDest()
    }

    suspend fun deleteAllRecent() {
        FreeTourPlanDatabase.getDatabase()?.recentDestDao()?.deleteAll()
    }
}
