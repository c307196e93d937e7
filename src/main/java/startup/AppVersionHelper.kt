package startup

import android.content.Context
import injection.InstanceProvider
import it.iol.mail.data.repository.message.MessageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import logging.Log

/**
 * Hooks run by the application on the first start of a version (a fresh install or an update).
 */
object AppVersionHelper {

    /** afterUpdate runs here, so application start-up does not wait for it. */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Message bodies are staged as "body*" temporary files in the cache folder; files left by the
     * previous version are removed.
     */
    fun onNewVersion(context: Context) {
        val stale = context.cacheDir.listFiles { file -> file.isFile && file.name.startsWith("body") }.orEmpty()
        stale.forEach { it.delete() }
        Log.debug("New version: removed ${stale.size} staged message bodies")
    }

    /**
     * Runs after an update (not after a fresh install), off the start-up path. The stored messages
     * need no conversion between the versions this build knows, so it only records the run.
     */
    suspend fun afterUpdate(messageRepository: InstanceProvider<MessageRepository>) {
        Log.debug("After update: message store ${messageRepository.get().javaClass.simpleName} kept")
    }
}
