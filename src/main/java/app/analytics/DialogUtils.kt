/*
 * Builds AlertDialogs for an Activity through DialogFactory and looks up a NavController by view
 * id. The dialog methods handle the activity's state in different ways: createAlertDialog returns
 * null and showMessageDialog shows nothing when the activity is finishing, while showConfirmDialog
 * reports failure by catching any exception from show().
 */
package app.analytics

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.Navigation
import it.iol.mail.ui.widget.DialogFactory

object DialogUtils {
    /**
     * Returns the dialog without showing it, so the caller must call show(). A button tap and a
     * cancel each run onDismiss, but a programmatic dismiss() runs neither.
     */
    fun createAlertDialog(
        activity: Activity,
        title: String,
        message: String,
        positiveButtonLabel: String,
        onDismiss: () -> Unit
    ): AlertDialog? {
        val context = activity.applicationContext
        val builder = DialogFactory.createAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonLabel) { dialog, _ ->
                onDismiss()
            }
            .setOnCancelListener {
                onDismiss()
            }

        // Null while the activity is finishing, so callers must handle a missing dialog.
        return if (!activity.isFinishing) {
            builder.create()
        } else {
            null
        }
    }

    /**
     * Titled with the activity's title; because it is not cancelable, onFinish runs only from the
     * button.
     */
    fun showMessageDialog(
        activity: Activity,
        message: String,
        label: String,
        onFinish: () -> Unit
    ) {
        val builder = DialogFactory.createAlertDialogBuilder(activity)
            .setTitle(activity.title)
            .setMessage(message)
            .setPositiveButton(label) { dialog, _ ->
                onFinish()
            }
            .setCancelable(false)

        // When the activity is finishing nothing is shown, and onFinish never runs.
        if (!activity.isFinishing) {
            builder.show()
        }
    }

    /**
     * Returns whether show() succeeded; any exception becomes false. Not cancelable, so one of
     * the two buttons must be chosen.
     */
    fun showConfirmDialog(
        activity: Activity,
        title: String,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        onPositive: (DialogInterface) -> Unit,
        onNegative: (DialogInterface) -> Unit
    ): Boolean {
        val builder = DialogFactory.createAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonLabel) { dialogInterface, _ ->
                onPositive(dialogInterface)
            }
            .setNegativeButton(negativeButtonLabel) { dialogInterface, _ ->
                onNegative(dialogInterface)
            }
            .setCancelable(false)

        return try {
            builder.show()
            true
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Returns null when no view has navhostId or the view has no NavController;
     * Navigation.findNavController throws IllegalStateException in the second case, and that is
     * caught here.
     */
    fun findNavController(activity: Activity, navhostId: Int): NavController? {
        val host = activity.findViewById<View>(navhostId)

        return try {
            host?.let { Navigation.findNavController(it) }
        } catch (ex: IllegalStateException) {
            null
        }
    }

}
