/*
 * Implements ClearbitUseCase by passing the domain from Args to ClearbitRepository.downloadLogo
 * and wrapping whatever comes back as a success result.
 */
package it.iol.mail.domain.usecase.image

import it.iol.mail.data.repository.image.ClearbitRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.models.ImageResponse

internal class ClearbitUseCaseImpl(private val repository: ClearbitRepository) : RestUseCase<ClearbitUseCase.Args, ImageResponse>(),
    ClearbitUseCase {
    override suspend fun execute(params: ClearbitUseCase.Args): UseCaseResult<ImageResponse> {
        // No try/catch here, so an exception from downloadLogo escapes execute instead of being
        // turned into a returned result.
        val data: ImageResponse = repository.downloadLogo(params.domain)
        return UseCaseResult.success(data)
    }
}
