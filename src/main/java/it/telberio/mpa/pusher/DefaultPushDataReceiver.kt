package it.telberio.mpa.pusher

import com.melrerel.push.PushData
import com.melrerel.push.PushDataReceiver
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * A default listener that prints to logs the actions received from push informations.
 */
class DefaultPushDataReceiver : PushDataReceiver() {

    private val logger: Logger =
        LoggerFactory.getLogger(DefaultPushDataReceiver::class.java)

    /**
     * Called when a push notification is received
     */
    override fun onPushReceived(pushData: PushData) {
        logger.debug("Push received $pushData")
    }

    /**
     * Called when a push notification is opened
     */
    override fun onPushOpened(pushData: PushData) {
        logger.debug("Push opened $pushData")
    }

    /**
     * Called when a push notification is dismissed without being opened
     */
    override fun onPushDismissed(pushData: PushData) {
        logger.debug("Push dismissed $pushData")
    }

    /**
     * Called when a silent push notification is received
     */
    override fun onSilentPush(pushData: PushData) {
        logger.debug("Push Silent $pushData")
    }
}
