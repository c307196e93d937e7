/*
 * Holds sync tuning values that Moshi reads from JSON. Every property has a default, so a JSON
 * object missing any key still yields a complete instance.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SyncSettings(
    val time_interval: Int = 30,
    val time_interval_attachments: Int = 30,
    val chunk_size: Int = 25,
    val cap_bodystructure: Int = 50,
    val min_results_size: Int = 15,
    val full_sync_limit: Int = 50,
    val cap_virtual_folder: Int = 5000,
    val imap_preview_enable: Boolean = true,
    val cap_limit_body_cache: Int = 400,
    val cap_limit_attachment_size: Int = 200,
)
