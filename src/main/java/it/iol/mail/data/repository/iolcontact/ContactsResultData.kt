/*
 * Carries a contact list and an optional request status, which default to an empty list and null.
 */
package it.iol.mail.data.repository.iolcontact

import it.iol.mail.domain.OxContact
import it.iol.mail.ui.RequestStatus

data class ContactsResultData(
    val contacts: List<OxContact> = emptyList(),
    val requestStatusResult: RequestStatus<Unit>? = null
)
