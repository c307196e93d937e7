package it.telberio.mail.services.domain.model

/**
 * A check is passed only when it answered and said valid; an error counts as not valid.
 */
fun ApiResult<Boolean>.toValidationResult(): Boolean =
    (this as? ApiResult.Success<Boolean>)?.data == true
