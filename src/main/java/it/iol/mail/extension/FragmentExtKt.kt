/*
 * Extension functions on Fragment that hide the keyboard, compare lists by position, guard
 * navigation on the current destination, build themed AlertDialogs and convert dp to pixels. The
 * three navigation helpers share one guard: when a destination id is given and the controller is
 * elsewhere, they return without navigating. The dialog helpers build through DialogFactory and
 * call show() before restyling the buttons, because AlertDialog only returns its buttons once the
 * dialog exists. With no context, the dialog helpers do nothing, and the create variants return
 * null.
 */
package it.iol.mail.extension

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.analytics.FragmentUiUtils
import it.iol.mail.data.source.local.objects.Themes
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.widget.DialogFactory
import it.telberio.virgiliomailapp.R

fun Fragment.hideKeyboard(){
    FragmentUiUtils.hideKeyboard(this)
}

/**
 * Metodo che applica la zip per verificare che due liste sono equivalenti nell'ordine
 */
fun <T> Fragment.areListsEqual(first: List<T>, second: List<T>): Boolean {
    // The size check must come first, because zip stops at the shorter list. Without it, [1,2] and
    // [1,2,3] would compare as equal.
    if (first.size != second.size) return false
    // Elements are paired by index and compared with ==, so order matters: [a,b] against [b,a]
    // fails at index 0. Two empty lists give true.
    return first.zip(second).all { (item1, item2) ->
        item1 == item2
    }
}

/**
 * Naviga solo se la destinazione corrente corrisponde a currentId (se indicato)
 */
fun Fragment.navigateIfCurrent(directions: NavDirections, currentId: Int? = null) {
    // With currentId null, the guard is skipped and navigation always happens. With currentId set,
    // a null currentDestination also returns early.
    if (currentId != null && findNavController().currentDestination?.id != currentId) {
        return
    }
    findNavController().navigate(directions)
}

fun Fragment.navigateIfCurrentById(currentId: Int? = null, viewId: Int, navDirections: NavDirections){
    activity?.let {
        // The controller is looked up in the activity's view hierarchy under viewId, not from this
        // fragment. A detached fragment, whose activity is null, does nothing.
        val navController = Navigation.findNavController(it, viewId)
        if (currentId != null && navController.currentDestination?.id != currentId) {
            return
        }
        navController.navigate(navDirections)
    }
}

fun Fragment.navigateTo(
    id: Int,
    currentDestinationId: Int? = null,
    args: Bundle? = null,
    navOptions: NavOptions? = null
) {
    if (currentDestinationId != null && findNavController().currentDestination?.id != currentDestinationId) {
        return
    }
    // This applies the same guard as navigateIfCurrent, but navigates by destination or action id
    // with optional args and options. The final null stands for navigator extras.
    findNavController().navigate(id, args, navOptions, null)
}

/**
 * Metodo che crea un dialog composto da due soli button
 */
fun Fragment.createTwoButtonDialog(title: String?, message: String?, positiveButton: String?, negativeButton: String?, onClick: () -> Unit): AlertDialog? =
    context?.let {
        DialogFactory.createAlertDialogBuilder(it).apply {
            this.setTitle(title)
            this.setMessage(message)
            // The positive button runs onClick. The negative button gets a null listener, so it
            // only closes the dialog.
            this.setPositiveButton(positiveButton) { _: DialogInterface, _: Int ->
                onClick.invoke()
            }
            this.setNegativeButton(negativeButton, null)
        }.show().also { alertDialog ->
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                // Throws if Themes.colorSolidAccent has no entry for the current theme.
                setTextColor(Themes.colorSolidAccent[Variables.getLastTheme(it)]!!.toInt())
                // Each button takes the accent colour stored for the last saved theme. The
                // transparent dark background is applied only when the saved dark-mode flag is on.
                if (Variables.getLastDarkModeStatus(it)) setBackgroundResource(R.drawable.button_dialog_transparent_dark)
            }
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(Themes.colorSolidAccent[Variables.getLastTheme(it)]!!.toInt())
                if (Variables.getLastDarkModeStatus(it)) setBackgroundResource(R.drawable.button_dialog_transparent_dark)
            }
        }
    }

/**
 * Metodo che crea un dialog composto da un solo button
 */
fun Fragment.createOneButtonDialog(title: String?, message: String?, positiveButton: String?, onClick:() -> Unit): AlertDialog? =
    context?.let {
        DialogFactory.createAlertDialogBuilder(it).apply {
            this.setTitle(title)
            this.setMessage(message)
            this.setPositiveButton(positiveButton){ _: DialogInterface, _: Int ->
                onClick.invoke()
            }
            // Cancelling with back or a tap outside also runs onClick, so these count the same as
            // pressing the single button.
            this.setOnCancelListener{
                onClick.invoke()
            }
        }.show().also { alertDialog ->
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(Themes.colorSolidAccent[Variables.getLastTheme(it)]!!.toInt())
                if (Variables.getLastDarkModeStatus(it)) setBackgroundResource(R.drawable.button_dialog_transparent_dark)
            }
        }
    }

/**
 * Unlike createTwoButtonDialog, each button has its own callback, onNegative defaults to a no-op,
 * and the dialog is not returned to the caller.
 */
fun Fragment.showTwoButtonDialog(title: String?, message: String?, positiveButton: String?, negativeButton: String?, onPositive: () -> Unit, onNegative: () -> Unit = {}) {
    context?.let {
        val alertDialog = DialogFactory.createAlertDialogBuilder(it).apply {
                this.setTitle(title)
                this.setMessage(message)
                this.setPositiveButton(positiveButton){ _: DialogInterface, _: Int ->
                    onPositive.invoke()
                }
                this.setNegativeButton(negativeButton){ _: DialogInterface, _: Int ->
                    onNegative.invoke()
                }
        }.show()
        alertDialog.run {
            getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                setTextColor(Themes.colorSolidAccent[Variables.getLastTheme(it)]!!.toInt())
                if (Variables.getLastDarkModeStatus(it)) setBackgroundResource(R.drawable.button_dialog_transparent_dark)
            }
            getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(Themes.colorSolidAccent[Variables.getLastTheme(it)]!!.toInt())
                if (Variables.getLastDarkModeStatus(it)) setBackgroundResource(R.drawable.button_dialog_transparent_dark)
            }
        }
    }

}

/**
 * Converts using the density in resources.displayMetrics, then truncates toward zero. At density
 * 2.625, 3 dp is 7.875 px, which becomes 7.
 */
fun Fragment.dpToPx( dp: Int, resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
        resources.displayMetrics).toInt()
