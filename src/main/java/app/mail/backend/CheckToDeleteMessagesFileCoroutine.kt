/*
 * Prunes per-account attachment folders named <uuid>.db_att in the files directory: folders of
 * unknown accounts are removed, and unreferenced attachment files older than five minutes are
 * deleted.
 */
package app.mail.backend

import it.iol.mail.backend.MailEngine
import it.iol.mail.backend.provider.AttachmentTempFileProvider
import java.io.File
import java.util.concurrent.TimeUnit

internal suspend fun MailEngine.checkToDeleteMessagesFileCoroutine() {
	AttachmentTempFileProvider.clear(this.context)

	val users = userRepository.getAllUsers()

	val files = context.filesDir.listFiles() ?: return

	for (file in files) {
		//format directory file follow <UUID for account>.db_att  account.UUID
		//Must check onlY db_att file ignoring folder file name
		var name = file.name

		if (!file.isDirectory || !name.endsWith(".db_att")) {
			continue
		}

		val index = name.indexOf(".db_att")

		if (index != -1) {
			name = name.substring(0, index)
		}

		if (users.none { it.uuid == name }) {
			deleteUserAttachments(name)
			continue
		}

		val fileObject = file.listFiles() ?: emptyArray()
		val dataList = messageRepository.getAllMessagePartsFileForCheck(name)
		val currentTime = System.currentTimeMillis() / 1000

		fileObject.forEach {
			val id = it.name.toLongOrNull()
			// Files with non-numeric names, or with ids still listed for the account, are kept.
			if (id != null && !dataList.contains(id)) {
				val lastModified = it.lastModified() / 1000

				//Delete files which are longer than 300 seconds
				val seconds = TimeUnit.MINUTES.toSeconds(5)

				// Both times are in whole seconds, so a file modified at 1000 survives at 1299 and
				// is deleted at 1300.
				if (currentTime >= lastModified + seconds) {
					it.delete()
				}
			}
		}
	}
}
