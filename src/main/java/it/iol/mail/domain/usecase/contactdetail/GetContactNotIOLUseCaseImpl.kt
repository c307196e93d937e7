/*
 * Looks up a contact in the local IOLContactRepository by the user's address and the contact's
 * address, and turns it into an OxContact success result. A null lookup becomes an error result
 * holding NotFoundException, not a thrown exception.
 */
package it.iol.mail.domain.usecase.contactdetail

import it.iol.mail.backend.NotFoundException
import it.iol.mail.data.repository.iolcontact.IOLContactRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class GetContactNotIOLUseCaseImpl(
    private val repository: IOLContactRepository
) : RestUseCase<GetContactNotIOLUseCase.Args, OxContact>(), GetContactNotIOLUseCase {

    override suspend fun execute(params: GetContactNotIOLUseCase.Args): UseCaseResult<OxContact> {
        val contact = repository.getContact(params.user.email, params.email)
        if (contact != null) {
            // The id stays empty and the other fields null, because only name, address, suggestion
            // and source come from the repository.
            return UseCaseResult.success(
                OxContact(
                    "",
                    contact.name,
                    null,
                    null,
                    contact.emailAddress,
                    null,
                    null,
                    contact.suggestion,
                    contact.contactSource
                )
            )
        }
        return UseCaseResult.error(NotFoundException("Contact not found"))
    }
}
