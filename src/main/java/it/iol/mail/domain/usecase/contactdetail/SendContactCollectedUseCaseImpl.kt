/*
 * For IOL accounts, posts a message's TO recipients to the remote contact service, then uploads
 * locally collected contacts at most once per configured interval. execute runs
 * sendEmailRecipients, then checkIfUserMustSendCache, then syncContactsFromLocalDb and the
 * timestamp save. Errors from either upload are logged and not rethrown, and every return in
 * execute is a success.
 */
package it.iol.mail.domain.usecase.contactdetail

import com.melletix.k9.mail.Message
import com.melletix.k9.mail.internet.MimeMessage
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ContactsConfig
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import java.util.Calendar
import java.util.Date
import logging.Logger

internal class SendContactCollectedUseCaseImpl(
    private val oxRepository: OxRepository,
    private val contactCollectedLocalRepository: ContactCollectedLocalRepository,
    private val userRepository: UserRepository,
    private val iolConfigRepository: IOLConfigRepository,
) : RestUseCase<SendContactCollectedUseCase.Args, Unit>(), SendContactCollectedUseCase {
    override suspend fun execute(params: SendContactCollectedUseCase.Args): UseCaseResult<Unit> {
        if (!params.user.isIOLAccount()) {
            return UseCaseResult.success(Unit)
        }

        // Recipient errors are caught here so the interval check and local sync below still run.
        try {
            sendEmailRecipients(params.user, params.message)
        } catch (e: Exception) {
            Logger.i("Unable to save message recipients $e")
        }

        val contactsConfig = iolConfigRepository.getContactsConfig()

        val isCheckNeeded = checkIfUserMustSendCache(params.user, contactsConfig)

        if (!isCheckNeeded) {
            return UseCaseResult.success(Unit)
        }

        try {
            syncContactsFromLocalDb(params.user, contactsConfig)
            Logger.e("All done! Save timestamp")
            // The timestamp is saved only after syncContactsFromLocalDb finishes without throwing,
            // so after a failure the next call retries regardless of the interval.
            userRepository.setLastCollectedContactPostTimestamp(
                params.user.id,
                Date(),
            )
        } catch (e: Exception) {
            Logger.i("Unable to post contact - $e")
        }

        return UseCaseResult.success(Unit)
    }

    /**
     * Returns true when there is no stored post timestamp or it is not after now minus
     * timeIntervalMinutes. Example: with an interval of 60, a post 30 minutes ago gives false and
     * a post 90 minutes ago gives true.
     */
    internal fun checkIfUserMustSendCache(
        user: User,
        contactsConfig: ContactsConfig,
    ): Boolean {
        if (!user.isIOLAccount()) {
            return false
        }

        val dateToCheck =
            Calendar.getInstance().apply {
                add(Calendar.MINUTE, -contactsConfig.sync.timeIntervalMinutes)
            }.time

        // The stored value is compared with the cutoff's millisecond time, so it must be in
        // milliseconds. A null timestamp skips the check.
        user.lastCollectedContactPostTimestamp?.toLong()?.let { lastPostTimestamp ->
            if (lastPostTimestamp > dateToCheck.time) {
                Logger
                    .e("lastPostTimestamp $lastPostTimestamp more recent that dateToCheck - do nothing")
                return false
            }
        }

        return true
    }

    /**
     * Only TO recipients are read. An address is posted only when searchContact returns an empty
     * list. A throw on any recipient ends the loop for the rest.
     */
    internal suspend fun sendEmailRecipients(
        user: User,
        message: MimeMessage,
    ) {
        val recipients = message.getRecipients(Message.RecipientType.TO)

        recipients.forEach { address ->
            if (oxRepository.searchContact(
                    user,
                    address.address,
                ).isEmpty()
            ) {
                // A missing personal name is sent as an empty display name.
                oxRepository
                    .postCollectedContacts(
                        user,
                        OxContact(
                            displayName = address.personal ?: "",
                            emailAddress = address.address,
                            contactSource = OxContact.ContactSource.COLLECTED,
                        ),
                    )

                Logger.e("Contact ${address.address} sent to remote contactList!")
            }
        }
    }

    /**
     * Posts up to maxContacts local entries and deletes each one by email only after its post
     * returns. If a post throws, that entry and the later ones stay stored.
     */
    internal suspend fun syncContactsFromLocalDb(
        user: User,
        contactsConfig: ContactsConfig,
    ) {
        val latestContacts =
            contactCollectedLocalRepository.getAll(
                user.id,
                contactsConfig.sync.maxContacts,
            )
        latestContacts.forEach { contact ->

            oxRepository.postCollectedContacts(
                user = user,
                contact =
                    OxContact(
                        displayName = contact.name,
                        emailAddress = contact.emailAddress,
                        contactSource = OxContact.ContactSource.COLLECTED,
                    ),
            )

            contactCollectedLocalRepository.delete(
                user.id,
                contact.emailAddress,
            )
        }

        // Reached only when every fetched contact was posted.
        Logger.e("${latestContacts.size} contact sent to remote server")
    }
}
