/*
 * Same forwarding as PendingHiddenMessageHandler, so a retried identifier is handled exactly like
 * a first attempt.
 */
package it.iol.mail.ui.folder

import it.iol.mail.data.source.local.database.entities.MessageIdentifier
import kotlin.jvm.internal.Lambda

internal class PendingHiddenMessageRetryHandler(private val fragment: FolderFragment) : Lambda<Unit>(1), Function1<MessageIdentifier, Unit> {
    public override fun invoke(identifier: MessageIdentifier) {
        fragment.handlePendingHiddenMessage(identifier)
    }
}
