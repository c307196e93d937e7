package it.iol.mail.data.repository.image

import it.iol.mail.data.source.remote.image.ClearbitService
import it.iol.mail.models.ImageResponse

class ClearbitRepositoryImpl(private val clearbitService: ClearbitService) : ClearbitRepository {

    /**
     * The logo of a domain stands at the domain's own path.
     */
    override suspend fun downloadLogo(domain: String): ImageResponse {
        val response = clearbitService.downloadLogo(domain)
        return ImageResponse(if (response.isSuccessful) response.body()?.bytes() else null)
    }
}
