/*
 * Undoes a replace operation by clearing the deleted mark on the original message, then removing
 * the uploaded copy from the database and disk when it is removable.
 */
package it.iol.mail.backend

import it.iol.mail.backend.controller.MessagingControllerCommands

internal suspend fun replaceRollback(engine: MailEngine, operation: MessagingControllerCommands.BEOperationReplace) {
    // A missing folder stops the rollback before anything changes, so the original stays marked
    // deleted.
    val oldMessage = engine.folderRepository.getFolder(operation.folderId) ?: return
    engine.messageRepository.markDeleted(listOf(operation.deleteMessageId), delete = false)
    val newMessage = engine.messageRepository.getMessageById(operation.uploadMessageId) ?: return
    if (!newMessage.isRemovable()) return
    engine.messageRepository.deleteById(newMessage.id)
    engine.deleteMessagePartsFromDisk(newMessage.accountUuid, newMessage.localId)
}
