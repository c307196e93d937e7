/*
 * Extends IOLBaseCommand with a per-instance coroutine scope that includes Dispatchers.IO and is
 * exposed to subclasses as protected. The companion's flag set is private, so subclasses cannot
 * see it.
 */
package ui2

import android.content.Context
import androidx.appcompat.widget.m_2
import com.melletix.k9.mail.Flag
import di.Lazy
import it.iol.mail.data.repository.message.IOLMessageRepository
import it.iol.mail.data.repository.pendingcommand.IOLPendingCommandRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import serialization.Serializer
import java.util.EnumSet

open class IOLMessageCommand(
	repository: IOLPendingCommandRepository,
	messageRepositories: Lazy<IOLMessageRepository>,
	context: Context,
	scope: Serializer
) : IOLBaseCommand(repository, messageRepositories, context, scope) {
	protected val scope2 = CoroutineScope(m_2.b() + Dispatchers.IO)

	protected companion object SyncConfigFactory {
		private val syncFlags = EnumSet.of(
			Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.FORWARDED
		)
	}
}
