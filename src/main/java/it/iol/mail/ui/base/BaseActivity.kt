/*
 * Base activity for the app's screens. It implements the fragment and dialog container interfaces,
 * so fragments send their errors, snackbars, progress indicators, link opening, theme changes and
 * status-bar styling through it. Dagger injects the preferences, message, push, PIN and auth
 * components. `onCreate` then starts push, may apply a rotation rule and sets or clears the
 * secure-window flag. The two dialogs kept in fields are dismissed in `onDestroy`.
 * `showUnavailableAccountDialog` chooses between a policy dialog that opens a web view and a
 * generic dialog whose text depends on the exception type.
 */
package it.iol.mail.ui.base

import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import com.melletix.k9.mail.AuthorizationFailedException
import com.melletix.k9.mail.IolRblException
import com.melletix.k9.mail.PolicyBscKoException
import com.google.android.material.snackbar.Snackbar
import com.squareup.moshi.Moshi
import dagger.Lazy
import dagger.android.support.DaggerAppCompatActivity
import app.analytics.DialogUtils
import app.analytics.OpenWebViewAction
import it.iol.mail.R
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.iol.mail.ui.BSCKoDialogUtils
import it.iol.mail.ui.defaultfragment.Drawer
import it.iol.mail.ui.pin.activity.PinLifecycleObserver
import javax.inject.Inject
import app.oauth.AuthStateManager
import app.push.PushController
import app.util.invalidateRecursively

