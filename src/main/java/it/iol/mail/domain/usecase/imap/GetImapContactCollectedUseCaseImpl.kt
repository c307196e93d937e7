/*
 * Gathers the recipients of recently sent mail into the local store of collected contacts for IOL
 * accounts. execute runs under a mutex. It reads the time window and the contact cap from the
 * contacts config, then checks checkUser. Next it searches the server's SENT folder for messages
 * since the window start and gets each message's To addresses through getToAddressesFromMail. Each
 * address is filtered with isValidAddress before the batch is inserted and the user's collection
 * timestamp is set.
 */
package it.iol.mail.domain.usecase.imap

import app.folder.FolderType
import com.melletix.k9.mail.Address
import com.melletix.k9.mail.FetchProfile
import com.melletix.k9.mail.Message
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import search.SearchReturnCriteria
import logging.Logger2
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository
import it.iol.mail.data.repository.iolcontact.ContactCollectedLocalRepository
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.ContactCollectedLocal
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId
import it.iol.mail.domain.ImapUseCase
import it.iol.mail.domain.MailEngineProxy
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.UseCaseResult
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GetImapContactCollectedUseCaseImpl(
    private val mailEngineProxy: MailEngineProxy,
    private val folderRepository: FolderRepository,
    private val messageRepository: MessageRepository,
    private val oxRepository: OxRepository,
    private val userRepository: UserRepository,
    private val contactCollectedLocalRepository: ContactCollectedLocalRepository,
    private val iolConfigRepository: IOLConfigRepository
) : ImapUseCase<GetImapContactCollectedUseCase.Args, Unit>(), GetImapContactCollectedUseCase {

    /**
     * Serializes whole execute runs, so the config read, server search, filtering and inserts of
     * one run never interleave with those of another.
     */
    private val mutex = Mutex()

    /**
     * Returns true only for IOL accounts whose last collection timestamp is missing or not later
     * than dateToCheck. Example: with a 60-minute interval at 12:00, dateToCheck is 11:00, so a
     * last run at 11:30 skips and one at 10:45 proceeds; an equal timestamp also proceeds.
     */
    internal fun checkUser(user: User, dateToCheck: Date) : Boolean {
        if (!user.isIOLAccount()){
            Logger2.logger.e("Not a IOL account - do nothing")
            return false
        }
        user.lastImapCollectedContactTimestamp?.let { userLastCheckTimestamp ->
            if (userLastCheckTimestamp > dateToCheck.time) {
                Logger2.logger.e("userLastCheckTimestamp $userLastCheckTimestamp more recent that dateToCheck - do nothing")
                return false
            }
        }
        return true
    }

    internal suspend fun getToAddressesFromMail(
        mailUid: Long,
        user: User,
        folder: Folder,
    ): Array<Address> {
        // Uses the locally stored message, found by UID and folder id, when there is one; only
        // otherwise does it go to the server.
        messageRepository.getMessageFromUid(mailUid, folder.id)?.let { localMessage ->
            return Address.e(localMessage.toList)
        } ?: run {
            val folderServerId: FolderServerId = folder.serverId
                ?: throw Exception("Unable to find SEND folder serverId")
            // Requests just the envelope and the To header field for this single UID, so the
            // server returns as little as possible.
            val messages: List<Message> = mailEngineProxy.fetchV2(
                user,
                listOf(mailUid.toString()),
                folderServerId,
                FetchProfile().apply { add(FetchProfile.Item.ENVELOPE) },
                "HEADER.FIELDS (to)"
            )

            // Only the first fetched message is read; an empty result gives an empty array, so the
            // caller just moves on to the next UID.
            messages.firstOrNull()?.let { message: Message ->
                return message.getRecipients(Message.RecipientType.TO)
            } ?: run {
                Logger2.logger.i("No message found un imap....")
                return arrayOf()
            }
        }
    }

    /**
     * Rejects, in order, the user's own address, addresses already stored for this user, addresses
     * in the server's collected list and addresses gathered earlier in this run. The list checks
     * ignore case; the stored check passes the address unchanged to the repository.
     */
    internal suspend fun isValidAddress(
        addressToCheck: Address,
        contactCollectedLocalRepository: ContactCollectedLocalRepository,
        user: User,
        contactCollectedFromImap: List<ContactCollectedLocal>,
        contactCollectedFromServer: List<OxContact>
    ): Boolean {
        if (addressToCheck.address.equals(user.email, true)) {
            return false
        }

        if (contactCollectedLocalRepository.exists(user.id, addressToCheck.address)) {
            return false
        }

        if (contactCollectedFromServer.any { it.email.equals(addressToCheck.address, true) }) {
            return false
        }

        // Stops one recipient who appears in several sent mails from being added twice in the same
        // run.
        if (contactCollectedFromImap.any { it.emailAddress.equals(addressToCheck.address, true) }) {
            return false
        }

        return true

    }

    override suspend fun execute(params: GetImapContactCollectedUseCase.Args): UseCaseResult<Unit> {
        return mutex.withLock {
            val contactsConfig = iolConfigRepository.getContactsConfig()
            val timeInterval = contactsConfig.store.timeIntervalMinutes
            val maxContacts = contactsConfig.store.maxContacts

            // Now minus the configured minutes; this one value is both the threshold for checkUser
            // and the SINCE date of the server search.
            val date = Calendar.getInstance().apply {
                add(Calendar.MINUTE, -timeInterval)
            }.time

            if (!checkUser(params.user, date))
                return@withLock UseCaseResult.success(Unit)

            val folder = folderRepository.getFolderByType(
                params.user.uuid,
                FolderType.SENT
            ) ?: throw Exception("Unable to find SEND folder")

            val folderServerId: FolderServerId = folder.serverId
                ?: throw Exception("Unable to find SEND folder serverId")

            // The error callback rethrows, so a failed search ends execute with an exception
            // instead of a result; a null list counts as no messages.
            val mailUidList : List<String>? = mailEngineProxy.searchV2(
                params.user,
                SearchReturnCriteria(null).apply { addSince(date) },
                true,
                folderServerId
            ) { ex ->
                throw Exception("Unable to fetch messages", ex)
            }

            val contactsFromServer = oxRepository.getCollectedContacts(params.user)
            val contactCollectedFromImap = mutableListOf<ContactCollectedLocal>()
            for (mailUid in mailUidList.orEmpty()) {
                val mailUidLong = mailUid.toLong()
                val addresses: Array<Address> = getToAddressesFromMail(
                    mailUid = mailUidLong,
                    user = params.user,
                    folder = folder
                )
                for (address in addresses){
                    // The break leaves only the loop over this message's addresses; the outer loop
                    // still fetches the remaining UIDs, but each then stops at once, so the total
                    // never exceeds maxContacts.
                    if (contactCollectedFromImap.size >= maxContacts) {
                        Logger2.logger.e("Reached $maxContacts contacts - exit from cycle")
                        break
                    }

                    if (isValidAddress(
                            address,
                            contactCollectedLocalRepository,
                            params.user,
                            contactCollectedFromImap,
                            contactsFromServer
                    )) {

                        // Addresses are stored lowercased with the default locale; a null address
                        // becomes an empty string and a missing display name becomes an empty
                        // name.
                        contactCollectedFromImap.add(
                            ContactCollectedLocal(
                                emailAddress = address.address?.lowercase(Locale.getDefault()) ?: "",
                                name = if (address.personal == null) "" else address.personal,
                                userId = params.user.id
                            )
                        )
                    }
                }
            }

            // Inserts happen only after every message has been processed, so an exception earlier
            // leaves nothing inserted and the timestamp unchanged.
            for (contact in contactCollectedFromImap) {
                contactCollectedLocalRepository.insertContact(contact)
            }
            Logger2.logger.e("${contactCollectedFromImap.size} contact inserted in DB")
            // Stamps the completion time, not the window start; checkUser compares the next run's
            // window start against this value.
            userRepository.setImapCollectedContactTimestamp(params.user.id, Date())
            UseCaseResult.success(Unit)
        }
    }
}
