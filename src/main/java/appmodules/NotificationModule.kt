package appmodules

import app.notification.NotificationRegistry
import it.iol.mail.backend.push.PushService

/**
 * Notifications: the registry of the one being shown and the push service.
 */
class NotificationModule {
    fun provideNotificationRegistry(): NotificationRegistry = NotificationRegistry

    fun providePushService(): PushService = PushService()
}
