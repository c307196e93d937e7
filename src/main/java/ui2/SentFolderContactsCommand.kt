/*
 * Builds address-book contacts from messages the user has sent. syncSentContacts reads a sync
 * count and exclusion filters from ConfigImpl, then fetches Sent folder messages using the stored
 * contacts timestamp. It merges every unfiltered TO, CC and BCC recipient into one
 * case-insensitively de-duplicated list, saves it and then advances the timestamp. Only the
 * repositories and context are kept as fields; the other arguments go to IOLBaseCommand.
 */
package ui2

import android.content.Context
import app.folder.FolderType
import com.melletix.k9.mail.LoginException
import com.melletix.k9.mail.Message
import com.melletix.k9.mail.MessagingException
import it.iol.mail.data.repository.contact.ContactRepository
import it.iol.mail.data.repository.contact.ContactRepositoryImpl
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.folder.FolderRepositoryImpl
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.repository.user.UserRepositoryImpl
import it.iol.mail.data.source.local.database.entities.Contact
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.models.DEFAULT_SENT_FOLDER_FILTERS
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import mail.search.RemoteStore
import java.util.Locale

class SentFolderContactsCommand(
    userRepositoryImpl: UserRepositoryImpl,
    folderRepositoryImpl: FolderRepositoryImpl,
    contactRepositoryImpl: ContactRepositoryImpl,
    messageRepositoryProvider: di.a_2,
    repository: IOLPendingCommandRepository,
    context: Context,
    moshi: wh.d0_2,
) : IOLBaseCommand(repository, messageRepositoryProvider, context, moshi) {

    private val userRepository: UserRepository = userRepositoryImpl
    private val folderRepository: FolderRepository = folderRepositoryImpl
    private val contactRepository: ContactRepository = contactRepositoryImpl
    private val context = context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Returns without fetching when the user has no Sent folder. Exceptions from the remote fetch
     * propagate before any contact is saved or the timestamp moves.
     */
    @Throws(LoginException::class, MessagingException::class)
    suspend fun syncSentContacts(
        remoteStore: RemoteStore,
        user: User,
    ) {
        // N° massimo di messaggi
        val sentFolderSyncCount = ConfigImpl.getContactsSettings(context)?.sentFolderSyncCount ?: 200
        // Filtri di esclusione su utenti (domini/indirizzi) della cartella Sent
        val filters = ConfigImpl.getContactsSettings(context)?.sentFolderFilters ?: DEFAULT_SENT_FOLDER_FILTERS

        // Data dell'ultima sincronizzazione
        val lastUpdate = userRepository.getContactsLastUpdate(user.id)

        // Recuperiamo i messaggi della cartella Sent
        val serverId = folderRepository.getServerIdByType(user.uuid, FolderType.SENT) ?: return

        val newMessages: List<Message> = remoteStore.fetchMessageRange(
            sentFolderSyncCount,
            serverId.rawValue,
            lastUpdate,
        )

        val contacts = ArrayList<Contact>()
        var i = 0
        while (i < newMessages.size) {
            val nMessage = newMessages[i]
            val addressList = ff.a_2.a(
                *nMessage.getRecipients(Message.RecipientType.TO),
                *nMessage.getRecipients(Message.RecipientType.CC),
                *nMessage.getRecipients(Message.RecipientType.BCC),
            )
            for (address in addressList) {
                if (filters.any { address.address.lowercase(Locale.getDefault()).contains(it.lowercase(Locale.getDefault()), false) }) {
                    continue
                }
                val index = contacts.indexOfFirst { it.emailAddress.equals(address.address, ignoreCase = true) }
                if (index == -1) {
                    contacts.add(
                        Contact(
                            address.address.lowercase(Locale.getDefault()),
                            address.personal ?: "",
                            user.email.lowercase(Locale.getDefault()),
                        ),
                    )
                } else if (index >= 0) {
                    contacts[index].run {
                        name = address.personal ?: ""
                        this.lastUpdate = System.currentTimeMillis()
                    }
                }
            }
            i++
        }
        // All contacts are written in one call after every message is scanned. The list is empty
        // when nothing was fetched.
        contactRepository.insertOrUpdate(contacts)

        // Save the last update value from the first fetched message's internal date (if any)
        newMessages.firstOrNull()
            ?.internalDate
            ?.run {
                // The timestamp comes from the message fetchMessageRange returned first. It stays
                // unchanged when nothing was fetched or that message has no internal date.
                userRepository.setContactsLastUpdate(user.id, time)
            }
    }
}
