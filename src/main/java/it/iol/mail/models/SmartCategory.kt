/*
 * A Moshi model holding a category name and a flag, both required strings.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmartCategory(val name: String, val flag: String)
