/*
 * Holds a server reply's common fields, all nullable.
 */
package it.iol.mail.models

import java.io.Serializable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommonResponse(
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
     * Checks only error: a reply that carries error_id or code but has a null error still counts
     * as successful.
     */
    fun isSuccessFul(): Boolean = this.error == null
}
