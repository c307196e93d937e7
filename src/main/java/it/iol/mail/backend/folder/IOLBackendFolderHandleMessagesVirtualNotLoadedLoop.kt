/*
 * Loads the local messages for the given ids, clears each id, sets virtualStatus to 2 and either
 * applies the requested flag or refreshes it from its server message, then saves all of them with
 * one insertMessages call. Ids with no stored message are dropped.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.LocalMessage
import timber.log.Timber

internal class IOLBackendFolderHandleMessagesVirtualNotLoadedLoop(
    private val folder: IOLBackendFolder,
    private val messages: List<Long>,
    private val progress: () -> Unit,
    private val flag: Flag?,
    private val messagesByUid: Map<String, Message>,
) {
    suspend fun run() {
        val messagesToSave = mutableListOf<LocalMessage>()
        for (messageToLoad in folder.messageRepository.getMessageFromIds(messages).filterNotNull()) {
            progress()
            messageToLoad.apply {
                // id is reset to 0L only on this path, because these rows go to insertMessages
                // rather than updateMessages.
                id = 0L
                virtualStatus = 2
                // SEEN and FLAGGED set read or flagged to true; any other flag, or null, refreshes
                // from messagesByUid by the uid as a string, skipping misses.
                when (flag) {
                    Flag.SEEN -> read = true
                    Flag.FLAGGED -> flagged = true
                    else -> messagesByUid[messageToLoad.uid.toString()]?.let { message ->
                        folder.messageLoader.refreshLocalMessage(messageToLoad, message)
                    }
                }
            }

            Timber.d("SEARCH_MORE_VIRTUAL: handleMessagesVirtualNotLoaded for message with uid: ${messageToLoad.uid}, folder: ${folder.folderId}, flagToChange: ${flag?.name}, updateBodyStructure: ${messagesByUid[messageToLoad.uid.toString()] != null}")
            messagesToSave.add(messageToLoad)
        }
        // An empty list still reaches insertMessages.
        folder.messageRepository.insertMessages(messagesToSave)
    }
}
