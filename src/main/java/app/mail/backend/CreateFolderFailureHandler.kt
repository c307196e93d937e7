/*
 * On folder-creation failure, hands a CreateFolderContinuation to `is`.g.d, passes the error to
 * uv.a_2.a.a, then posts FolderCreateFailed with the client id.
 */
package app.mail.backend

import it.iol.mail.data.source.local.database.entities.User
import ui2.FolderEvent

class CreateFolderFailureHandler(
	private val engine: MailEngine2,
	private val user: User,
) : Function2<Long, Exception,Unit>{

	override operator fun invoke(clientId: Long, t: Exception) {
		`is`.g.d(CreateFolderContinuation(engine, t, user))

		uv.a_2.a.a("Failed to create folder", t)
		engine.commandResults.post(
			FolderEvent.FolderCreateFailed(clientId, t)
		)
	}
}
