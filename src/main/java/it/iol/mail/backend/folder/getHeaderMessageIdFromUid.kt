/*
 * Delegates the lookup to the message repository with this folder's id, on the caller's coroutine
 * context.
 */
package it.iol.mail.backend.folder

suspend fun IOLBackendFolder.getHeaderMessageIdFromUid(messageId: String) = messageRepository.getHeaderMessageIdFromUid(messageId, this.folderId)
