/*
 * Applies the same pending-command and part-file logic as BaseCommand, but is bound to the IOL
 * repository types. Rows are IOLPendingCommand entities and parts come from IOLMessageRepository.
 * Neither class extends the other.
 */
package ui2

import android.content.Context
import app.cache4.CommandResultHandler
import di.Lazy
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.source.local.database.entities.IOLPendingCommand
import it.iol.mail.data.source.local.database.entities.User
import serialization.Serializer
import storage.getAttachmentFile

open class IOLBaseCommand(
	val pendingCommandRepository: IOLPendingCommandRepository,
	val messageRepositoryProvider: Lazy<IOLMessageRepository>,
	val context: Context,
	val scope: Serializer
) {
	/**
	 * A null user yields -1 and no insert; otherwise the row stores the user id, the command name,
	 * the Serializer-built description and 0.
	 */
	suspend fun insertPendingCommand(user: User?, q: CommandResultHandler): Long =
		user?.let { IOLPendingCommand(user.id, q.commandName, q.describe(scope), 0) }?.run {
			pendingCommandRepository.insert(
				this
			)
		} ?: -1

	suspend fun setPendingCommandState(result: CommandResultHandler, state: Int) {
		// The repository is updated before the in-memory handler, so an exception here leaves
		// attempts as it was.
		pendingCommandRepository.updateCommandState(result.lastAttempt, state)
		result.attempts = state
	}

	/**
	 * Deletes the stored files of the message's parts.
	 */
	suspend fun deleteAttachmentFiles(messageId: Long, inbox: String) {
		val messageSections = messageRepositoryProvider.get().getMessagePartsWithLocation(
			messageId, 2
		)
		for (part in messageSections) {
			val file = getAttachmentFile(context, inbox, part.id.toString())
			if (file.exists()) file.delete()
		}
	}
}
