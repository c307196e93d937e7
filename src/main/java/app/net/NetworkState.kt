/*
 * Tells which transport a tracked network uses and whether it is available.
 */
package app.net

interface NetworkState {
    fun isCellular(): Boolean

    fun isWifi(): Boolean

    fun isAvailable(): Boolean
}
