package it.iol.mail.data.repository.image

import it.iol.mail.models.ImageResponse

/**
 * The logo that Clearbit keeps for a mail domain.
 */
interface ClearbitRepository {
    /**
     * pngContent is null when there is no logo for the domain (or the request fails with an error
     * code).
     */
    suspend fun downloadLogo(domain: String): ImageResponse
}
