package appmodules

import app.attachment.NotificationConsentManager
import app.notification.NotificationRegistry
import it.iol.mail.backend.push.PushService
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.telberio.mpa.pusher.Pusher

/**
 * Notifications: the registry of the one being shown, the push service and the consent to them.
 */
class NotificationModule {
    fun provideNotificationRegistry(): NotificationRegistry = NotificationRegistry

    fun providePushService(): PushService = PushService()

    fun provideNotificationConsentManager(preferencesDataSource: PreferencesDataSource): NotificationConsentManager =
        NotificationConsentManager(preferencesDataSource, Pusher.instance)
}
