/*
 * Holds ten nullable background fields, any of which may be absent, plus a mutable isSelected flag
 * that defaults to false.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomBackgroundModel(
    val id: Int?,
    val headerUrl: String?,
    val footerUrl: String?,
    val backgroundColor: String?,
    val textColor: String?,
    val index: Int?,
    val customBackgroundHeader: Int?,
    val customBackgroundFooter: Int?,
    val customBackgroundColor: Int?,
    val customBackgroundTextColor: Int?,
    var isSelected: Boolean = false,
)
