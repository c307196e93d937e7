/*
 * Serves a user's contact list and contact search by combining a local contact table, reached
 * through IOLContactDao, with remote use cases. The list and search flows first emit what the
 * table already holds and then emit a fresh result from a use case. A successful list refresh is
 * written back with a new cachedDate, so later checkCache calls can return it. Accounts where
 * isIOLAccount() is true use the download and server-search use cases. Other accounts use the IMAP
 * use case, optionally merged with device contacts, and search only locally. DAO calls are mostly
 * switched onto ioDispatcher.
 */
package it.iol.mail.data.repository.iolcontact

import android.content.ContentResolver
import android.content.Context
import app.cache.ExpiringStringCache
import app.cache.PersistentCacheStorage
import contacts.DeviceContactsHelper
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.dao.IOLContactDao
import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.DownloadContactsUseCase
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCase
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase
import it.iol.mail.ui.RequestStatus
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * ioDispatcher defaults to Dispatchers.IO but is a constructor parameter, so a test can pass its
 * own dispatcher.
 */
class IOLContactRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val downloadContactsUseCase: DownloadContactsUseCase,
    private val getImapContactUseCase: GetImapContactUseCase,
    private val searchContactUseCase: SearchContactUseCase,
    private val contactDao: IOLContactDao,
) : IOLContactRepository {

    /**
     * Only picks which cold flow to return; no cache read or network call happens until the flow
     * is collected.
     */
    override suspend fun getContacts(currentUser: User, resolver: ContentResolver?): Flow<ContactsResultData> {
        return if (currentUser.isIOLAccount()) {
            contactsForIol(
                contentResolver = resolver,
                currentUser = currentUser,
            )
        } else {
            contactsForNotIol(
                contentResolver = resolver,
                currentUser = currentUser,
            )
        }
    }

    /**
     * Emits twice: first the locally filtered valid cache, then the server search result, which
     * may carry an error status with an empty list. A collector should let the second value
     * replace the first.
     */
    internal fun searchContactsForIol(query: String?, contentResolver: ContentResolver?, user: User): Flow<ContactsResultData> {
        return flow {
            val cache = checkCache(user)
            val filteredValues = if (query != null) {
                cache.contacts.filter {
                    // A row matches only if its suggestion flag is set and the query is a
                    // case-insensitive substring of name, email or surname. For example, "ros"
                    // matches surname "Rossi"; a null surname never matches.
                    it.suggestion && (
                        it.name.contains(query, ignoreCase = true) ||
                            it.email.contains(query, ignoreCase = true) ||
                            it.surname?.contains(query, ignoreCase = true) ?: false
                        )
                }
            } else {
                // A null query gives an empty first emission, but the server search still runs
                // with "".
                emptyList()
            }
            emit(
                ContactsResultData(
                    contacts = filteredValues,
                    requestStatusResult = RequestStatus.success(Unit),
                ),
            )
            emit(
                callSearchContactsUseCase(
                    query = query,
                    contentResolver = contentResolver,
                    user = user,
                ),
            )
        }
    }

    /**
     * An empty cache is skipped, so the collector may see one emission or two, always ending with
     * the download result.
     */
    private fun contactsForIol(contentResolver: ContentResolver?, currentUser: User): Flow<ContactsResultData> {
        return flow {
            val cache = checkCache(currentUser)
            if (cache.contacts.isNotEmpty()) {
                emit(cache)
            }
            emit(
                callDownloadContactsUseCase(
                    contentResolver = contentResolver,
                    user = currentUser,
                ),
            )
        }
    }

    /**
     * Same cache-then-refresh pattern as the IOL path, with the IMAP use case as the second
     * source.
     */
    private fun contactsForNotIol(contentResolver: ContentResolver?, currentUser: User): Flow<ContactsResultData> {
        return flow {
            val cache = checkCache(currentUser)
            if (cache.contacts.isNotEmpty()) {
                emit(cache)
            }
            emit(
                callImapContactUseCase(
                    contentResolver = contentResolver,
                    user = currentUser,
                ),
            )
        }
    }

    override suspend fun insert(contact: IOLContact): Long {
        // Overwrites cachedDate on the caller's object before writing it.
        contact.cachedDate = Calendar.getInstance().time
        return withContext(ioDispatcher) {
            contactDao.insert(contact)
        }
    }

    /**
     * Unlike the single insert, this does not touch cachedDate; insertToDB sets it when it builds
     * the entities.
     */
    override suspend fun insert(contacts: List<IOLContact>) = withContext(ioDispatcher) {
        contactDao.insert(contacts)
    }

    override suspend fun deleteContactsBySource(source: OxContact.ContactSource) = withContext(ioDispatcher) {
        contactDao.deleteContactsBySource(source)
    }

    /**
     * Deletes the user's rows whose isValid is false, one DAO call per row, then purges expired
     * entries of the persistent string cache. With a null user only the string cache is purged.
     */
    override suspend fun deleteExpiredCacheEntries(currentUser: User?, context: Context?) {
        currentUser?.let { user ->
            val contacts = getDBContacts(user.email)
            contacts.forEach {
                if (!it.isValid) {
                    // delete
                    contactDao.deleteExpiredCacheEntry(it)
                }
            }
        }

        // context!! throws NullPointerException when context is null, and that happens after any
        // contact rows have already been deleted.
        ExpiringStringCache(PersistentCacheStorage(context!!)).apply {
            deleteExpiredEntries()
        }
    }

    /**
     * On success the list is sorted, stored and returned. On error an empty list with the error
     * status is returned and the table is left unchanged.
     */
    internal suspend fun callDownloadContactsUseCase(contentResolver: ContentResolver?, user: User): ContactsResultData {
        val result = downloadContactsUseCase.invoke(DownloadContactsUseCase.Args(user, contentResolver))
        when (result) {
            is UseCaseResult.Success -> {
                val contacts = result.data.toMutableList().apply {
                    // The sort key is "name surname email" in lowercase. A null surname leaves two
                    // spaces, so "anna  b@x" sorts before "anna bianchi a@x", because a space
                    // sorts before a letter.
                    sortBy {
                        "${it.name} ${it.surname ?: ""} ${it.email}".lowercase(Locale.getDefault())
                    }
                }

                // An empty download does not clear the table; earlier rows stay until they expire.
                if (contacts.isNotEmpty()) {
                    insertToDB(contacts, user.email)
                }

                return ContactsResultData(
                    contacts = contacts,
                    requestStatusResult = RequestStatus.success(Unit),
                )
            }

            is UseCaseResult.Error -> {
                Logger.debug("Fetched contacts from downloadContactsUseCase with error")

                return ContactsResultData(
                    contacts = emptyList(),
                    requestStatusResult = RequestStatus.error(result.throwable),
                )
            }
        }
    }

    /**
     * Merges every stored row, including expired ones, with the server's contacts, then optionally
     * adds device contacts, and writes the result back.
     */
    internal suspend fun callImapContactUseCase(contentResolver: ContentResolver?, user: User): ContactsResultData {
        val serverContactsData = getImapContactUseCase.invoke(GetImapContactUseCase.Args(user, contentResolver))
        when (serverContactsData) {
            is UseCaseResult.Success -> {
                // We need to update DB adding this new data and removing duplicates
                val currentContacts = getDBContacts(user.email).map {
                    it.toOxContact()
                }

                val serverContacts = serverContactsData.data.map {
                    it.toOxContact()
                }

                // Combine contacts by adding new ones from server
                val toDB = currentContacts + serverContacts

                // Remove duplicates
                val distinct = mutableSetOf<String?>()
                // Keeps the first contact seen per email. Stored rows come first, so a stored a@x
                // named "A" wins over a server a@x named "Anne". Email comparison is
                // case-sensitive, so "A@x" and "a@x" are both kept.
                val listDistinctByEmail = toDB.filter {
                    if (distinct.contains(it.email)) {
                        false
                    } else {
                        // Set.add returns true only for a new email, and that return value is what
                        // the filter uses to keep the contact.
                        distinct.add(it.email)
                    }
                }

                // Device contacts are merged only when a ContentResolver is available. The sort
                // key here is "name email" without the surname.
                val contacts = if (contentResolver != null) {
                    DeviceContactsHelper.mergeWithDeviceContacts(contentResolver, listDistinctByEmail)
                } else {
                    listDistinctByEmail
                }.toMutableList().apply {
                    sortBy {
                        "${it.name} ${it.email}".lowercase(Locale.getDefault())
                    }
                }

                // The merged list, device contacts included, is stored with a fresh cachedDate.
                if (contacts.isNotEmpty()) {
                    insertToDB(contacts, user.email)
                }

                return ContactsResultData(
                    contacts = contacts,
                    requestStatusResult = RequestStatus.success(Unit),
                )
            }

            is UseCaseResult.Error -> {
                Logger.error("Unable to fetch contact ${serverContactsData.throwable}")
                return ContactsResultData(
                    contacts = emptyList(),
                    requestStatusResult = RequestStatus.error(serverContactsData.throwable),
                )
            }
        }
    }

    /**
     * A null query is sent as "". The result is sorted by email only and is not written to the
     * table.
     */
    internal suspend fun callSearchContactsUseCase(query: String?, contentResolver: ContentResolver?, user: User): ContactsResultData {
        val result = searchContactUseCase.invoke(SearchContactUseCase.Args(user, query ?: ""))
        when (result) {
            is UseCaseResult.Success -> {
                val contacts = result.data.toMutableList().apply {
                    sortBy { it.email }
                }
                return ContactsResultData(
                    contacts = contacts,
                    requestStatusResult = RequestStatus.success(Unit),
                )
            }

            is UseCaseResult.Error -> {
                Logger.debug("Got an error on searchContact")
                return ContactsResultData(
                    contacts = mutableListOf(),
                    requestStatusResult = RequestStatus.error(result.throwable),
                )
            }
        }
    }

    override suspend fun searchRecipient(email: String, userRepository: UserRepository): OxContact? {
        val result = userRepository.getStaredAccount()?.let {
            checkCache(it).contacts.filter { contact ->
                contact.email.contains(email, ignoreCase = true)
            }
        } ?: emptyList()

        return result.firstOrNull()
    }

    override suspend fun searchContacts(
        query: String,
        currentUser: User,
        resolver: ContentResolver?,
        mustSearchInContacts: Boolean,
    ): Flow<ContactsResultData> {
        return if (currentUser.isIOLAccount()) {
            searchContactsForIol(
                query = query,
                contentResolver = resolver,
                user = currentUser,
            )
        } else {
            searchContactsForNotIol(
                query = query,
                contentResolver = resolver,
                user = currentUser,
                mustSearchInContacts = mustSearchInContacts,
            )
        }
    }

    /**
     * Reads every row for the user, keeps those whose isValid is true and maps them to OxContact.
     * Both branches report success, so an empty or fully expired cache yields an empty list, never
     * an error.
     */
    override suspend fun checkCache(currentUser: User): ContactsResultData {
        val validEntries: MutableList<IOLContact> = mutableListOf()

        getDBContacts(currentUser.email).forEach {
            if (it.isValid) {
                validEntries.add(it)
            }
        }

        val cachedOxContacts = validEntries.map {
            it.toOxContact()
        }

        return if (cachedOxContacts.isNotEmpty()) {
            ContactsResultData(
                contacts = cachedOxContacts,
                requestStatusResult = RequestStatus.success(Unit),
            )
        } else {
            ContactsResultData(
                contacts = emptyList(),
                requestStatusResult = RequestStatus.success(Unit),
            )
        }
    }

    /**
     * Makes no network call: it filters all stored rows, without an isValid check, optionally
     * merged with device contacts, and emits once.
     */
    internal fun searchContactsForNotIol(query: String?, contentResolver: ContentResolver?, user: User, mustSearchInContacts: Boolean): Flow<ContactsResultData> {
        return flow {
            val dbContacts = getDBContacts(user.email).map { it.toOxContact() }.toMutableList()

            // Device contacts are merged only when the caller asks for them and a resolver is
            // present; either way the list is sorted by email before filtering.
            val contacts = if (mustSearchInContacts && contentResolver != null) {
                DeviceContactsHelper.mergeWithDeviceContacts(contentResolver, dbContacts).toMutableList()
            } else {
                dbContacts
            }.apply {
                sortBy { it.email }
            }

            // Uses the same suggestion and name, email or surname rule as the IOL search; a null
            // query emits an empty list.
            val filteredValues = if (query != null) {
                contacts.filter {
                    it.suggestion && (
                        it.name.contains(query, ignoreCase = true)
                            || it.email.contains(query, ignoreCase = true)
                            || it.surname?.contains(query, ignoreCase = true) ?: false
                        )
                }
            } else {
                emptyList()
            }
            emit(
                ContactsResultData(
                    contacts = filteredValues,
                    requestStatusResult = RequestStatus.success(Unit),
                ),
            )
        }
    }

    /**
     * Changes the suggestion flag of one contact of one account; both search filters drop contacts
     * whose flag is false.
     */
    override suspend fun updateSuggestion(account: String, contactEmail: String, suggestion: Boolean) = withContext(ioDispatcher) {
        contactDao.updateSuggestion(account, contactEmail, suggestion)
    }

    override suspend fun getContact(account: String, contactEmail: String): IOLContact? = withContext(ioDispatcher) {
        contactDao.getContact(account, contactEmail)
    }

    /**
     * Returns all rows of the account, expired or not; each caller decides whether to filter by
     * isValid.
     */
    internal suspend fun getDBContacts(account: String) = withContext(ioDispatcher) {
        contactDao.getContacts(account)
    }

    /**
     * Builds one IOLContact per OxContact with the current time and the owning account. This
     * refreshes the timestamp of every written row, then hands the list to the list insert.
     */
    internal suspend fun insertToDB(contacts: List<OxContact>, account: String) {
        val contactsInDB = contacts.map {
            IOLContact(
                emailAddress = it.email,
                name = it.name,
                cachedDate = Calendar.getInstance().time,
                id = it.id,
                surname = it.surname,
                note = it.note,
                phone = it.phone,
                company = it.company,
                suggestion = it.suggestion,
                contactSource = it.contactSource,
                account = account,
            )
        }

        insert(contactsInDB)
    }
}
