/*
 * Adds each given attachment to the view model and asks it to load that attachment's content,
 * passing fromSavedFile along. After the whole list it posts false to hide the progress dialog.
 */
package it.iol.mail.ui.mailnew

import android.content.Context
import it.iol.mail.ui.mailnew.model.Attachment

    internal fun loadAttachmentContentAsync(
        viewModel: MailNewViewModel,
        attachments: List<Attachment>,
        context: Context,
        fromSavedFile: Boolean,
    ) {
        attachments.forEach { attachment ->
            run {
                viewModel.updateAttachments(attachment)
                viewModel.loadAttachmentContent(context, attachment, fromSavedFile)
            }
        }

        viewModel._showProgressDialog.postValue(false)
    }
