/*
 * One serializable envelope entry whose fields all accept null, with the JSON key err filling
 * error, which defaults to null when absent.
 */
package com.selmemex.ats.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeResponseModel(
    val type: Int?,
    val source: String?,
    val value: String?,
    @SerialName("err") val error: String? = null
)