abstract class BaseActivity : DaggerAppCompatActivity(), BaseFragment.Container,
    BaseDialogFragment.Container, BaseFragment.MainContainer {

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var messagesManager: MessagesManager

    /**
     * Never assigned here, so a subclass must set it before `showProgress` is called, or the
     * lateinit access throws.
     */
    lateinit var progressBar: ProgressBar

    /**
     * Non-null only while a progress dialog is on screen; `showProgressDialog` uses it as the
     * guard against stacking dialogs.
     */
    private var progressDialog: AlertDialog? = null


    /**
     * Both are dagger `Lazy` wrappers, so each instance is only created on its first `get()`.
     */
    @Inject
    lateinit var pushController: Lazy<PushController>

    @Inject
    lateinit var pinLifecycleObserver: Lazy<PinLifecycleObserver>

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var authStateManager: AuthStateManager

    /**
     * Off by default; a subclass turns it on to get the tap-outside-to-dismiss-keyboard behaviour
     * in `dispatchTouchEvent`.
     */
    var shouldHideKeyboardOnTouch = false
    /**
     * Only read inside `onCreate`, so it must be set before that runs; later changes have no
     * effect.
     */
    var handleRotation = true
    /**
     * Holds the last generic account dialog so that a new one replaces it instead of stacking on
     * top.
     */
    private var unavailableAccountDialog: AlertDialog? = null

    /**
     * Requires a content view; the `!!` throws if the activity has none.
     */
    private fun snackbar(message: String, length: Int = Snackbar.LENGTH_LONG): Snackbar {
        val view = findViewById<View>(android.R.id.content)!!
        return Snackbar.make(view, message, length)
    }

    override fun closeActivity() {
        finish()
    }

    /**
     * On a finger-down outside the focused EditText's visible bounds, hides the soft keyboard and
     * clears focus. The event is still passed to `super`, so the tap is handled normally as well.
     * Example: with a field spanning y 100..250 and a tap at y 600, the keyboard is hidden.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (shouldHideKeyboardOnTouch && event?.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val rect = Rect()

                    it.getGlobalVisibleRect(rect)

                    if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                        val imm =
                            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)

                        it.clearFocus()
                    }
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    /**
     * These flags come from configuration-qualified boolean resources, so they follow the current
     * screen size and orientation.
     */
    override fun isSmartphonePort(): Boolean = resources.getBoolean(R.bool.isSmartphonePort)

    override fun isTablet(): Boolean = resources.getBoolean(R.bool.isTablet)

    override fun isTabletLand(): Boolean = resources.getBoolean(R.bool.isTabletLand)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Safe only after `super.onCreate`, because that is where the injected fields are
        // populated.
        pushController.get().initialize()

        if (handleRotation) {
            preferencesDataSource.handleRotation(this, isTablet(), isTabletLand())
        }

        // Screenshots and recents previews are blocked if a PIN is set or screenshots are
        // disallowed. This is checked only at creation, so a preference change affects activities
        // created afterwards.
        if (preferencesDataSource.isPinEnabled || !preferencesDataSource.allowScreenshot) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-showing dialog from outliving its window.
        progressDialog?.dismiss()
        unavailableAccountDialog?.dismiss()
    }

    override fun onStop() {
        super.onStop()
        // Tells the PIN observer about every stop of any activity derived from this class.
        pinLifecycleObserver.get().onStop()
    }

    override fun openLink(url: String) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    override fun setCustomColor(color: Int) {
        Variables.setTheme(this, color)
        val mainContainer: CoordinatorLayout? = findViewById(R.id.main_container)
        // Redraws the `main_container` tree so its views pick up the new colour; layouts without
        // that id are not refreshed.
        mainContainer?.let { invalidateRecursively(it) }
    }

    /**
     * No-op in this class.
     */
    override fun setupDrawer(drawer: Drawer?, layout: DrawerLayout?) {
    }

    /**
     * On API 30+ the insets controller is used; on API 23–29 the legacy `systemUiVisibility` bit
     * is toggled; below 23 nothing changes. `value == false` turns the light-status-bar appearance
     * on, and `true` turns it off.
     */
    override fun setupStatusBarLight(value: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!value) {
                window.insetsController?.let {
                    it.setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                window.insetsController?.let {
                    // A value of 0 with that mask clears only the light-status-bar bit.
                    it.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Per fare funzionare la barra in versioni <R
            if (!value) {
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // ANDing with the inverted flag clears just that bit and keeps the other UI flags.
                window.decorView.systemUiVisibility =
                    window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    override fun showError(message: String) {
        // Uses the long duration and a custom background, unlike `showMessage`.
        val view = findViewById<View>(android.R.id.content)!!
        val snackbar: Snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        snackbar.view.setBackgroundResource(R.drawable.background_snackbar)
        snackbar.show()
    }

    override fun showMessage(message: String, length: Int) {
        // The helper builds the snackbar with LENGTH_LONG, and `setDuration` then replaces that
        // with the caller's length.
        val snackbar: Snackbar = snackbar(message).setDuration(length)
        val color: Int? = Color.WHITE
        val snackbarView = snackbar.view
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)!!
        val actionView = snackbarView.findViewById<AppCompatButton>(R.id.snackbar_action)!!
        // Longer messages are cut to two lines.
        textView.maxLines = 2
        color?.let {
            actionView.setTextColor(color)
            textView.setTextColor(color)
        }
        snackbar.show()
    }

    override fun showProgress(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showProgressDialog(show: Boolean, message: String?) {
        // A dialog is only built when none exists, so a second `show` call keeps the first message
        // and does not update it.
        if (show && progressDialog == null) {
            val layout = layoutInflater.inflate(R.layout.progress_dialog, null)
            message?.let {
                layout.findViewById<TextView>(R.id.message)!!.apply {
                    text = message
                    visibility = View.VISIBLE
                }
            }
            progressDialog = AlertDialog.Builder(this, R.style.Theme_IOLMail_ProgressDialog)
                .setView(layout)
                .create().apply {
                    setCanceledOnTouchOutside(false)
                    // Neither touch nor back closes it; only `showProgressDialog(false, …)` does.
                    setCancelable(false)
                    show()
                }
        } else if (!show && progressDialog != null) {
            progressDialog?.hide()
            progressDialog?.dismiss()
            // Cleared so that the next `show` builds a fresh dialog.
            progressDialog = null
        }
    }

    fun showUnavailableAccountDialog(user: User, exception: Exception) {
        var dialog: AlertDialog? = null
        val dialogAction: () -> Unit
        // The policy path only applies when the account check passes and the exception is a
        // PolicyBscKoException.
        val isBscKoException = user.isPecIOLOrIOLAccount() && (exception is PolicyBscKoException)

        if (isBscKoException) {
            // This dismisses any generic dialog even when no policy dialog ends up shown; in that
            // case the code falls through to the generic dialog below.
            unavailableAccountDialog?.dismiss()

            val userType = user.type
            val cookies = user.cookies

            if (BSCKoDialogUtils.mustShowDialogForUserType(userType)) {
                dialog = DialogUtils.createAlertDialog(
                    activity = this,
                    title = getString(R.string.login_error_policybscko_title),
                    message = getString(R.string.login_error_policybscko_message),
                    positiveButtonLabel = getString(R.string.login_error_policybscko_button),
                    onDismiss = OpenWebViewAction(this, userType, cookies, moshi)
                )
                dialog?.show()
            }
        }

        // A shown policy dialog ends the method, so the generic dialog is skipped.
        if (dialog != null) {
            return
        }

        dialogAction = {}
        // The first matching branch sets the title and message; anything not matched gets the
        // generic unavailable text.
        val dialogTitleMessage = when {
            exception is AuthorizationFailedException -> {
                Pair(
                    messagesManager.getMessage(R.string.authorization_error_generic_title),
                    messagesManager.getMessage(R.string.authorization_error_generic_message)
                )
            }
            user.isPecIOLOrIOLAccount() && (exception is IolRblException) -> {
                // Example: TYPE_LIBERO or TYPE_LIBERO_MAIL_PEC gets the first pair, and every
                // other account type gets the second.
                when (user.type) {
                    User.AccountType.TYPE_LIBERO, User.AccountType.TYPE_LIBERO_MAIL_PEC -> {
                        Pair(
                            messagesManager.getMessage(R.string.iolrbl_libero_error_generic_title),
                            messagesManager.getMessage(R.string.iolrbl_libero_error_generic_message)
                        )
                    }
                    else -> {
                        Pair(
                            messagesManager.getMessage(R.string.iolrbl_virgilio_error_generic_title),
                            messagesManager.getMessage(R.string.iolrbl_virgilio_error_generic_message)
                        )
                    }
                }
            }
            else -> {
                Pair(
                    messagesManager.getMessage(R.string.unavailable_error_generic_title),
                    messagesManager.getMessage(R.string.unavailable_error_generic_message)
                )
            }
        }

        // Closes the previous generic dialog before replacing the field.
        unavailableAccountDialog?.dismiss()
        unavailableAccountDialog = DialogUtils.createAlertDialog(
            activity = this,
            title = dialogTitleMessage.first,
            message = dialogTitleMessage.second,
            positiveButtonLabel = getString(R.string.authentication_error_btn_title),
            onDismiss = dialogAction
        )
        unavailableAccountDialog?.show()
    }
}
