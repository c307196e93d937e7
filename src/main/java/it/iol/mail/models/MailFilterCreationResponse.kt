/*
 * Mail-filter creation reply: a single Int in data plus optional error fields, all of them
 * nullable.
 */
package it.iol.mail.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailFilterCreationResponse (
    val data: Int?,
    val timestamp: Int?,
    val error: String?,
    val error_params: List<String>?,
    val error_id: String?,
    val error_desc: String?,
    val error_stack: List<String>?,
    val code: String?,
    val categories: String?,
    val category: Int?
) : Serializable {
    /**
     * Examples: data 42 with no error gives true, data 0 gives true, and data -1 or a null data
     * gives false.
     */
    fun isSuccessful(): Boolean = data != null && data != -1 && error == null
}
