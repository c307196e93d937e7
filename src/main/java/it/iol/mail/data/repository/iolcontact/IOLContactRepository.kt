/*
 * Declares contact operations: inserting IOLContact rows singly or in batches, lookup by account
 * and email, listing and searching for a user, removal by source, suggestion flags and cache
 * expiry. Listing and search return a Flow of ContactsResultData, so callers collect it rather
 * than getting a single value, and the ContentResolver passed in may be null.
 */
package it.iol.mail.data.repository.iolcontact

import android.content.ContentResolver
import android.content.Context

import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact

import kotlinx.coroutines.flow.Flow

interface IOLContactRepository {
    suspend fun insert(contact: IOLContact): Long
    suspend fun insert(contacts: List<IOLContact>): List<Long>
    suspend fun getContact(account: String, contactEmail: String): IOLContact?
    suspend fun getContacts(
        currentUser: User,
        resolver: ContentResolver?
    ): Flow<ContactsResultData>
    suspend fun deleteContactsBySource(source: OxContact.ContactSource)
    /**
     * The UserRepository is supplied by the caller on each call instead of being held by the
     * repository.
     */
    suspend fun searchRecipient(
        email: String,
        userRepository: UserRepository,
    ): OxContact?
    suspend fun checkCache(currentUser: User): ContactsResultData
    suspend fun searchContacts(
        query: String,
        currentUser: User,
        resolver: ContentResolver?,
        mustSearchInContacts: Boolean,
    ): Flow<ContactsResultData>
    suspend fun updateSuggestion(account: String, contactEmail: String, suggestion: Boolean)
    /**
     * Both the user and the context may be null here, unlike the other methods that take a User.
     */
    suspend fun deleteExpiredCacheEntries(currentUser: User?, context: Context?)
}
