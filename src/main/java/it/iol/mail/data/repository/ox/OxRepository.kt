package it.iol.mail.data.repository.ox

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxAttachment
import it.iol.mail.domain.OxAttachmentMail
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.OxQuota
import it.iol.mail.domain.OxSmartInbox
import it.iol.mail.models.InvalidOXUser
import java.net.HttpCookie

/**
 * This interface must be used to retrieve data from the ox api endpoints
 */
interface OxRepository {

    /**
     * Cookies of the OX session, returned as a list.
     */
    fun getSessionCookies(): List<HttpCookie>

    /**
     * Builds a path string from the passed user.
     */
    fun buildPath(user: User) : String

    /**
     * Create a new ox session for the passed [user]
     */
    @Throws(InvalidOXUser::class)
    suspend fun createSession(user: User)

    /**
     * Retrieve the list of all contacts
     *
     * @param user The application user
     * @return Contact list
     */
    suspend fun getAllContacts(user: User): List<OxContact>

    /**
     * Create a new contact with the passed [contact] information
     *
     * @param user The application user
     * @param contact The contact to create
     *
     * @return The contact identifier
     */
    suspend fun postContact(user: User, contact: OxContact): String


    /**
     * Retrieve the collected contact for the passed [user]
     *
     * @param user The application user
     *
     * @return Contact list
     */
    suspend fun getCollectedContacts(user: User): List<OxContact>


    /**
     * Add the passed [contact] to the collected contact list
     *
     * @param user The application user
     * @param contact The contact to insert into the collected contact list
     *
     * @return String
     */
    suspend fun postCollectedContacts(user: User, contact: OxContact): String

    /**
     * Retrieve the information for the [id] contact of the user's address book
     *
     * @param user The application user
     * @param id The desired contact identifier
     * @return The contact information contained into the response
     */
    suspend fun getContact(user: User, id: String): OxContact

    /**
     * Delete the contact from the address book for the passed [user]
     *
     * @param user The application user
     * @param id The desired contact identifier to remove
     */
    suspend fun deleteContact(user: User, id: String)

    /**
     * Search all contacts that matches the passed [search] field
     *
     * @param user The application user
     * @param search The string to search for the contacts
     * @return The contact list contained into the response
     */
    suspend fun searchContact(user: User, search: String): List<OxContact>

    /**
     * Create a new note for the desired contact
     *
     * @param user The application user
     * @param id The contact identifier to edit
     * @param note The note content to place into the desired contact
     */
    suspend fun putContactNote(user: User, id: String, note: String)

    /**
     * Sends a whole [contact] for the existing identifier [id]; unlike postContact it returns
     * nothing.
     */
    suspend fun putContact(user: User, id: String, contact: OxContact)

    /**
     * Sets the suggestion flag of contact [id] to [suggestion].
     */
    suspend fun putContactSuggestion(user: User, id: String, suggestion: Boolean)

    suspend fun getAllAttachments(user: User): List<OxAttachment>

    /**
     * Same result type as getAllAttachments, limited to the given [filename].
     */
    suspend fun getSearchAttachments(user: User, filename: String): List<OxAttachment>

    /**
     * [size] is nullable, so the lookup can also run without a known size.
     */
    suspend fun getAttachmentMail(user: User, id: String, folder: String, filename: String?, size: Long?): List<OxAttachmentMail>

    suspend fun quota(user: User): OxQuota

    suspend fun getSmartInbox(user: User): OxSmartInbox

    /**
     * Sends a whole OxSmartInbox, the same type getSmartInbox returns.
     */
    suspend fun putSmartInbox(user: User, smartInbox: OxSmartInbox)

    /**
     * Applies category [categoryId] to every message id in [id].
     */
    suspend fun putSmartInboxActionMail(user: User, categoryId: String, id: List<String>)

    /**
     * Applies category [categoryId] to every sender in [from].
     */
    suspend fun putSmartInboxActionSender(user: User, categoryId: String, from: List<String>)

    /**
     * OxQueueManagerImpl replays queued SET_SPAM commands through this and ignores the
     * QueueResponse. Only a thrown exception is logged there.
     */
    suspend fun setSpam(user: User, messageId: String, folder: String): QueueResponse<String?>

    /**
     * Counterpart of setSpam, replayed for UNSET_SPAM with message id and folder taken from the
     * queued SpamBody.
     */
    suspend fun unsetSpam(user: User, messageId: String, folder: String): QueueResponse<String?>
}
