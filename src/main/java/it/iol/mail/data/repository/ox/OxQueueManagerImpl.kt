/*
 * Drains persisted OX client commands: a connectivity observer triggers processQueue, which loads
 * all queued commands and executes them one by one under a mutex, so two runs never overlap. For
 * each command the user is looked up, the JSON payload is decoded into a SpamBody with Moshi, and
 * the matching spam call is made on OxRepository. Whatever the outcome, the command is then
 * deleted from the queue, so a failure is logged and dropped rather than retried.
 */
package it.iol.mail.data.repository.ox

import androidx.lifecycle.LiveData
import app.net.ConnectivityEvent
import com.squareup.moshi.Moshi
import it.iol.mail.data.repository.oxclientqueue.OxClientQueueRepository
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.OxClientCommandType
import it.iol.mail.data.source.local.database.entities.OxClientQueue
import it.iol.mail.data.source.remote.oxclient.SpamBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * This class have to be used to manage the ox command queue.
 */
class OxQueueManagerImpl(
    private val userRepository: UserRepository,
    private val oxRepository: OxRepository,
    private val oxClientQueueRepository: OxClientQueueRepository,
    private val moshi: Moshi
) : OxQueueManager {

    /**
     * Serializes queue runs: a second processQueue call suspends until the current run finishes,
     * then reads the queue afresh.
     */
    private val runMutex = Mutex()

    override fun startListeningForNetworkEvent(data: LiveData<ConnectivityEvent>) {
        // observeForever has no lifecycle owner, so this observer stays registered until it is
        // removed, and each available event launches a new run.
        data.observeForever { connectivityEvent ->
            if (connectivityEvent.state?.isAvailable() == true) {
                Timber.e("Got a connect event - process OX queue")
                processQueue()
            }
        }
    }

    /**
     * Run the processing of the enqueued commands that should be done
     */
    override fun processQueue() = GlobalScope.launch(Dispatchers.IO) {
        runMutex.withLock {
            Timber.e("Start OxQueue processing...")
            val commands = oxClientQueueRepository.getCommands()
            Timber.e("Got ${commands.size} commands to do")
            for (command in commands) {
                executeCommand(command)
            }
            Timber.e("OxQueue process done")
        }
    }

    /**
     * Execute the passed [command] according to the ox remote client API and the command queue
     * items
     */
    internal suspend fun executeCommand(command: OxClientQueue)
    {
        try {
            val user = userRepository.getUser(command.userId)
                ?: throw OxQueueManagerException("Unable to find user for pending command", command)
            // Command types other than SET_SPAM and UNSET_SPAM do nothing, but they are still
            // deleted in the finally block.
            when (command.commandType)
            {

                OxClientCommandType.SET_SPAM -> {
                    val payload = readSpamCommandPayload(command)
                    oxRepository.setSpam(user, payload.messageId, payload.folder)
                }

                OxClientCommandType.UNSET_SPAM -> {
                    val payload = readSpamCommandPayload(command)
                    oxRepository.unsetSpam(user, payload.messageId, payload.folder)
                }

                else -> {}
            }
        } catch (exception: Exception) {
            // something invalid - skip this command
            Timber.i("Unable to run command $command - $exception")
        } finally {
            // Runs on success and failure alike, including a missing user or a bad payload, so
            // each command is attempted only once.
            oxClientQueueRepository.delete(command)
        }
    }

    /**
     * Deserialize the payload of the passed [command] to a [SpamBody] data object
     */
    internal fun readSpamCommandPayload(command: OxClientQueue): SpamBody {
        val commandPayload = command.payload ?: throw OxQueueManagerException(
            "Command payload null",
            command
        )
        try {
            val payload = moshi.adapter(SpamBody::class.java)
                .fromJson(commandPayload)
                ?: throw OxQueueManagerException(
                        "Unable to parse command payload - nullable result",
                        command
                )
            return payload
        } catch (error: Exception) {
            // Also catches the null-result exception thrown inside the try, so every parse failure
            // surfaces with the invalid json reason.
            throw OxQueueManagerException("Unable to parse command payload - invalid json", command)
        }
    }
}
