/*
 * Builds contact suggestions from an account's contact search and turns suggestions off for a
 * chosen contact. getRecentContacts runs searchContacts on the IO dispatcher for the starred
 * account and gathers every emitted batch into one list of Recipients. disableContact looks up the
 * user by email and takes one of three routes: the non-IOL suggestion use case, a direct
 * suggestion update with the OxContact's id, or posting the contact first to obtain an id.
 * Failures are logged and never thrown.
 */
package it.iol.mail.data.repository.contacts

import android.content.ContentResolver
import com.melletix.k9.mail.Address
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionNotIOLUseCase
import it.iol.mail.domain.usecase.contactdetail.ContactSuggestionUseCase
import it.iol.mail.domain.usecase.contactdetail.PostContactUseCase
import it.iol.mail.ui.widget.RecipientSelectView.Recipient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * The ContentResolver is not used directly; it is passed through to searchContacts.
 */
class IOLContactsMultiSourceRepositoryImpl(
    private val resolver: ContentResolver,
    private val userRepository: UserRepository,
    private val iolContactRepository: IOLContactRepository,
    private val postContactUseCase: PostContactUseCase,
    private val contactSuggestionUseCase: ContactSuggestionUseCase,
    private val contactSuggestionNotIOLUseCase: ContactSuggestionNotIOLUseCase,
) : ContactsMultiSourceRepository {
    /**
     * Every repository and use-case call below runs on this dispatcher through withContext.
     */
    private val ioDispatcher = Dispatchers.IO

    override suspend fun getAllContacts(): List<Recipient> {
        Logger.i("Method not implemented")
        return ArrayList()
    }

    override suspend fun getRecentContacts(
        query: String,
        currentUserEmail: String,
        mustSearchInContacts: Boolean,
    ): List<Recipient> =
        withContext(ioDispatcher) {
            // Results from every emission of the search flow are added here, and collect only
            // returns once the flow completes, so the list is complete when it is returned.
            val result: MutableList<Recipient> = ArrayList()
            // With no starred account the search is skipped and an empty list is returned.
            userRepository.getStaredAccount()?.let { account ->
                iolContactRepository.searchContacts(
                    query,
                    account,
                    resolver,
                    mustSearchInContacts,
                ).collect { contactResultData ->
                    val iolContacts: List<OxContact> = contactResultData.contacts
                    for (contact in iolContacts) {
                        // A contact becomes a recipient only if it is flagged as a suggestion and
                        // has a non-blank email; for example, a contact whose email is "   " is
                        // dropped.
                        if (contact.suggestion
                            && !contact.email.isBlank()
                        ) {
                            val recipient =
                                Recipient(Address(contact.email, contact.displayName, true), null)
                            // The attached OxContact lets disableContact reuse the contact's id
                            // instead of creating the contact again.
                            recipient.oxContact = contact
                            result.add(recipient)
                        }
                    }
                }
            }
            result
        }

    override suspend fun disableContact(contact: Recipient, currentUserEmail: String) {
        withContext(ioDispatcher) {
            // For an unknown email nothing is changed, and only a log line is written.
            userRepository.getUserFromEmail(currentUserEmail)?.let { currentUser ->
                if (!currentUser.isIOLAccount()) {
                    // A non-IOL account is handled by email alone, with no OxContact and no update
                    // to the local suggestion flag.
                    saveContactSuggestionNotIOL(
                        contact.address.address,
                        suggestion = false,
                        currentUser,
                    )
                } else {
                    // When an OxContact exists and isContactAll() is true, its id is used
                    // directly; otherwise the contact is posted first. A null oxContact also goes
                    // to createContactAndSaveSuggestion, which logs and stops.
                    contact.oxContact.let { oxContact ->
                        if (oxContact != null
                            && oxContact.isContactAll()
                        ) {
                            saveContactSuggestion(
                                oxContact.id,
                                oxContact.email,
                                suggestion = false,
                                currentUser,
                            )
                        } else {
                            createContactAndSaveSuggestion(
                                oxContact,
                                suggestion = false,
                                currentUser,
                            )
                        }
                    }
                }
            } ?: run {
                Logger.b("Unable to retrieve the current user")
            }
        }
    }

    private suspend fun createContactAndSaveSuggestion(
        contact: OxContact?,
        suggestion: Boolean,
        currentUser: User,
    ) {
        if (contact == null) {
            Logger.b("Contact not found")
            return
        }
        // On success, the new contact's id in response.data feeds the suggestion call.
        val response = postContactUseCase(PostContactUseCase.Args(currentUser, contact))

        if (response is UseCaseResult.Success) {
            val contactId = response.data
            saveContactSuggestion(contactId, contact.email, suggestion, currentUser)
        }
        if (response is UseCaseResult.Error) {
            Logger.b("Got an error on postContact ${response.throwable}")
        }
    }

    private suspend fun saveContactSuggestion(
        contactId: String?,
        contactEmail: String?,
        suggestion: Boolean,
        currentUser: User,
    ) {
        // A null id means no server call and no local change.
        if (contactId == null) {
            Logger.b("Contact not found")
            return
        }
        val response = contactSuggestionUseCase(
            ContactSuggestionUseCase.Args(
                currentUser,
                contactId,
                suggestion
            )
        )

        // The local flag changes only after the server call succeeds, so the two stay in step; a
        // null email skips the local update.
        if (response is UseCaseResult.Success) {
            contactEmail?.let {
                iolContactRepository.updateSuggestion(currentUser.email, contactEmail, suggestion)
            }
        }

        if (response is UseCaseResult.Error) {
            Logger.b("Got an error on putContactSuggestion ${response.throwable}")
        }
    }

    private suspend fun saveContactSuggestionNotIOL(
        contactEmail: String,
        suggestion: Boolean,
        currentUser: User,
    ) {
        val response = contactSuggestionNotIOLUseCase(
            ContactSuggestionNotIOLUseCase.Args(
                user = currentUser,
                contactEmail = contactEmail,
                suggestion = suggestion
            )
        )

        // A success needs nothing more here, and errors are only logged, so the caller cannot tell
        // which outcome occurred.
        if (response is UseCaseResult.Error) {
            Logger.b("Got an error on putContactSuggestion ${response.throwable}")
        }
    }
}
