package ui2

import com.melletix.k9.mail.Flag
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.FolderServerId

suspend fun setOrRemoveFlagOnMailsCoroutine(
    scope: IOLCommandSetFlag,
    messagesUIds: List<Long>,
    flag: Flag,
    set: Boolean,
    user: User,
    folderServerId: FolderServerId,
    onSuccess: () -> Unit,
    onError: (Exception) -> Unit
) {
    try {
        scope.updateMessagesFlags(
            messagesUIds, flag, set, user, folderServerId, onSuccess,
            { t: Throwable -> onError(t as? Exception ?: Exception(t)) }
        )
    } catch (ex: Exception) {
        onError.invoke(ex)
    }
}
