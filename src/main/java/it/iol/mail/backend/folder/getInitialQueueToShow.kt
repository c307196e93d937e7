/*
 * Filters uids down to those whose message info is stored in this folder, keeping input order.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

suspend fun IOLBackendFolder.getInitialQueueToShow(uids: List<String>):List<String> = withContext(scope.coroutineContext) {
    val result = mutableListOf<String>()
    uids.forEach { uid ->
        val messageInfo = messageRepository.getMessageInfo(uid.toLong(), folderId)
        if (messageInfo != null) {
            result.add(messageInfo.uid.toString())
        }
    }
    return@withContext result
}
