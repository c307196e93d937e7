/*
 * Hands the attachment id and user to the engine's cancelAttachmentLoad.
 */
package it.iol.mail.backend

import it.iol.mail.data.source.local.database.entities.User

class CancelLoadAttachmentAsyncAction(private val engine: MailEngine, private val attachmentId: Long, private val user: User) {

	suspend operator fun invoke() {
		engine.cancelAttachmentLoad(attachmentId, user)
	}
}
