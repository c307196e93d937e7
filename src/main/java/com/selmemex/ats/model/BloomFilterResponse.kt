package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * Metadata of one active deal's bloom filter, as the active-deals service lists it. Dates are in
 * seconds.
 */
@Serializable
data class BloomFilterResponse(
    val dealId: String? = null,
    val dealName: String? = null,
    val status: String? = null,
    val version: Int? = null,
    val expiryDate: Long? = null,
    val salt: String? = null,
    val inputSize: Long? = null,
    val sizeInBytes: Long? = null,
    val dateCreated: Long? = null,
    val accuracy: Double? = null,
    val creator: String? = null
)
