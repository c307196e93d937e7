/*
 * Receives Firebase Cloud Messaging callbacks and forwards each message and each new token to a
 * single MappMessagingService, logging before each forward.
 */
package app.push2

import com.melrerel.push.fcm.MappMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.slf4j.LoggerFactory

open class MappFirebaseMessagingService : FirebaseMessagingService() {

    private val mappService = MappMessagingService()
    private val logger = LoggerFactory.getLogger(MappFirebaseMessagingService::class.java)

    override fun onMessageReceived(message: RemoteMessage) {
        val messageIdByFirebase = message.messageId
        // Firebase's messageId is used when present, with the message_id data entry as the
        // alternative. This ID only feeds the log line, and the whole message is forwarded
        // unchanged.
        val messageId = messageIdByFirebase ?: message.data["message_id"]
        logger.info("onMessageReceived with messageId $messageId - forward to Inner Service")
        mappService.onMessageReceived(message)
    }

    override fun onNewToken(token: String) {
        logger.info("onNewToken with token $token - forward to Inner Service")
        mappService.onNewToken(token)
    }

}
