/*
 * Shows a modal confirm dialog that inserts the given email into its message; onConfirm runs only
 * when the positive button is pressed, and either button closes the dialog.
 */
package app.autocomplete

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import app.databinding2.DialogButtonsBinding
import it.telberio.mail.services.R

object BusinessConfirmPopup {

    fun show(context: Context, email: String, onConfirm: () -> Unit) {
        val dialog = Dialog(context, R.style.Theme_MailServices)
        val binding = DialogButtonsBinding.inflate(
            LayoutInflater.from(context)
        )
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back press and outside taps do not close it, so one of the two buttons must be used.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        // A transparent window lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The resource string must hold a format placeholder for the email.
        binding.messageText.text = context.getString(R.string.mail_business_confirm_popup_body).format(email)
        binding.positiveButton.setOnClickListener {
            // Runs before dismiss, so an exception thrown here leaves the dialog open.
            onConfirm()
            dialog.dismiss()
        }
        binding.negativeButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
