/*
 * Declares the Room database as a set of abstract DAO accessors, whose implementations Room
 * supplies when the database is built. Each accessor returns the DAO for one group of tables, and
 * callers reach storage only through these methods. Every converter in Converters is registered at
 * the class level, so any entity field or DAO parameter can use the types they handle. Examples
 * include Date, FolderServerId, cookie lists and AuthState.
 */
package it.iol.mail.data.source.local.database

import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import it.iol.mail.data.source.local.database.dao.AppSettingsDao
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao
import it.iol.mail.data.source.local.database.dao.ContactDao
import it.iol.mail.data.source.local.database.dao.FolderDao
import it.iol.mail.data.source.local.database.dao.FolderExtraValuesDao
import it.iol.mail.data.source.local.database.dao.IOLContactDao
import it.iol.mail.data.source.local.database.dao.IOLContactImageCacheDao
import it.iol.mail.data.source.local.database.dao.IOLMessageDao
import it.iol.mail.data.source.local.database.dao.IOLPendingBodyOperationDao
import it.iol.mail.data.source.local.database.dao.IOLPendingCommandsDao
import it.iol.mail.data.source.local.database.dao.IOLThreadDao
import it.iol.mail.data.source.local.database.dao.MessageDao
import it.iol.mail.data.source.local.database.dao.MessagePartsDao
import it.iol.mail.data.source.local.database.dao.NewsConfigDao
import it.iol.mail.data.source.local.database.dao.OutboxStateDao
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao
import it.iol.mail.data.source.local.database.dao.PendingBodyOperationDao
import it.iol.mail.data.source.local.database.dao.PendingCommandsDao
import it.iol.mail.data.source.local.database.dao.SyncInfoDao
import it.iol.mail.data.source.local.database.dao.ThreadsDao
import it.iol.mail.data.source.local.database.dao.UserDao
import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao

/**
 * Class-level registration applies the converters to every DAO and entity of this database. Room
 * instantiates Converters itself, which its no-argument constructor allows. A column type with no
 * matching converter pair makes Room reject the entity.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun folderDao(): FolderDao
    abstract fun folderExtraValuesDao(): FolderExtraValuesDao
    abstract fun messageDao(): MessageDao
    abstract fun syncInfoDao(): SyncInfoDao
    abstract fun messagePartsDao(): MessagePartsDao
    abstract fun contactDao(): ContactDao
    abstract fun contactCollectedLocalStorageDao(): ContactCollectedLocalStorageDao
    /**
     * The pending-command and pending-body-operation tables have separate DAOs here. Their
     * IOL-prefixed counterparts further down are also separate, so each pair is read and written
     * independently.
     */
    abstract fun pendingCommandsDao(): PendingCommandsDao
    abstract fun pendingBodyOperationDao(): PendingBodyOperationDao
    abstract fun appSettingsDao(): AppSettingsDao
    abstract fun oxClientQueueDao(): OxClientQueueDao
    abstract fun iolContactDao(): IOLContactDao
    abstract fun iolContactImageCacheDao(): IOLContactImageCacheDao
    abstract fun iolMessageDao(): IOLMessageDao
    abstract fun iolThreadDao(): IOLThreadDao
    abstract fun newsConfigDao(): NewsConfigDao
    abstract fun iolPendingCommandsDao(): IOLPendingCommandsDao
    abstract fun iolPendingBodyOperationDao(): IOLPendingBodyOperationDao
    abstract fun userLoginConfigDao(): UserLoginConfigDao
    abstract fun outboxStateDao(): OutboxStateDao
    abstract fun threadsDao(): ThreadsDao
}
