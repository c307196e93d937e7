/*
 * Suspending action that cancels the notification identified by the message's folder id and uid
 * through NotificationHelper. requireContext() throws if the fragment is not attached to a
 * context.
 */
package it.iol.mail.ui.listing

import kotlinx.coroutines.CoroutineScope
import app.notification.NotificationHelper

internal class OpenEmailAction(
    private val message: ListingMessages.MessageUI,
    private val fragment: NewListingFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val completeIOLMessage = message.completeIOLMessage
        NotificationHelper.cancelNotification(
            fragment.requireContext(),
            completeIOLMessage.folderId,
            completeIOLMessage.uid
        )
    }
}
