/*
 * Receives the id of a setting row and its new switch state.
 */
package it.iol.mail.ui.conversation.util

interface SettingEnabledInterface {
    fun onSettingEnabledUser(id: Long, isEnabled: Boolean)
}
