/*
 * Fragment helpers for hiding the soft keyboard, guarded navigation, showing AlertDialogs through
 * DialogFactory and converting dp to pixels. When given a source id, the navigation helpers go
 * ahead only if the controller's current destination has that id. A second call made after the
 * first navigation has left that screen therefore does nothing. The dialog helpers build through
 * fragment.context and return null without showing anything when the fragment has no context.
 */
package app.analytics

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.net.ConnectionChecker
import it.iol.mail.R
import it.iol.mail.ui.BSCKoDialogUtils
import it.iol.mail.ui.widget.DialogFactory
import java.net.HttpCookie
import com.squareup.moshi.Moshi

object FragmentUiUtils {
    /**
     * Does nothing unless the fragment has both a view and an activity.
     */
    fun hideKeyboard(fragment: Fragment) {
        fragment.view?.let { view ->
            fragment.activity?.let { activity ->
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    /**
     * Compares elements pairwise with ==, so [1,2] against [2,1] is false.
     */
    fun <T, U> listsEqualElements(a: List<T>, b: List<U>): Boolean {
        // The size check is needed because zip stops at the shorter list, so [1] against [1,2]
        // would otherwise compare equal.
        if (a.size != b.size)
            return false

        return a.zip(b).all { (x, y) -> x == y }
    }

    fun navigateIfCurrent(fragment: Fragment, directions: NavDirections, source: Int?) {
        val navController = NavHostFragment.findNavController(fragment)

        // A null source navigates unconditionally; a mismatched current destination drops the call
        // silently.
        if (source != null && navController.currentDestination?.id != source)
            return

        navController.navigate(directions)
    }

    @Suppress("UNUSED")
    fun navigateIfCurrentOnActivity(
        fragment: Fragment,
        expectedCurrentFragmentId: Int?,
        expectedContainerId: Int,
        directions: NavDirections,
        onExpectedCurrentFragmentNotMatch: NavDirections?,
        ) {
        fragment.activity?.let { activity ->
            val navController = Navigation.findNavController(activity, expectedContainerId)

            if (expectedCurrentFragmentId != null &&
                navController.currentDestination?.id != expectedCurrentFragmentId
            ) {
                onExpectedCurrentFragmentNotMatch?.let {
                    navController.navigate(it)
                }
                return
            }

            navController.navigate(directions)
        }
    }

    /**
     * Same current-destination guard as navigateIfCurrent, but navigates by resource id with
     * optional args and NavOptions.
     */
    fun navigateTo(
        fragment: Fragment,
        resId: Int,
        source: Int? = null,
        args: Bundle? = null,
        navOptions: NavOptions? = null
    ) {
        val navController = NavHostFragment.findNavController(fragment)

        if (source != null && navController.currentDestination?.id != source)
            return

        navController.navigate(resId, args, navOptions)
    }

    fun showDialogWithButtons(
        fragment: Fragment,
        title: String,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        onPositiveButtonTap: () -> Unit
    ): AlertDialog? {
        // The dialog is already shown when returned; the negative button has no listener and only
        // closes it.
        return fragment.context?.let { context ->
            DialogFactory.createAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonLabel) { _, _ ->
                    onPositiveButtonTap()
                }
                .setNegativeButton(negativeButtonLabel, null)
                .show()
        }
    }

    fun showTwoButtonDialog(
        fragment: Fragment,
        title: String,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        onPositiveButtonTap: () -> Unit,
        onNegativeButtonTap: () -> Unit
    ): AlertDialog? {
        // Shown before it is returned; unlike showDialogWithButtons, the negative button also runs
        // a callback.
        return fragment.context?.let { context ->
            DialogFactory.createAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonLabel) { _, _ ->
                    onPositiveButtonTap()
                }.setNegativeButton(negativeButtonLabel) { _, _ ->
                    onNegativeButtonTap()
                }
                .show()
        }
    }

    fun showAlertDialog(
        fragment: Fragment,
        title: String,
        message: String,
        positiveButtonLabel: String,
        onPositiveButtonTap: (() -> Unit)? = NoOpAction,
        onDismiss: () -> Unit = NoOpAlternateAction,
    ): AlertDialog? {
        return fragment.context?.let { context ->
            DialogFactory.createAlertDialogBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonLabel) { _, _ ->
                    onDismiss()
                }
                .setOnCancelListener {
                    onDismiss()
                }
                .setOnDismissListener {
                    onPositiveButtonTap?.invoke()
                }
                .show()
        }
    }

    @Suppress("UNUSED")
    fun showNoConnectionAlert(fragment: Fragment, message: String, connChecker: ConnectionChecker): AlertDialog? {
        if (!connChecker.isNetworkAvailable()) {
            return showAlertDialog(
                fragment,
                fragment.getString(R.string.no_connection_alert_title),
                message,
                fragment.getString(R.string.no_connection_alert_button)
            )
        }

        return null
    }

    fun showBscKoDialog(
        fragment: Fragment,
        userType: Int?,
        cookies: List<HttpCookie>?,
        moshi: Moshi
    ): AlertDialog? {
        // Only user types approved by BSCKoDialogUtils get the dialog; otherwise null is returned
        // and nothing is shown.
        if (BSCKoDialogUtils.mustShowDialogForUserType(userType)) {
            return showAlertDialog(
                fragment,
                fragment.getString(R.string.login_error_policybscko_title),
                fragment.getString(R.string.login_error_policybscko_message),
                fragment.getString(R.string.login_error_policybscko_button),
                onDismiss = { BSCKoDialogUtils.openWebView(fragment.requireContext(), userType, cookies, moshi) },
            )
        }

        return null
    }

    /**
     * applyDimension multiplies by density and toInt truncates, so 3 dp at density 1.5 gives 4.5
     * and returns 4.
     */
    fun dpToPx(dp: Int, resources: Resources): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics,
        ).toInt()
    }
}
