package config

/**
 * Hears every new news settings state that the configuration manager is given.
 */
interface ConfigListener {
    fun onUpdate(state: ConfigState)
}
