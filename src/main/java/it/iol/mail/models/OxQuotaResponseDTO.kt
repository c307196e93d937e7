/*
 * Carries the nullable "quota" and "use" numbers from JSON and copies both, nulls included, into
 * the OxQuota domain type.
 */
package it.iol.mail.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import it.iol.mail.domain.OxQuota

@JsonClass(generateAdapter = true)
data class OxQuotaResponseDTO(
    @Json(name = "quota") var quota: Long?,
    @Json(name = "use") var use: Long?
) {
    fun toDomain() = OxQuota(
        quota = quota,
        use = use
    )
}
