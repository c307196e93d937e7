/*
 * Pairs a validity flag with an SdkError that may be null.
 */
package com.selmemex.ats.model

import manager.SdkError

data class IdentifierValidation(
    val isValid: Boolean,
    val error: SdkError?
)
