/*
 * Builds contact suggestions from the addresses on a user's last month of inbox and sent messages.
 * execute fetches both folders through the mail engine and passes each list to getContacts, which
 * turns addresses into IMAP-sourced suggestion contacts and skips the user's own address. The two
 * results are then merged, with sent contacts first, and reduced to one contact per email address
 * in first-seen order.
 */
package it.iol.mail.domain.usecase.imap

import app.folder.FolderType
import it.iol.mail.backend.MailEngine
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.IOLContact
import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.ImapUseCase
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import java.util.Calendar
import java.util.HashSet
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class GetImapContactUseCaseImpl(val mailEngine: MailEngine) :
    ImapUseCase<GetImapContactUseCase.Args, List<IOLContact>>(),
    GetImapContactUseCase {

    /**
     * Returns one contact per matching address, duplicates included; deduplication is left to
     * execute.
     */
    private fun getContacts(messages: List<Message>, userMail: String): List<IOLContact> {
        val listNotContacts = arrayListOf<IOLContact>()
        messages.forEach { message ->
            val toList = if (message is LocalMessage) {
                Address.e(message.toList)
            } else {
                message.getRecipients(Message.RecipientType.TO)
            }
            val fromList = if (message is LocalMessage) {
                Address.e(message.senderList)
            } else {
                message.from
            }
            // The exact, case-sensitive string comparison with userMail drops only the user's own
            // address; a missing display name becomes an empty string.
            toList.forEach { address ->
                if (address.address != userMail) listNotContacts.add(
                    IOLContact(
                        emailAddress = address.address,
                        cachedDate = Calendar.getInstance().time,
                        name = address.personal ?: "",
                        suggestion = true,
                        contactSource = OxContact.ContactSource.IMAP,
                        account = userMail
                    )
                )
            }
            fromList.forEach { address ->
                if (address.address != userMail) listNotContacts.add(
                    IOLContact(
                        emailAddress = address.address,
                        cachedDate = Calendar.getInstance().time,
                        name = address.personal ?: "",
                        suggestion = true,
                        contactSource = OxContact.ContactSource.IMAP,
                        account = userMail
                    )
                )
            }
        }
        return listNotContacts
    }

    override suspend fun execute(params: GetImapContactUseCase.Args): UseCaseResult<List<IOLContact>> {
        val timeBase = System.currentTimeMillis()
        Timber.d("--> Start get contacts")
        // The two fetches run one after the other, inbox first.
        val inbox: List<Message> = mailEngine.fetchLastMonthMessages(params.user, FolderType.INBOX)
        val sent: List<Message> = mailEngine.fetchLastMonthMessages(params.user, FolderType.SENT)
        val contactInbox = getContacts(inbox, params.user.email)
        val contactsSent = getContacts(sent, params.user.email)

        // Sent contacts come first, so for an address in both folders the sent copy wins; for
        // example "Ann" from sent is kept over an empty name from inbox.
        val contactsList = contactsSent + contactInbox
        val justAddress = HashSet<String>()

        val response = arrayListOf<IOLContact>()
        contactsList.forEach {
            // HashSet.add returns false for an address already seen, so only its first contact is
            // kept and list order is preserved.
            if (justAddress.add(it.emailAddress)) {
                response.add(it)
            }
        }
        val end = System.currentTimeMillis()

        // toSeconds truncates, so 1999 ms is logged as 1s.
        Timber.d("--> End get contacts, elapsed time by %ds", TimeUnit.MILLISECONDS.toSeconds(end - timeBase))

        return UseCaseResult.success(response)
    }
}
