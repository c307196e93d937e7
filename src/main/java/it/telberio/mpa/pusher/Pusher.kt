package it.telberio.mpa.pusher

import androidx.annotation.Keep
import kv.Logger2
import kv.LoggerFactory2

/**
 * Singleton, created lazily on first access
 */
class Pusher {
    private val logger: Logger2 = LoggerFactory2.getLogger(Pusher::class.java)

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
