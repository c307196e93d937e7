/*
 * Declares the suspending store of collected contacts, where each contact is addressed by a user
 * id and an email address.
 */
package it.iol.mail.data.repository.iolcontact

import it.iol.mail.data.source.local.database.entities.ContactCollectedLocal

interface ContactCollectedLocalRepository {

    suspend fun insertContact(contactCollectedLocal: ContactCollectedLocal) : Long

    suspend fun getAll(userId: Long, limit: Int? = null) : List<ContactCollectedLocal>

    suspend fun exists(userId: Long, emailAddress: String) : Boolean

    suspend fun delete(userId: Long, emailAddress: String)
}
