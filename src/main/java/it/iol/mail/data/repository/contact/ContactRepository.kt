package it.iol.mail.data.repository.contact

import it.iol.mail.data.source.local.database.entities.Contact

/**
 * All operations suspend and must be called from a coroutine; each single-contact method has a
 * list overload.
 */
interface ContactRepository {
  suspend fun getAccountContacts(account: String): List<Contact>
  suspend fun getFilteredAccountContacts(account: String, status: String): List<Contact>
  suspend fun insert(contact: Contact): Long
  suspend fun insert(contacts: List<Contact>): List<Long>
  suspend fun insertOrUpdate(contact: Contact)
  suspend fun insertOrUpdate(contacts: List<Contact>)
  suspend fun updateStatus(contactEmail: String, status: String)
}
