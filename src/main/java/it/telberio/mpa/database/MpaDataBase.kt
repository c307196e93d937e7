/*
 * Room database base class that exposes a UserDao through cacheDao and keeps a shared nullable
 * instance slot.
 */
package it.telberio.mpa.database

import androidx.room.RoomDatabase

abstract class MpaDataBase : RoomDatabase() {

    abstract fun cacheDao() : UserDao


    companion object {

        @Volatile
        @JvmField
        var instance: MpaDataBase? = null

    }

}
