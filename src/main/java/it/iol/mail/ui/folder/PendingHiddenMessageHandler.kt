/*
 * Passes each message identifier it receives to the fragment's handlePendingHiddenMessage, keeping
 * no state or filtering.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import kotlin.jvm.internal.Lambda

internal class PendingHiddenMessageHandler(private val fragment: FolderFragment) : Lambda<Unit>(1), Function1<MessageIdentifier, Unit> {
    public override fun invoke(identifier: MessageIdentifier) {
        fragment.handlePendingHiddenMessage(identifier)
    }
}
