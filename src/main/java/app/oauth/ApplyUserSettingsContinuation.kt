/*
 * Registers the user's push token only when the account type, the user's own notification setting
 * and the app-wide preference all allow it, applies the user's theme, then passes newLogin
 * unchanged to AuthStateManager.startOauthFlow.
 */
package app.oauth

import android.content.Intent
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.Variables
import it.iol.mail.ui.base.BaseFragment

@Suppress("unused")
internal suspend fun ApplyUserSettingsContinuation(resultUser: User, manager: AuthStateManager, fragment: BaseFragment, intentActionId: String?, activityIntent: Intent?, newLogin: Boolean) {
    // Only account types 0 and 1 register for push notifications
    if (resultUser.type == 0 || resultUser.type == 1) if (resultUser.notificationsEnabled) if (manager.preferencesDataSource.receiveNotifications) manager.tokenService.tokenRegister(
        resultUser
    )
    // requireActivity throws if the fragment is no longer attached.
    Variables.setTheme(fragment.requireActivity(), resultUser.themeColor)
    AuthStateManager.startOauthFlow(activityIntent, manager, resultUser, fragment, intentActionId, newLogin)
}
