package it.telberio.mail.services.data.rest

/**
 * Carries a failed NetworkResponse to the caller.
 */
class NetworkResponseException(val response: NetworkResponse<*, *>) : Exception(response.toString())
