/*
 * Holds the list of envelope entries that a serialized envelope response decodes into.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeResponse(
    val envelopes: List<EnvelopeResponseModel>
)
