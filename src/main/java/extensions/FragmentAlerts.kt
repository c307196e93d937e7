package extensions

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.dialog.showAlertDialog
import app.net.ConnectionChecker
import it.iol.mail.R
import it.iol.mail.ui.widget.DialogFactory

/**
 * Asks for a choice between two answers: each button closes the dialog and runs its action. Not
 * cancelable, so one of the two must be chosen. Returns null when the fragment is not attached.
 */
fun Fragment.showConfirmDialog(
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    onPositive: () -> Unit,
    onNegative: () -> Unit,
): AlertDialog? {
    val context = context ?: return null
    return DialogFactory.createAlertDialogBuilder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> onPositive() }
        .setNegativeButton(negativeButtonText) { _, _ -> onNegative() }
        .setCancelable(false)
        .show()
}

/**
 * With no network, shows the offline alert with [message] and returns it; with a network, returns
 * null and shows nothing, so the caller goes on with its request.
 */
fun Fragment.showOfflineAlertIfNeeded(message: String, connectionChecker: ConnectionChecker): AlertDialog? =
    if (connectionChecker.isNetworkAvailable()) null
    else showAlertDialog(getString(R.string.offline_alert_title), message, getString(R.string.login_alert_error_generic_ok))
