package auth

import config.ConfigListener
import config.ConfigState

/**
 * The news library's configuration manager: it holds the current news settings state and tells
 * its listeners when the app sets a new one.
 */
class AuthTokenProvider {

    var state: ConfigState = ConfigState()
        private set

    val listeners: MutableList<ConfigListener> = mutableListOf()

    /**
     * A listener added twice is told once.
     */
    fun addListener(listener: ConfigListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun setConfig(config: ConfigState) {
        state = config
        listeners.toList().forEach { it.onUpdate(config) }
    }
}
