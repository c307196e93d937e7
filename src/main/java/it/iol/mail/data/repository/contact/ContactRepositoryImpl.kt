/*
 * Each ContactRepository call is handed to the matching ContactDao method inside
 * withContext(ioDispatcher), so callers on any dispatcher get the DAO's result while the database
 * work runs on that dispatcher.
 */
package it.iol.mail.data.repository.contact

import it.iol.mail.data.source.local.database.dao.ContactDao
import it.iol.mail.data.source.local.database.entities.Contact
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ioDispatcher defaults to Dispatchers.IO and can be replaced through the constructor, since all
 * six methods switch to it.
 */
class ContactRepositoryImpl(
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
  private val contactDao: ContactDao
) : ContactRepository {

  override suspend fun getAccountContacts(account: String): List<Contact> =
    withContext(ioDispatcher) {
      contactDao.getAccountContacts(account)
    }

  override suspend fun getFilteredAccountContacts(account: String, status: String): List<Contact> =
    withContext(ioDispatcher) {
      contactDao.getFilteredAccountContacts(account, status)
    }

  /**
   * The Long required by the interface is whatever insertWithIgnoreStrategy returns, because this
   * body's type is inferred from that call.
   */
  override suspend fun insert(contact: Contact) =
    withContext(ioDispatcher) {
      contactDao.insertWithIgnoreStrategy(contact)
    }

  override suspend fun insert(contacts: List<Contact>) =
    withContext(ioDispatcher) {
      contactDao.insertWithIgnoreStrategy(contacts)
    }

  override suspend fun insertOrUpdate(contact: Contact) = withContext(ioDispatcher) {
    contactDao.insertOrUpdate(contact)
  }

  /**
   * The interface's updateContacts sends its filtered, deduplicated recipient list through this
   * overload.
   */
  override suspend fun insertOrUpdate(contacts: List<Contact>) = withContext(ioDispatcher) {
    contactDao.insertOrUpdate(contacts)
  }

  override suspend fun updateStatus(contactEmail: String, status: String) = withContext(ioDispatcher) {
    contactDao.updateStatus(contactEmail, status)
  }
}
