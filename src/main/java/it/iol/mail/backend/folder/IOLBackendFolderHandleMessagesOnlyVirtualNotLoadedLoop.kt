/*
 * Loads the local messages for the given ids, sets virtualStatus to 2 on each and either applies
 * the requested flag or refreshes it from its server message, then saves all of them with one
 * updateMessages call.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.Message
import it.iol.mail.data.source.local.database.entities.LocalMessage
import timber.log.Timber

internal class IOLBackendFolderHandleMessagesOnlyVirtualNotLoadedLoop(
    private val folder: IOLBackendFolder,
    private val messages: List<Long>,
    private val progress: () -> Unit,
    private val flag: Flag?,
    private val messagesByUid: Map<String, Message>,
) {
    suspend fun run() {
        val messagesToSave = mutableListOf<LocalMessage>()
        // Ids with no stored message come back as null and are dropped, so progress fires once per
        // message found, not once per id.
        for (messageToLoad in folder.messageRepository.getMessageFromIds(messages).filterNotNull()) {
            progress()
            messageToLoad.apply {
                virtualStatus = 2
                // Only SEEN and FLAGGED are set directly, to true; any other flag, or null, looks
                // up messagesByUid by the uid as a string and does nothing when there is no entry.
                when (flag) {
                    Flag.SEEN -> read = true
                    Flag.FLAGGED -> flagged = true
                    else -> messagesByUid[messageToLoad.uid.toString()]?.let { message ->
                        folder.messageLoader.refreshLocalMessage(messageToLoad, message)
                    }
                }
            }

            Timber.d("SEARCH_MORE_VIRTUAL: handleMessagesOnlyVirtualNotLoaded for message with uid: ${messageToLoad.uid}, folder: ${folder.folderId}, flagToChange: ${flag?.name}, updateBodyStructure: ${messagesByUid[messageToLoad.uid.toString()] != null}")
            messagesToSave.add(messageToLoad)
        }
        // An empty list still reaches updateMessages.
        folder.messageRepository.updateMessages(messagesToSave)
    }
}
