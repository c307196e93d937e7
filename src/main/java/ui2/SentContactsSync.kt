/*
 * Builds contact entries from the recipients of sent mail and advances a per-user sync marker. The
 * contacts-last-update value is read before the fetch and passed to the remote store along with
 * the configured count and the sent folder's server id. TO, CC and BCC recipients that pass the
 * filters are merged into one list, deduplicated by address, and saved in a single call. The
 * marker is written only after that save.
 */
package ui2

import app.folder.FolderType
import android.content.Context
import com.melletix.k9.mail.Message
import di.a_2
import it.iol.mail.data.repository.contact.ContactRepositoryImpl
import it.iol.mail.data.repository.folder.FolderRepositoryImpl
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.entities.Contact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.DEFAULT_SENT_FOLDER_FILTERS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import wh.d0_2
import mail.search.RemoteStore
import java.util.Locale

class SentContactsSync(
    private val userRepository: UserRepositoryImpl,
    private val folderRepository: FolderRepositoryImpl,
    private val contactRepository: ContactRepositoryImpl,
    messageRepositoryProvider: a_2,
    pendingCommandRepository: PendingCommandRepository,
    private val context: Context,
    moshi: d0_2
) : BaseCommand(pendingCommandRepository, messageRepositoryProvider, context, moshi) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)


    suspend fun syncSentContacts(remoteStore: RemoteStore, user: User) {
        // Falls back to 200 when the settings object or its count is null.
        val count = ConfigImpl.getContactsSettings(context)?.sentFolderSyncCount ?: 200
        val excludedRecipients = ConfigImpl.getContactsSettings(context)?.sentFolderFilters
            ?: DEFAULT_SENT_FOLDER_FILTERS

        val contactsLastUpdate = userRepository.getContactsLastUpdate(user.id)

        // Without a sent folder the method returns before fetching, so no contacts are saved and
        // the marker is left unchanged.
        val sentFolderId = folderRepository.getServerIdByType(user.uuid, FolderType.SENT) ?: return

        val list = remoteStore.fetchMessageRange(
            count,
            sentFolderId.rawValue,
            contactsLastUpdate
        )
        val contactList = mutableListOf<Contact>()
        list.forEach { msg ->
            val recipients = arrayOf(
                *msg.getRecipients(Message.RecipientType.TO),
                *msg.getRecipients(Message.RecipientType.CC),
                *msg.getRecipients(Message.RecipientType.BCC)
            )

            val addresses = listOf(*recipients)
            addresses.forEach { recipient ->
                // Recipients matching any configured sent-folder filter are skipped
                if (excludedRecipients.none {
                        recipient.address.lowercase(Locale.getDefault()).contains(
                            it.lowercase(Locale.getDefault()),
                            false
                        )
                    }) {
                    val alreadyAdded =
                        contactList.indexOfFirst { it.emailAddress.equals(recipient.address, true) }
                    if (alreadyAdded == -1) {
                        val name = recipient.personal ?: ""
                        contactList.add(
                            Contact(
                                recipient.address.lowercase(Locale.getDefault()),
                                name,
                                user.email.lowercase(Locale.getDefault())
                            )
                        )
                    } else {
                        // Later occurrences replace the name, using an empty string when personal
                        // is null, and stamp lastUpdate with the current time.
                        contactList[alreadyAdded].apply {
                            name = recipient.personal ?: ""
                            lastUpdate = System.currentTimeMillis()
                        }
                    }
                }
            }
        }
        contactRepository.insertOrUpdate(contactList)

        // The marker comes from the first fetched message; if the list is empty or that message
        // has no internal date, the old marker is kept.
        list.firstOrNull()?.getInternalDate()?.time?.let {
            userRepository.setContactsLastUpdate(user.id, it)
        }
    }
}
