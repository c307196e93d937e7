/*
 * Login check reply model; every field is nullable and may be absent.
 */
package it.telberio.mail.services.data.rest.login.model

data class LoginCheckResponse(
    val retcode: Int?,
    val description: String?,
    val email: String?,
    val ttl: Int?,
)
