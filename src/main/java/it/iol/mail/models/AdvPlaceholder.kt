/*
 * Holds one advertising placeholder decoded from JSON; every field may be null.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdvPlaceholder(
    val title: String?,
    val message: String?,
    val icon: String?,
    val button: AdvButton?
)
