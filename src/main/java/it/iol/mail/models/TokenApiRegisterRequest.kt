/*
 * Moshi-serialized request holding user, platform, token and app fields. mailProvider and
 * subscriptionId are optional and default to null.
 */
package it.iol.mail.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenApiRegisterRequest(
    val userId: String,
    val platform: String,
    val platformVersion: Int,
    val token: String,
    val iolApp: String,
    val mailProvider: String? = null,
    val subscriptionId: String? = null,
)
