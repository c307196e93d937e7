/*
 * Queues a mailbox sync as a pending command and builds SyncConfig objects from stored settings.
 * synchronizeMailbox runs on scope2's context and stops if there is no connection. Otherwise it
 * packs all its arguments into a BEOperationSync handler and stores it through the inherited
 * insertPendingCommand.
 */
package ui2

import android.content.Context
import androidx.appcompat.widget.m_2
import com.melletix.k9.mail.Flag
import app.cache4.CommandResultHandler
import di.Lazy
import it.iol.mail.backend.controller.MessagingControllerCommands
import it.iol.mail.data.NoConnectionException
import it.iol.mail.data.repository.message.MessageRepository
import it.iol.mail.data.repository.pendingcommand.PendingCommandRepository
import it.iol.mail.data.source.local.database.entities.Folder
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.net.NetworkMonitor
import serialization.Serializer
import mail.search.RemoteStore
import mail.search.SyncConfig
import sync.SyncOptions
import java.util.EnumSet

open class BaseSyncCommand(
	repository: PendingCommandRepository,
	messageRepositories: Lazy<MessageRepository>,
	val appContext: Context,
	scope: Serializer
) : BaseCommand(repository, messageRepositories, appContext, scope) {
	/**
	 * Each instance gets its own scope whose context includes Dispatchers.IO, so work inside
	 * withContext(scope2.coroutineContext) runs on the IO dispatcher.
	 */
	val scope2 = CoroutineScope(m_2.b() + Dispatchers.IO)

	suspend fun synchronizeMailbox(
		user: User,
		folderId: Long,
		syncOptions: SyncOptions,
		syncInfos: List<RemoteStore.SearchFilter>,
		chunkSize: Int,
		fullSync: Boolean,
		timestamp: Long,
		previewEnabled: Boolean,
		cacheEnabled: Boolean,
		flagEnabled: Boolean,
		limit: Int?
	): Long = coroutineScope {
		withContext(scope2.coroutineContext) {
			// The check runs before anything is stored, so no pending row is created while
			// offline.
			if (!NetworkMonitor.hasConnectedState())
				throw NoConnectionException()
			val cmd: CommandResultHandler =
				MessagingControllerCommands.BEOperationSync(
					folderId,
					syncOptions, syncInfos, chunkSize, fullSync, timestamp, previewEnabled, cacheEnabled, flagEnabled, limit
				)
			// This call's result becomes the function's return value; user is non-null here, so
			// the -1 fallback for a missing user does not apply.
			insertPendingCommand(user, cmd)
		}
	}

	protected companion object SyncConfigFactory {
		internal val syncFlags = EnumSet.of(
			Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.FORWARDED
		)

		/**
		 * Settings are read on each call, so a config reflects the values stored when it is
		 * created; the expunge policy is always IMMEDIATELY.
		 */
		fun create(context: Context) = SyncConfig(
			SyncConfig.ExpungePolicy.IMMEDIATELY,
			ConfigImpl.getMailFetchChunk(context),
			syncFlags,
			ConfigImpl.getSyncSettings(context).imap_preview_enable,
			ConfigImpl.getSyncSettings(context).cap_limit_body_cache,
		)
	}

	interface SyncCallbacks {
		fun onServerResponse(cmd: String, frequency: Int?, it: SyncResult)
		suspend fun syncFolder(it: Folder, fetch: Int?, chunk: Int?, slice: Boolean)
	}
}
