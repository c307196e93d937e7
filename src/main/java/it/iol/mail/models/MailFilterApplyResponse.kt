/*
 * Mail-filter apply reply: a list payload plus optional error fields, all nullable so that absent
 * keys still parse.
 */
package it.iol.mail.models

import java.io.Serializable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MailFilterApplyResponse(
    val data: List<Any>?,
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
     * An empty data list still counts as success, and any error text makes this false.
     */
    fun isSuccessFul(): Boolean {
        return error == null && data != null
    }
}
