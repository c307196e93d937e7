package it.telberio.mpa.pusher

import androidx.annotation.Keep
import it.telberio.mpa.rest.AccountInfoRepository
import kotlinx.coroutines.CoroutineScope
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Singleton, created lazily on first access
 */
class Pusher {
    internal val logger: Logger = LoggerFactory.getLogger(Pusher::class.java)
    var repository: AccountInfoRepository? = null
    var scope: CoroutineScope? = null

    @Keep
    companion object {
        /**
         * Retrieve the singleton instance
         */
        val instance: Pusher by lazy { InstanceHolder.instance }

        /**
         * The same singleton, for callers that ask for it by getInstance() (the property's own
         * getter already has that JVM name, so this one is renamed for Java)
         */
        @JvmName("singleton")
        fun getInstance(): Pusher = instance

    }

    object InstanceHolder {
        val instance: Pusher = Pusher()
    }


}
