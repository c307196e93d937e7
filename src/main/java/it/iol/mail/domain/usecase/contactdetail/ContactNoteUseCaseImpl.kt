/*
 * Implements the note contract by passing the user, id and note unchanged to
 * OxRepository.putContactNote.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class ContactNoteUseCaseImpl(
    private val repository: OxRepository
) : RestUseCase<ContactNoteUseCase.Args, Unit>(), ContactNoteUseCase {

    override suspend fun execute(params: ContactNoteUseCase.Args): UseCaseResult<Unit> {
        // The success result is built only after the repository call returns; if it throws,
        // execute exits before reaching it.
        repository.putContactNote(params.user, params.id, params.note)
        return UseCaseResult.success(Unit)
    }
}
