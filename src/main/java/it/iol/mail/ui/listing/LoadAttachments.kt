/*
 * Starts attachment loading for a message. The results arrive through the view model's attachments
 * callback rather than being returned. A null user uuid skips loading, and any exception thrown
 * while starting the load is caught inside the coroutine.
 */
package it.iol.mail.ui.listing

import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.LocalMessage
import kotlinx.coroutines.launch

internal fun NewListingViewModel.loadAttachments(
    userUuid: String?,
    message: LocalMessage,
    isForwardFromThread: Boolean
) {
    viewModelScope.launch {
        try {
            userUuid?.let {
                messageLoader.loadAttachmentsViewInfo(
                    message,
                    it,
                    attachmentsCallback,
                    isForwardFromThread
                )
            }
        } catch (e: Exception) {
            uv.a.a.a("*-------Error while decoding message", e)
        }
    }
}
