package it.telberio.mpa.pusher

import androidx.annotation.Keep
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Singleton, created lazily on first access
 */
class Pusher {
    private val logger: Logger = LoggerFactory.getLogger(Pusher::class.java)

    @Keep
    companion object {
        /**
         * Retrieve the singleton instance
         */
        val instance: Pusher by lazy { InstanceHolder.instance }

    }

    object InstanceHolder {
        val instance: Pusher = Pusher()
    }


}
