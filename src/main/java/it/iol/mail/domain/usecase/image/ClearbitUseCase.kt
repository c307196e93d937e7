/*
 * Declares the Clearbit logo lookup contract: callers pass a domain in Args and get back an
 * ImageResponse wrapped in UseCaseResult.
 */
package it.iol.mail.domain.usecase.image

import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.models.ImageResponse

interface ClearbitUseCase : RestUseCaseInterface<ClearbitUseCase.Args, ImageResponse> {
    data class Args(val domain: String)

    override suspend operator fun invoke(params: Args): UseCaseResult<ImageResponse>
}
