/*
 * Contract for saving a note on a contact: invoke takes the user, the contact id and the note
 * text, and yields a UseCaseResult carrying only Unit.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface ContactNoteUseCase : RestUseCaseInterface<ContactNoteUseCase.Args, Unit> {
    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>

    data class Args(
        val user: User,
        val id: String,
        val note: String
    )
}
