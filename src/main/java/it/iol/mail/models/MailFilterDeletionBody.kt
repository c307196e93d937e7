/*
 * Request body that carries only the numeric id of the filter to delete.
 */
package it.iol.mail.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailFilterDeletionBody(
    val id: Int,
) : Serializable
