/*
 * Holds a filter-rules reply in which every field is nullable, whether it reports rules or an
 * error.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MailFilterRulesResponse(
	val data: List<MailFilterRule>?,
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
	 * Success needs both no error and a present rule list, so a reply with neither counts as
	 * failed.
	 */
	fun isSuccessful() = error == null && data != null
}
