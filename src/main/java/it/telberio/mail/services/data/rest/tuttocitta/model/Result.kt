/*
 * One place search entry, with all eleven fields nullable and unknown keys ignored, so sparse
 * entries still deserialize.
 */
package it.telberio.mail.services.data.rest.tuttocitta.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Result(
    val cap: String?,
    val cod: Int?,
    val com: String?,
    val lat: Double?,
    val lon: Double?,
    val prov: String?,
    val fraz: String?,
    val reg: String?,
    val stato: String?,
    val t: Int?,
    val pcod: String?,
)
