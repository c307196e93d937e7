/*
 * Shows a dialog for picking the image quality used to resize attachments before sending. The map
 * passed to invoke pairs each ImageQuality with a size in bytes, and a value of -1 leaves that
 * option out. Each offered quality has a button labelled with its formatted size. Tapping a button
 * shows progress, builds the message through the fragment, passes the quality and the builder to
 * the view model's applyResizingAndSend, and cancels the dialog.
 */
package it.iol.mail.ui.mailnew

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.attachment.AttachmentFileUtils.ImageQuality
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.databinding.ActionButtonsBinding
import it.iol.mail.R

class ResizeAttachmentsDialog(private val fragment: MailNewFragment) : Function1<Map<ImageQuality, Long>, Unit> {

    companion object {
        /**
         * Cancels the dialog; the view argument is not used.
         */
        private fun dismissDialog(it: AlertDialog, view: View) {
            it.cancel()
        }
    }

    override fun invoke(prReportDimensionPair: Map<ImageQuality, Long>) {
        val builder = MaterialAlertDialogBuilder(
            fragment.requireContext(), 0
        )
        val itemBinding: ActionButtonsBinding = ActionButtonsBinding.inflate(
            LayoutInflater.from(fragment.requireContext()),
            null,
            false
        )
        builder.setView(itemBinding.root)
        val dialog = builder.create()
        val descriptionTitle = fragment.getString(R.string.mail_new_attachments_resize_dialog_label0)
        itemBinding.textCustom.text = descriptionTitle
        prReportDimensionPair.forEach {
            // Entries with -1 get no label or listener, and their row is not made visible here.
            if (it.value != -1L) {
                // Each quality has a fixed row. REAL uses the fourth row, HIGH the first, MEDIUM
                // the third and LOW the second. The matching row is made visible and paired with
                // its label.
                val pair = when (it.key) {
                    ImageQuality.REAL -> {
                        itemBinding.layoutFourth.visibility = View.VISIBLE
                        fragment.getString(R.string.mail_new_attachments_resize_dialog_btn_real) to itemBinding.buttonFourth
                    }

                    ImageQuality.HIGH -> {
                        itemBinding.layoutFirst.visibility = View.VISIBLE
                        fragment.getString(R.string.mail_new_attachments_resize_dialog_btn_high) to itemBinding.buttonFirst
                    }

                    ImageQuality.MEDIUM -> {
                        itemBinding.layoutThird.visibility = View.VISIBLE
                        fragment.getString(R.string.mail_new_attachments_resize_dialog_btn_medium) to itemBinding.buttonThird
                    }

                    ImageQuality.LOW -> {
                        itemBinding.layoutSecond.visibility = View.VISIBLE
                        fragment.getString(R.string.mail_new_attachments_resize_dialog_btn_low) to itemBinding.buttonSecond
                    }
                }
                pair.second.let { actionButton ->
                    actionButton.setOnClickListener { _ ->
                        fragment.showProgressDialog(true)
                        // The click shows progress first, then builds the message, hands off the
                        // resize-and-send request and only then cancels the dialog.
                        val messageBuilder = fragment.createMessageBuilder(false)

                        fragment.viewModel.applyResizingAndSend(it.key, messageBuilder)
                        dialog.cancel()
                    }
                    // The label is the quality name followed by the uppercased size in
                    // parentheses. For example, 1,500,000 bytes may format as 1.5 MB, giving
                    // "label (1.5 MB)".
                    actionButton.text = String.format(
                        "%s (%s)",
                        pair.first,
                        Formatter.formatFileSize(
                            fragment.requireContext(),
                            it.value
                        ).uppercase()
                    )
                }
            }
        }
        // The close button and a touch outside both cancel the dialog without sending anything.
        itemBinding.imageButtonAction.setOnClickListener { dismissDialog(dialog, it) }
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Hides any progress dialog once the choice is on screen; tapping a quality button shows
        // progress again.
        fragment.showProgressDialog(false)
    }
}
