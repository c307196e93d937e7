/*
 * Handles the result of fetching the authorization server configuration and starts the interactive
 * login. On error it logs and shows a no-connection dialog. On success it stores per-request
 * objects in authManager under requestKey and builds an authorization request. It launches that
 * request either through AuthorizationManagementActivity or inside WebviewActivity. Either way the
 * result returns by a PendingIntent to the calling activity's own class.
 */
package app.oauth

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.r_2
import app.dialog.createAlertDialog
import app.logging.Logger2
import it.iol.mail.R
import it.iol.mail.ui.webview.WebviewActivity
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.z_2
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.b_2
import net.openid.appauth.d_2
import net.openid.appauth.e_2

/**
 * The d0_2 and z_2 parameters are read through their a field only when the configuration arrives,
 * not at construction.
 */
class ConfigFetchCallback(
    val accountType: AuthStateManager.AuthProvider,
    activity: r_2,
    val authManager: AuthStateManager,
    val requestKey: String,
    val endpointUrl: d0_2,
    val clientId: d0_2,
    val scopes: d0_2,
    val extraParams: d0_2,
    val browserAllowed: z_2,
) : e_2.b_2 {
    val activity: Activity = activity

    /**
     * At most one branch runs per call: an error wins over a configuration, and when both are null
     * nothing happens.
     */
    override fun a(serviceConfig: e_2?, ex: AuthorizationException?) {
        when {
            ex != null -> {
                // the service configuration could not be retrieved
                Logger2.error("OauthFlow: Failed to retrieve configuration for ${accountType.name} account", ex)

                // The positive button runs HideProgressAction(activity); nothing else in this
                // branch touches the progress state.
                createAlertDialog(
                    activity = activity,
                    title = activity.getString(R.string.login_alert_error_no_connection_title),
                    message = activity.getString(R.string.login_alert_error_no_connection_message),
                    textButtonPositive = activity.getString(R.string.login_alert_error_no_connection_ok),
                    actionButtonPositive = HideProgressAction(activity),
                )
            }

            serviceConfig != null -> {
                // configuration retrieved, proceed with authorization
                val authStateEndPoint = b_2(serviceConfig)
                // Keyed by requestKey, which is also put in the return intent; a repeated key
                // overwrites the earlier entry.
                authManager.authStates[requestKey] = authStateEndPoint
                val endpoint = Uri.parse(endpointUrl.a as String)
                val authRequestBuilder = zs.e_2.a_2(
                    serviceConfig,
                    clientId.a as String,
                    endpoint,
                )
                // The whole scopes string becomes one list element, so "openid email" yields a
                // one-item list, not two.
                authRequestBuilder.f = hi.r_2.B(Arrays.asList(scopes.a as String))
                f0.b_2.u("login", "prompt must be null or non-empty")
                // Prompt is always login, which under OpenID Connect asks the server to show its
                // login page even when a session exists.
                authRequestBuilder.c = "login"
                val additionalParams = extraParams.a
                // When extraParams holds null, the builder keeps its own l value; otherwise the
                // map is cast unchecked to string keys and values.
                if (additionalParams != null) {
                    authRequestBuilder.l = zs.a_2.b(additionalParams as Map<String, String>, zs.e_2.s)
                }

                val authRequest = zs.e_2(
                    authRequestBuilder.a,
                    authRequestBuilder.b,
                    authRequestBuilder.d,
                    authRequestBuilder.e,
                    null,
                    null,
                    authRequestBuilder.c,
                    null,
                    authRequestBuilder.f,
                    authRequestBuilder.g,
                    authRequestBuilder.h,
                    authRequestBuilder.i,
                    authRequestBuilder.j,
                    authRequestBuilder.k,
                    null,
                    null,
                    null,
                    Collections.unmodifiableMap(HashMap(authRequestBuilder.l)),
                )
                val authService = d_2(activity)
                // Stored under requestKey next to the state entry above, so both outlive this
                // callback inside authManager.
                authManager.serviceConnections[requestKey] = authService

                // CLEAR_TOP with SINGLE_TOP brings the existing instance of this activity forward
                // to receive the result instead of stacking a new copy.
                val intent = Intent(activity, activity.javaClass)
                with(intent) {
                    addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
                    )
                    putExtra("KEY_AUTH", accountType.name)
                    putExtra("KEY_AUTH_UUID", requestKey)
                }
                // From API 31 a PendingIntent must declare its mutability, so MUTABLE is added
                // only there.
                val flag = if (Build.VERSION.SDK_INT >= 31) {
                    PendingIntent.FLAG_ONE_SHOT or
                        PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_MUTABLE
                } else {
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                }

                val supportedBrowser = at.b_2.a(authManager.context)
                val context = authService.a
                // True only when a browser was found, its d field is non-null and its a field
                // differs from the one excluded package name.
                val supportedBrowserCondition = supportedBrowser != null &&
                    supportedBrowser.d != null &&
                    supportedBrowser.a != "com.huawei.browser"

                // Only a missing or excluded browser combined with browserAllowed true falls
                // through to the WebviewActivity branch.
                if (supportedBrowserCondition || !browserAllowed.a) {
                    val completeIntent = PendingIntent.getActivity(activity, 0, intent, flag)
                    val cancelIntent = PendingIntent.getActivity(activity, 0, intent, flag)
                    val browserTabsIntent = authService.b().a()
                    authService.a()
                    val authIntent = AuthorizationManagementActivity.k(
                        context,
                        authRequest,
                        authService.d(authRequest, browserTabsIntent),
                        completeIntent,
                        cancelIntent,
                    )
                    // starting from a context that is not an activity requires a new task
                    var current: Context = context
                    var isActivityContext = false
                    // Unwraps ContextWrapper layers until an Activity is found or a non-wrapper
                    // base ends the loop with the flag still false.
                    while (current is ContextWrapper) {
                        if (current is Activity) {
                            isActivityContext = true
                            break
                        }
                        current = current.baseContext
                    }
                    if (!isActivityContext) {
                        authIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    context.startActivity(authIntent)
                } else {
                    // The login URL comes from the request's d() result and opens inside
                    // WebviewActivity, which also gets its own cancel PendingIntent.
                    val customTabsIntent = Intent(activity, WebviewActivity::class.java)
                    customTabsIntent.putExtra("KEY_URL", authRequest.d().toString())
                    customTabsIntent.putExtra("KEY_IS_OAUTH", true)

                    val intentCancel = PendingIntent.getActivity(activity, 0, intent, flag)
                    customTabsIntent.putExtra("KEY_CANCEL_INTENT", intentCancel)

                    val intentSub = authService.d(
                        authRequest,
                        authService.b().a(),
                    )
                    val tabsIntent = AuthorizationManagementActivity.k(
                        context,
                        authRequest,
                        intentSub,
                        null,
                        null,
                    )
                    // The WebviewActivity intent is carried inside the management intent, and
                    // complete and cancel PendingIntents are added here in place of the nulls
                    // passed above.
                    tabsIntent.putExtra("authIntent", customTabsIntent)
                    tabsIntent.putExtra(
                        "completeIntent",
                        PendingIntent.getActivity(activity, 0, intent, flag),
                    )
                    tabsIntent.putExtra(
                        "cancelIntent",
                        PendingIntent.getActivity(activity, 0, intent, flag),
                    )
                    activity.startActivity(tabsIntent)
                }
            }
        }
    }
}
