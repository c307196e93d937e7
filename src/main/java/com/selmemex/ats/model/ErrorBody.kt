package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * The body of an error response from the ATS API (read through ApiClient's error converter).
 */
@Serializable
class ErrorBody
