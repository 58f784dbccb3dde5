/*
 * A Room DAO over recent_dest_table (SelectDestData) and city_table (City). Writes and the city
 * query are suspend functions. The recent-destination reads block, so Room's main-thread check
 * rejects them on the UI thread.
 */
package com.valmefen.library.tourplan.db

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Dao
import androidx.room.Update
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.planning.SelectDestData

@Dao
interface RecentDestDao {
    @Insert
    suspend fun insert(destData: SelectDestData)

    @Update
    suspend fun update(destData: SelectDestData)

    @Delete
    suspend fun delete(destData: SelectDestData)

    /**
     * With the default ABORT strategy, a duplicate key fails the call, and Room rolls back the
     * whole array.
     */
    @Insert
    suspend fun insertAll(destData: Array<SelectDestData>)

    @Query("DELETE FROM recent_dest_table")
    suspend fun deleteAll()

    @Query("DELETE FROM recent_dest_table WHERE id = :id")
    suspend fun deleteById(id: Int)

    /**
     * IS matches like = here because the id parameter is a non-null Int. The result is null when
     * no row has that id.
     */
    @Query("SELECT * FROM recent_dest_table WHERE id IS :id")
    fun getId(id: Int): SelectDestData?

    @Query("SELECT * FROM recent_dest_table ORDER BY regTime DESC")
    fun getRecentDest(): List<SelectDestData>?

    @Query("SELECT * FROM recent_dest_table ORDER BY regTime DESC LIMIT :pageSize OFFSET :start")
    fun getRecentDestOld(start: Int?, pageSize: Int?): List<SelectDestData>?

    @Query("SELECT COUNT(*) FROM recent_dest_table")
    fun getRecentDestCount(): Int?

    //CITY
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(city: City)

    /**
     * insert(city) uses REPLACE, so it overwrites a row with the same key. update changes only
     * rows that already exist.
     */
    @Update
    suspend fun update(city: City)


    /**
     * Newest visits come first.
     */
    @Query("SELECT * FROM city_table ORDER BY lastVisitTime DESC")
    suspend fun getRecentVisitCityList(): List<City>

    /**
     * Clears only city_table and leaves recent destinations in place.
     */
    @Query("DELETE FROM city_table")
    suspend fun deleteCity()
}
