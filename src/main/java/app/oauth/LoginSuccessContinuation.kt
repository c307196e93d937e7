/*
 * Finishes a successful login. It cleans up the session for the intent action, shows the success
 * toast, and then acts according to the hosting activity. From the splash screen it navigates to
 * the main activity, passing the activity intent as "shareIntent" when one exists, and closes. In
 * the main activity it hides the progress dialog and sets cascade navigate-up on the shared
 * MainViewModel. In any other case it only hides the progress dialog.
 */
package app.oauth

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.analytics.navigateTo
import android.content.Intent
import androidx.core.os.bundleOf
import it.iol.mail.R
import it.iol.mail.ui.base.BaseFragment
import it.iol.mail.ui.main.MainActivity
import it.iol.mail.ui.main.MainViewModel
import it.iol.mail.ui.splash.SplashActivity

@Suppress("unused")
internal fun LoginSuccessContinuation(manager: AuthStateManager, intentActionId: String?, fragment: BaseFragment, activityIntent: Intent?) {
    manager.cleanupSession(intentActionId)
    // A detached fragment gives null here, which falls through to the else branch.
    val activity: Activity? = fragment.activity
    val context = manager.context
    when (activity) {
        is SplashActivity -> {
            Toast.makeText(context, context.getString(R.string.login_alert_toast_ok), Toast.LENGTH_LONG).show()
            fragment.navigateTo(R.id.mainActivity, sArgs = activityIntent?.let { bundleOf("shareIntent" to it) })
            fragment.closeActivity()
        }
        is MainActivity -> {
            fragment.showProgressDialog(false)
            Toast.makeText(context, context.getString(R.string.login_alert_toast_ok), Toast.LENGTH_LONG).show()
            // The provider is scoped to the activity, so this returns the MainViewModel instance
            // shared with the activity. The lazy value is read on the next line.
            val vmLogin = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[MainViewModel::class.java] }
            vmLogin.value.setCascadeNavigateUp(true)
        }
        else -> {
            fragment.showProgressDialog(false)
            Toast.makeText(context, context.getString(R.string.login_alert_toast_ok), Toast.LENGTH_LONG).show()
        }
    }
}
