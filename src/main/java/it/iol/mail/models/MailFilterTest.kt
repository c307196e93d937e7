/*
 * Describes one mail filter test as Moshi reads it. Only comparison, headers and values can be
 * reassigned after construction.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MailFilterTest(
	val test: MailFilterNotTest?,
	val id: String,
	var comparison: String?,
	val addresspart: String?,
	var headers: List<String>?,
	val header: String?,
	var values: List<String>?,
	val size: Int?,
	val datepart: String?,
	val datevalue: List<Int>?,
	val zone: String?,
	val extensionskey: String?,
	val extensionsvalue: String?
) : Serializable {

	companion object {
		const val ID_ADDRESS = "address"
		const val COMPARISON_IS = "is"
		const val HEADERS_FROM = "from"
	}

	/**
	 * This requires an address test using "is" on headers exactly [from] with at least one value.
	 * For example, headers [from, to] fails the size check.
	 */
	fun isUpdateSupported() =
			id == ID_ADDRESS
					&& comparison == COMPARISON_IS
					&& !headers.isNullOrEmpty()
					&& headers!!.contains(HEADERS_FROM)
					&& headers!!.size == 1
					&& !values.isNullOrEmpty()
}
