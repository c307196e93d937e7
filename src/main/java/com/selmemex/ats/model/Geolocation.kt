package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * Where the device is, as the geolocation service answers: country code and region.
 */
@Serializable
data class Geolocation(
    val country: String? = null,
    val region: String? = null
)
