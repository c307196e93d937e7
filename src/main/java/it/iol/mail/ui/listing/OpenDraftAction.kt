/*
 * Deferred action that opens the compose screen with the nullable message, the action code and the
 * triple's boolean. The triple's message and attachments are not passed on.
 */
package it.iol.mail.ui.listing

import app.folder.Attachment2 as Attachment
import it.iol.mail.data.source.local.database.entities.LocalMessage

internal class OpenDraftAction(
    private val fragment: NewListingFragment,
    private val message: LocalMessage?,
    private val actionCode: Int,
    private val triple: Triple<LocalMessage, List<Attachment>, Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        fragment.openComposeMail(message, actionCode, triple.third)
    }
}
