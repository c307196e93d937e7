/*
 * Contract for reporting the current connection speed as a ConnectionSpeed value.
 */
package adv.model

interface ConnectionSpeedProvider {
    fun getConnectionSpeed(): ConnectionSpeed
}
