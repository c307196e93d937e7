/*
 * Polls one user's inbox. It looks up the inbox folder for the user's uuid and asks the pagination
 * use case to refresh it for notifications in the caller's scope. A successful result's data goes
 * to the message delete source for the same user and folder server id, and an error result is only
 * logged. If there is no inbox or it has no server id, the call ends with an informational log.
 */
package app.backend.coroutines

import app.folder.FolderType
import app.logging.Logger2
import it.iol.mail.backend.services.PollService
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.UseCaseResult
import kotlinx.coroutines.CoroutineScope

class PollUserFolderCoroutine(private val user: User, private val service: PollService) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Logs at error level, even for plain progress messages.
        fun log(msg: String) = Logger2.e(msg)

        log("Start polling for user ${user.email}...")
        service.folderRepository.get().getFolderByType(user.uuid, FolderType.INBOX)?.let { inbox ->
            val folderServerId = inbox.serverId
            if (folderServerId != null) {
                log("...using folderServerId $folderServerId")

                service.emailListingPaginationUseCase.get().refreshForNotification(coroutineScope, user, folderServerId) { result ->
                    when (result) {
                        is UseCaseResult.Error -> Logger2.i("Unable to handle result $result")
                        is UseCaseResult.Success -> {
                            service.messageDeleteSource.get().deleteMessagesFlow(
                                user,
                                folderServerId,
                                result.data
                            )
                        }
                        else -> Unit
                    }
                }
                // Returns once the refresh has been requested, so the fallback log below is
                // skipped.
                return
            }
        }

        // Reached when the inbox is missing or has no server id
        Logger2.i("Unable to find folder ${FolderType.INBOX} for user ${user.email}")
    }
}
