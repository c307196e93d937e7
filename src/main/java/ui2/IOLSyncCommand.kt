/*
 * A final command class that gathers user, folder, sync-info and message-manager dependencies. It
 * passes the IOL pending-command and message repositories up to IOLMessageCommand. The message
 * repository provider is both kept here and handed to the base class, which stores it as
 * messageRepositoryProvider.
 */
package ui2

import android.content.Context
import com.melletix.k9.mail.Flag
import di.Lazy
import it.iol.mail.data.repository.folder.FolderRepository
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.message.SyncInfoRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.objects.MessagesManager
import serialization.Serializer
import java.util.EnumSet

class IOLSyncCommand(
	protected val userRepository: UserRepository,
	protected val folderRepository: FolderRepository,
	protected val messageRepositories: Lazy<IOLMessageRepository>,
	repository: IOLPendingCommandRepository,
	protected val syncInfoRepository: SyncInfoRepository,
	protected val messagesManagerProvider: Lazy<MessagesManager>,
	context: Context,
	scope: Serializer
) : IOLMessageCommand(repository, messageRepositories, context, scope) {

	/**
	 * Its syncFlags is private to this class and separate from the set declared in
	 * IOLMessageCommand's companion.
	 */
	private companion object SyncConfigFactory {
		private val syncFlags = EnumSet.of(
			Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.FORWARDED
		)
	}
}
