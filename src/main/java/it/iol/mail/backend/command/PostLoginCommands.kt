/*
 * Holds the repositories and a background coroutine scope shared by the post-login actions, and
 * derives address-book contacts from sent mail. The scope pairs a SupervisorJob with the Default
 * dispatcher, so one failing child does not cancel its siblings. updateContacts reads the contact
 * settings, fetches sent messages through the backend using the stored last-sent timestamp, merges
 * their recipients into contacts, saves them and then advances that timestamp.
 */
package it.iol.mail.backend.command

import android.content.Context
import com.melletix.k9.backend.api.Backend
import com.melletix.k9.mail.Message
import com.squareup.moshi.Moshi
import dagger.Lazy
import it.iol.mail.backend.mailstore.FolderTypeConverter
import it.iol.mail.backend.mailstore.IOLFolderType
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.Contact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.defaultFilterExternalEmails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Locale

class PostLoginCommands(
    val userRepository: UserRepository,
    val folderRepository: FolderRepository,
    val contactRepository: ContactRepository,
    messageRepository: Lazy<MessageRepository>,
    pendingCommandRepository: PendingCommandRepository,
    context: Context,
    moshi:Moshi
) : BaseCommand(pendingCommandRepository, messageRepository, context,moshi) {

    private val context4: Context = context
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Builds contacts from the recipients of the sent messages, skipping addresses that match
     * the filter list, and stores the date of the first fetched message.
     */
    suspend fun updateContacts(currentBackend: Backend, user: User) {
        val contactSettings = ConfigImpl.getContactsSettings(context4)
        // Falls back to 200 when no contact settings are stored.
        val numEmailContacts = contactSettings?.numEmailContacts ?: 200
        val filterExternalEmails = ConfigImpl.getContactsSettings(context4)?.filterExternalEmails
            ?: defaultFilterExternalEmails

        val lastTimestampOfSent = userRepository.getLastSentTimestamp(user.id)
        // Without a SENT folder for this user, nothing is fetched or saved and the stored
        // timestamp stays unchanged.
        val sentFolder = folderRepository.getServerIdByType(user.uuid, FolderTypeConverter.folderTypeToString(IOLFolderType.SENT)) ?: return

        val sentMessages = currentBackend
            .o(numEmailContacts, sentFolder, lastTimestampOfSent)

        val contacts = mutableListOf<Contact>()
        // TO, CC and BCC recipients are merged into one list per message, so an address seen in
        // several fields or messages yields a single contact.
        sentMessages.forEach {
            listOf(
                *it.getRecipients(Message.RecipientType.TO),
                *it.getRecipients(Message.RecipientType.CC),
                *it.getRecipients(Message.RecipientType.BCC)
            ).forEach { recipient ->
                if (filterExternalEmails.any { externalEmail ->
                        recipient.address.lowercase(Locale.getDefault()).contains(externalEmail.lowercase(Locale.getDefault()))
                    })
                    return@forEach
                val index = contacts.indexOfFirst { contact ->
                    contact.email.equals(recipient.address, ignoreCase = true)
                }
                if (index == -1) {
                    contacts.add(
                        Contact(
                            email = recipient.address.lowercase(Locale.getDefault()),
                            name = recipient.personal.orEmpty(),
                            ownerEmail = user.email.lowercase(Locale.getDefault())
                        )
                    )
                } else if (index >= 0) {
                    // A repeated address takes the display name from its latest occurrence, even
                    // an empty one, and its last-used time is set to now.
                    contacts[index].apply {
                        name = recipient.personal.orEmpty()
                        lastUsedTimestamp = System.currentTimeMillis()
                    }
                }
            }
        }
        contactRepository.saveContacts(contacts)
        // Stores the internal date of the first returned message; if no message comes back or it
        // has no internal date, the stored timestamp is kept.
        sentMessages.firstOrNull()?.internalDate?.time?.let { userRepository.updateLastSentTimestamp(user.id, it) }
    }

}
