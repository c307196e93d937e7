package it.iol.mail.data.repository.contact

import com.melletix.k9.mail.Address
import it.iol.mail.data.source.local.database.entities.Contact
import it.iol.mail.data.source.local.database.entities.User
import java.util.Locale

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

  /**
   * The recipients of a message the user sent become (or refresh) the user's contacts, as the
   * Sent folder sync stores them (lowercased address, the display name or ""); an address that
   * contains one of sentFolderFilters (e.g. "noreply") is skipped.
   */
  suspend fun updateContacts(recipients: List<Address>, sentFolderFilters: List<String>, user: User) {
    val contacts = recipients
      .filter { address -> sentFolderFilters.none { address.address.contains(it, ignoreCase = true) } }
      .distinctBy { it.address.lowercase(Locale.getDefault()) }
      .map { Contact(it.address.lowercase(Locale.getDefault()), it.personal ?: "", user.email.lowercase(Locale.getDefault())) }
    insertOrUpdate(contacts)
  }
}
