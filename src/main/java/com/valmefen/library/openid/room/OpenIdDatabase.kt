/*
 * Holds a single Room database of OpenIdToken rows, created lazily from the application context
 * and reused afterwards. The no-argument getter returns null until the first getDatabase(context)
 * call.
 */
package com.valmefen.library.openid.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.valmefen.library.openid.token.model.OpenIdToken

@Database(version = 1, entities = [OpenIdToken::class], exportSchema = true)
abstract class OpenIdDatabase : RoomDatabase() {
    abstract fun tokenDao(): IdTokenDao

    companion object {
        @Volatile
        private var INSTANCE: OpenIdDatabase? = null

        fun getDatabase(context: Context): OpenIdDatabase {
            return INSTANCE ?: synchronized(this) { // synchronized 동기화처리
                // Rechecks inside the lock so that a thread which waited behind another does not
                // build a second instance.
                INSTANCE?.let { return it }
                val instance =
                    Room.databaseBuilder(
                        context.applicationContext,
                        OpenIdDatabase::class.java,
                        "open_id_db"
                    ).build()
                INSTANCE = instance
                instance
            }
        }

        fun getDatabase(): OpenIdDatabase? {
            return INSTANCE
        }
    }
}
