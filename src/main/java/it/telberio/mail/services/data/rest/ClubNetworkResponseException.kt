package it.telberio.mail.services.data.rest

/**
 * Carries a failed club NetworkResponse to the caller; the screens read the club error code from it.
 */
class ClubNetworkResponseException(val response: NetworkResponse<*, *>) : Exception(response.toString())
