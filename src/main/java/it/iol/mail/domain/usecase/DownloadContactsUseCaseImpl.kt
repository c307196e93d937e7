/*
 * Fetches a user's full contact list and collected contact list from OxRepository. It adds each
 * collected contact whose e-mail is not already present, drops contacts with a blank e-mail, and
 * merges in device contacts only when a ContentResolver is supplied.
 */
package it.iol.mail.domain.usecase

import contacts.DeviceContactsHelper
import it.iol.mail.data.repository.ox.OxRepository
import it.iol.mail.domain.OxContact
import it.iol.mail.domain.RestUseCase
import it.iol.mail.domain.UseCaseResult

class DownloadContactsUseCaseImpl(
    private val repository: OxRepository
) : DownloadContactsUseCase, RestUseCase<DownloadContactsUseCase.Args, MutableList<OxContact>>() {

    override suspend fun execute(params: DownloadContactsUseCase.Args): UseCaseResult<MutableList<OxContact>> {
        val allContacts = repository.getAllContacts(params.user)
        val collectedContacts = repository.getCollectedContacts(params.user)

        // Runs before the merge, so every collected contact that gets added enters the result with
        // a null id.
        collectedContacts.forEach { contact ->
            contact.id = null
        }

        var contacts: MutableList<OxContact> = mutableListOf()
        contacts.addAll(allContacts)

        // A collected contact is added only if no contact with the same non-blank e-mail is already present
        collectedContacts.forEach { contact ->
            val existing = contacts.firstOrNull {
                it.email == contact.email && !contact.email.isBlank()
            }
            if (existing == null) {
                contacts.add(contact)
            }
        }

        // Runs after the merge, so it removes blank e-mails from both sources, including a server
        // contact whose e-mail holds only spaces.
        contacts.removeAll { it.email.isBlank() }

        val contentResolver = params.contentResolver
        if (contentResolver != null) {
            // Replaces the list with the one the helper returns.
            contacts = DeviceContactsHelper.mergeWithDeviceContacts(
                contentResolver,
                contacts
            )
        }

        return UseCaseResult.success(contacts)
    }
}
