/*
 * Resolves a UID to the local message id for the owner's account, giving -1 when no message
 * matches.
 */
package app.backend.folder

import kotlinx.coroutines.CoroutineScope

class MessageIdFromUidFetch(
    val owner: BackendFolder,
    val uid: String
) : suspend (CoroutineScope) -> Long {

    override suspend fun invoke(scope: CoroutineScope): Long {
        val message = owner.messageRepository.getMessage(owner.accountId, uid.toLong())
        return message?.id ?: -1L
    }
}
