/*
 * Adapts the Melrerel SDK init callback. It logs the outcome and forwards it to the optional app
 * listener, and does nothing more when that listener is null.
 */
package it.telberio.mpa.pusher

import com.melrerel.Melrerel

import org.slf4j.LoggerFactory

class DefaultPusherInitCompletedListener(private val appListener: PusherInitCompletedListener?) :
    Melrerel.OnInitCompletedListener {

    private val logger = LoggerFactory.getLogger(DefaultPusherInitCompletedListener::class.java)

    override fun onInitCompleted(successful: Boolean, failReason: Exception?) {
        logger.debug("onInitComplete with successful $successful and failReason $failReason")
        appListener?.onInitCompleted(successful, failReason)
    }

}
