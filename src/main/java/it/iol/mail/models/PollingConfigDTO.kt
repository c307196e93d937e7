/*
 * Carries one polling setting as a required key and value string pair, and copies both unchanged
 * into PollingConfig.
 */
package it.iol.mail.models

import it.iol.mail.domain.PollingConfig
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PollingConfigDTO(
    @Json(name = "key")
    val key: String,
    @Json(name = "value")
    val value: String
) {
    fun toDomain(): PollingConfig {
        return PollingConfig(
            key = key,
            value = value
        )
    }
}
