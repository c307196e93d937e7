/*
 * Builds and shows a two-button dialog from string resources, returning it already shown so the
 * caller can dismiss it later; each button runs its optional callback, then dismisses.
 */
package it.iol.mail.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.StringRes
import app.databinding.AbstractDialogButtonsBinding as LayoutDialogIolBinding

object IOLPopupDialog {

    fun showIOLDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes firstOptionText: Int,
        @StringRes primaryOptionText: Int,
        onFirstClick: (() -> Unit)?,
        onPrimaryClick: (() -> Unit)?,
    ): Dialog {
        val dialog = Dialog(context)
        val binding =
            LayoutDialogIolBinding.inflate(LayoutInflater.from(context))

            // Must come before setContentView, or Android throws when the feature is requested.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Back press and outside taps do not close it, so only the two buttons dismiss it.
            dialog.setCancelable(false)
            dialog.setContentView(binding.root)
            // Lets the inflated layout's own background shape show instead of the default window
            // frame.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            binding.title.text = context.getString(title)

        binding.firstButton.text = context.getString(firstOptionText)
        binding.firstButton.setOnClickListener {
            // A null callback just dismisses.
            onFirstClick?.invoke()
            dialog.dismiss()
        }

        binding.primaryButton.text = context.getString(primaryOptionText)
        binding.primaryButton.setOnClickListener {
            onPrimaryClick?.invoke()
            dialog.dismiss()
        }

        dialog.show()
        return dialog
    }

}
