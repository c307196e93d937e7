package it.iol.mail.models

import com.squareup.moshi.JsonClass

// CHECK APP RESPONSE DATA CLASS
@JsonClass(generateAdapter = true)
data class CheckappResponse(
    val configId: Int,
    val timestamp: Long,
    val configuration: Checkapp
)
