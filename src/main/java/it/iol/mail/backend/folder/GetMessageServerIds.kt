/*
 * Lists this folder's message server ids as decimal strings.
 */
package it.iol.mail.backend.folder

import kotlinx.coroutines.withContext

internal suspend fun IOLBackendFolder.getMessageServerIds(): Set<String> =
    withContext(scope.coroutineContext) {
        messageRepository.getMessageServerIds(folderId)
    }.map { (it as Number).toLong().toString() }.toSet()
