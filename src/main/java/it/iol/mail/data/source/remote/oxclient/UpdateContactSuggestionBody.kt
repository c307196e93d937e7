/*
 * Request body with one required boolean flag, sent under the key suggestion.
 */
package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateContactSuggestionBody(

    @Json(name = "suggestion")
    val suggestion: Boolean
)
