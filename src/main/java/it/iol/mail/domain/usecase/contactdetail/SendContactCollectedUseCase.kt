/*
 * Declares a suspend use case that takes a user and an outgoing MIME message and returns a
 * UseCaseResult carrying no value.
 */
package it.iol.mail.domain.usecase.contactdetail

import com.melletix.k9.mail.internet.MimeMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface SendContactCollectedUseCase : RestUseCaseInterface<SendContactCollectedUseCase.Args, Unit> {
    data class Args(
        val user: User,
        val message: MimeMessage,
    )

    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>
}
