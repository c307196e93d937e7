/*
 * Groups an emailSha256, three nullable envelope strings and a timestamp.
 */
package dalritro

data class SelmeMexEnvelope(
    val emailSha256: String,
    val envelope: String?,
    val envelope24: String?,
    val envelope25: String?,
    val timeStamp: Long
)
