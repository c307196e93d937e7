/*
 * Carries a version prompt read from JSON: a message, a required first button, an optional second
 * button and an optional link; the constants name button actions.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VersionData(
    val version: List<String>,
    val message: String,
    val button_1_text: String,
    val button_1_action: String,
    val button_2_text: String?,
    val button_2_action: String?,
    val external_url: String?,
) {
    companion object {
        const val ACTION_PROCEED = "PROCEED"
        const val ACTION_CLOSE = "CLOSE"
        const val ACTION_GOTOLINK = "GOTOLINK"
    }
}
