/*
 * Maps each LocalStore.TriState to its lowercase name; the when has no else, so a new state fails
 * compilation until it is mapped here.
 */
package app.analytics

import mail.search.LocalStore

object TriStateFormatter {
    fun triStateToString(triState: LocalStore.TriState): String {
        return when (triState) {
            LocalStore.TriState.UNKNOWN -> "unknown"
            LocalStore.TriState.FALSE -> "false"
            LocalStore.TriState.TRUE -> "true"
        }
    }
}
