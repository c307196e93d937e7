/*
 * Error body type for the NetworkResponse results of check and verify.
 */
package it.telberio.mail.services.data.rest.login.model

data class ErrorResponse(
    val retcode: Int,
    val description: String
)
