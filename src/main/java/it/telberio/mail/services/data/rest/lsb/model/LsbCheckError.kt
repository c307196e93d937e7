/*
 * Holds a numeric return code and an optional list of description strings.
 */
package it.telberio.mail.services.data.rest.lsb.model

data class LsbCheckError(
    val retcode: Int,
    val description: List<String>?
)
