package it.iol.mail.data.source.remote.oxclient

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The senders a smart inbox category is applied to.
 */
@JsonClass(generateAdapter = true)
data class UpdateSmartInboxActionSenderBody(

    @Json(name = "from")
    val from: List<String>
)
