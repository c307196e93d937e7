/*
 * Calls owner's sendContactCollectedUseCase with the user and the message wrapped in its Args, and
 * suspends until the use case returns; nothing is returned to the caller.
 */
package ui2

import it.iol.mail.data.source.local.database.entities.LocalMessage
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.usecase.contactdetail.SendContactCollectedUseCase

class SendContactCollectedCoroutine(
    private val owner: CommandUploadMessage,
    private val message: LocalMessage,
    private val user: User,
) {

    suspend operator fun invoke() {
        owner.sendContactCollectedUseCase(
            SendContactCollectedUseCase.Args(
                user = user,
                mailMessage = message
            )
        )
    }
}
