/*
 * Applies a flag operation to a loaded virtual message by updating its stored flag on the folder
 * scope's context.
 */
package it.iol.mail.backend.folder

import com.melletix.k9.mail.Flag
import com.melletix.k9.mail.internet.LocalMessageVirtualBE
import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.handleMessageVirtualLoaded(
    message: LocalMessageVirtualBE,
    operation: Flag?
): Unit = withContext(scope.coroutineContext) {
    // A null operation is passed straight to the repository.
    messageRepository.updateMessageFlag(message.id, operation)
}
