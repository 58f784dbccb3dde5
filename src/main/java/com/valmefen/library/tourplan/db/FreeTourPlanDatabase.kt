/*
 * A Room database with two tables, for SelectDestData and City, at schema version 3. It uses the
 * City converters for nested fields. One lazily built instance lives in the companion and is
 * created under double-checked locking. The no-argument getDatabase returns null until
 * getDatabase(context) has run once.
 */
package com.valmefen.library.tourplan.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.valmefen.library.tourplan.model.mioji.City
import com.valmefen.library.tourplan.model.planning.SelectDestData

@Database(
    entities = [SelectDestData::class, City::class],
    version = 3,
    exportSchema = false
)
@TypeConverters(
    CityConverter.DisplayInfo::class,
    CityConverter.ValueInfo::class,
    CityConverter.ValueAdditionalInfo::class
)
abstract class FreeTourPlanDatabase: RoomDatabase() {
    abstract  fun recentDestDao(): RecentDestDao

    companion object {
        @Volatile
        private var instance: FreeTourPlanDatabase? = null

        fun getDatabase(): FreeTourPlanDatabase? {
            return instance
        }

        fun getDatabase(context: Context): FreeTourPlanDatabase {
            //기존에 Instacne가 생성되어 있으면 그대로 리턴하고, 아니면 새로 생성한다.
            return instance ?: synchronized(this) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two databases. applicationContext keeps the instance from
                // holding a shorter-lived context.
                val inst = instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    FreeTourPlanDatabase::class.java,
                    "free_tour_plan_database"
                )
                    .addMigrations(object : Migration(2, 3) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // No schema changes between version 2 and 3
                        }
                    })
                    .build()

                // The instance is stored before it is returned, so later callers take the fast
                // path.
                instance = inst
                inst
            }
        }
    }
}
