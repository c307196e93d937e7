package it.iol.mail.data.repository.image

import it.iol.mail.models.ImageResponse

/**
 * The avatar that Gravatar keeps for an e-mail address.
 */
interface GravatarRepository {
    /**
     * pngContent is null when the address has no avatar (or the request fails with an error code).
     */
    suspend fun downloadImage(emailAddress: String): ImageResponse
}
