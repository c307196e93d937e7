package app.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * Shows an alert with one button that closes it. onDismiss runs whenever the dialog goes away
 * (button, back or tap outside). Returns null when the fragment is not attached.
 */
fun Fragment.showAlertDialog(
    title: String?,
    message: String?,
    positiveButtonText: String,
    onDismiss: () -> Unit = {},
): AlertDialog? {
    val context = context ?: return null
    return AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { dialog, _ -> dialog.dismiss() }
        .setOnDismissListener { onDismiss() }
        .show()
}
