/*
 * An immutable record of one mail filter test condition, made Serializable and marked for Moshi
 * JSON conversion, in which only id is required and every other field may be null.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MailFilterNotTest(
    val id: String,
    val comparison: String?,
    val addresspart: String?,
    val headers: List<String>?,
    val header: String?,
    val values: List<String>?,
    val size: Int?,
    val datepart: String?,
    val datevalue: List<Int>?,
    val zone: String?,
    val extensionskey: String?,
    val extensionsvalue: String?
): Serializable
