package appmodules

import android.content.Context
import it.iol.mail.data.source.local.database.AppDatabase
import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao
import it.iol.mail.data.source.local.database.dao.IOLContactDao
import it.iol.mail.data.source.local.database.dao.OxClientQueueDao
import it.iol.mail.data.source.local.datastore.DatastoreRepository
import it.iol.mail.data.source.local.datastore.DatastoreRepositoryImpl

/**
 * The stores the contact and OX parts use: DAOs of the app's database and the datastore.
 */
class StorageModule {
    fun provideIOLContactDao(database: AppDatabase): IOLContactDao = database.iolContactDao()

    fun provideOxClientQueueDao(database: AppDatabase): OxClientQueueDao = database.oxClientQueueDao()

    fun provideContactCollectedLocalStorageDao(database: AppDatabase): ContactCollectedLocalStorageDao =
        database.contactCollectedLocalStorageDao()

    fun provideDatastoreRepository(context: Context): DatastoreRepository = DatastoreRepositoryImpl(context)
}
