/*
 * Contract for fetching a Gravatar image, keyed by a bare String instead of an Args class.
 */
package it.iol.mail.domain.usecase.image

import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.models.ImageResponse

interface GravatarUseCase : RestUseCaseInterface<String, ImageResponse> {
    override suspend operator fun invoke(params: String): UseCaseResult<ImageResponse>
}
