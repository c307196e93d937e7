/*
 * Declares the app-wide settings as readable and writable properties, so callers read or change a
 * setting just by using the property. Besides the properties, it offers a full reset, a cleanup
 * hook for when an account is removed, and a helper that sets an activity's screen orientation
 * from the stored rotation setting.
 */
package it.iol.mail.data.source.local.preferences

import android.app.Activity

interface PreferencesDataSource {

    var isPinEnabled: Boolean

    var isPinRequestEnabled: Boolean

    fun clearAll()

    /**
     * Drops the settings kept for one account, when the account is deleted.
     */
    fun deleteConfigurationByAccount(email: String)

    var allowScreenshot: Boolean

    var alwaysInCCN: Boolean

    var attachmentDownloadMode: Int

    var badgeIcon: Boolean

    var batteryOptimization: Boolean

    var blockAutomaticallyTime: Int

    var blockImagesUnsecured: Boolean

    /**
     * Nullable so that a consent that was never answered can be told apart from one that was
     * refused.
     */
    var consensoNotificheAdv: Boolean?

    var consensoNotificheProdotto: Boolean?

    var consensoNotificheServizio: Boolean?

    var darkMode: Int

    var enableRotation: Boolean

    var fistAccess: Boolean

    var hasBeenPremium: Boolean

    var headers: Set<String>?

    var imageDownloadMode: Int

    var lastPollingTimestamp: Long

    var lastVersionCode: Int

    var openLinkInternally: Boolean

    var permissions: Boolean

    var pollingConfig: String?

    var pollingConfigText: String?

    var privacyDisclosurePreLogin: Boolean

    var pusherNotificationsAsked: Boolean

    var receiveNotifications: Boolean

    var showSpamSwipeDialog: Boolean

    var tsBackground: Long

    var tutorial: Boolean

    fun handleRotation(activity: Activity, allowAll: Boolean, landscape: Boolean)
}
