/*
 * Advertising configuration read from JSON; adv_second_position is required, the other fields are
 * optional, and adv_count falls back to 4 when absent.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Advertising(
    val adv_second_position: Int,
    val min_refresh_timeout: Long?,
    val max_refresh_timeout: Long?,
    val timeout_criteo_prebid: Long?,
    val placeholders: AdvPlaceholders?,
    val android_show_gartetro_popup_at_startup: Boolean?,
    val adv_count: Int = 4
)
