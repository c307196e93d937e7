/*
 * Implements GravatarUseCase by handing the String parameter unchanged to
 * GravatarRepository.downloadImage and returning the image as a success result.
 */
package it.iol.mail.domain.usecase.image

import it.iol.mail.data.repository.image.GravatarRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.models.ImageResponse

internal class GravatarUseCaseImpl(private val repository: GravatarRepository) : RestUseCase<String, ImageResponse>(),
    GravatarUseCase {
    override suspend fun execute(params: String): UseCaseResult<ImageResponse> {
        // Exceptions from downloadImage are not caught here.
        val data: ImageResponse = repository.downloadImage(params)
        return UseCaseResult.success(data)
    }
}
