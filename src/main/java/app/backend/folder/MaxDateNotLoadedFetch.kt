/*
 * Reads the account's latest not-loaded message date from the owner's message repository, as a
 * coroutine block.
 */
package app.backend.folder

import kotlinx.coroutines.CoroutineScope

class MaxDateNotLoadedFetch(
    val owner: BackendFolder
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.messageRepository.getMaxDateNotLoaded(owner.accountId)
    }
}
