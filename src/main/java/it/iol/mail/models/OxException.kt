package it.iol.mail.models

/**
 * A failed OX request: the HTTP status when the server answered (null when it did not), the
 * error body it sent, or the failure that stopped the request.
 */
class OxException(
    val statusCode: Int? = null,
    val error: OxError? = null,
    cause: Throwable? = null,
) : Exception("OX request failed" + (statusCode?.let { " with status $it" } ?: ""), cause)
