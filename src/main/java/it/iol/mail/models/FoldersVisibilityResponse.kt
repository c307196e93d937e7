/*
 * Holds a folder visibility reply: an optional data payload plus optional error details, every
 * field nullable.
 */
package it.iol.mail.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FoldersVisibilityResponse(
    val data: FoldersVisibilityData?,
    val timestamp: Int?,
    val error: String?,
    val error_params: List<String>?,
    val error_id: String?,
    val error_desc: String?,
    val error_stack: List<String>?,
    val code: String?,
    val categories: String?,
    val category: Int?,
) : Serializable {

    /**
     * True only when there is no error string and data is present, so an error that arrives with
     * data still counts as failure.
     */
    val isSuccessFul get() = error == null && data != null

}
