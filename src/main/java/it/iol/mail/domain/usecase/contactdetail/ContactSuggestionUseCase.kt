/*
 * Contract for setting the suggestion flag on a contact identified by id; invoke takes the user,
 * the id and the Boolean flag, and yields a Unit result.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.domain.RestUseCaseInterface
import it.iol.mail.domain.UseCaseResult

interface ContactSuggestionUseCase : RestUseCaseInterface<ContactSuggestionUseCase.Args, Unit> {
    override suspend operator fun invoke(params: Args): UseCaseResult<Unit>

    data class Args(
        val user: User,
        val id: String,
        val suggestion: Boolean
    )
}
