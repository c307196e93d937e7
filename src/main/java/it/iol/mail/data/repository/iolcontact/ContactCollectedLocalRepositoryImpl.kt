/*
 * Implements the collected-contact store by passing each call to the DAO inside withContext on the
 * injected dispatcher, so database work runs off the caller's context. The dispatcher defaults to
 * Dispatchers.IO and can be replaced through the constructor.
 */
package it.iol.mail.data.repository.iolcontact

import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao
import it.iol.mail.data.source.local.database.entities.ContactCollectedLocal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactCollectedLocalRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val contactCollectedLocalStorageDao: ContactCollectedLocalStorageDao,
) : ContactCollectedLocalRepository {

    override suspend fun insertContact(contactCollectedLocal: ContactCollectedLocal): Long {
        // Returns the DAO's Long result for the insert unchanged.
        return withContext(ioDispatcher) {
            contactCollectedLocalStorageDao.insertContact(contactCollectedLocal)
        }
    }

    override suspend fun getAll(userId: Long, limit: Int?) : List<ContactCollectedLocal> {
        return withContext(ioDispatcher) {
            // Any non-null limit, even 0, goes to getAllWithLimit; only null reads every row for
            // the user through getAll.
            if (limit != null) {
                contactCollectedLocalStorageDao.getAllWithLimit(userId, limit)
            } else {
                contactCollectedLocalStorageDao.getAll(userId)
            }
        }
    }

    override suspend fun exists(userId: Long, emailAddress: String) : Boolean {
        return withContext(ioDispatcher) {
            contactCollectedLocalStorageDao.exists(userId, emailAddress)
        }
    }

    override suspend fun delete(userId: Long, emailAddress: String) {
        // Returns withContext's Unit, so delete resumes only after the DAO call has finished.
        return withContext(ioDispatcher) {
            contactCollectedLocalStorageDao.delete(userId, emailAddress)
        }
    }
}
