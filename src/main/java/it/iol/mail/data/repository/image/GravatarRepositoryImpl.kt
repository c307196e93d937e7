/*
 * Fetches an avatar through GravatarService and keeps the body bytes only when the response is
 * successful.
 */
package it.iol.mail.data.repository.image

import it.iol.mail.data.source.remote.image.GravatarService
import it.iol.mail.models.ImageResponse
import java.security.MessageDigest
import java.util.Locale

class GravatarRepositoryImpl(private val gravatarService: GravatarService) : GravatarRepository {

    /**
     * Gravatar keys an avatar by the MD5 of the trimmed, lower-case address, under avatar/.
     */
    override suspend fun downloadImage(emailAddress: String): ImageResponse {
        val response = gravatarService.downloadImage("avatar/" + md5Hex(emailAddress.trim().lowercase(Locale.ROOT)))
        return ImageResponse(if (response.isSuccessful) response.body()?.bytes() else null)
    }

    /**
     * Each of the 16 digest bytes becomes two lower-case hex digits, so the key is always 32
     * characters. For example, byte 0x0a gives "0a".
     */
    private fun md5Hex(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
