/*
 * Turns a delete callback taking message ids and a folder id into a suspend call.
 */
package it.iol.mail.backend

class DeleteMessagesFromTrashOrSpamAction(
        private val action: (List<Long>, Long) -> Unit,
    ) {

    suspend operator fun invoke(messageIds: List<Long>, folderId: Long){
        action(messageIds, folderId)
    }
}
