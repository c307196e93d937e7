package it.iol.mail.models

import com.squareup.moshi.JsonClass

// CHECK_APP DATA CLASS
@JsonClass(generateAdapter = true)
data class Checkapp(
    val blocked_versions: List<VersionData>,
    val warning_versions: List<VersionData>
)
