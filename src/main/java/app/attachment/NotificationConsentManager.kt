/*
 * Records the user's notification consents in two places: each method sends a boolean attribute to
 * the push service and then stores the same value in local preferences. The advertising consent
 * takes the chosen value, while the service and product consents are always set to true. Those two
 * are set from companion functions that take a manager and reach its private fields.
 */
package app.attachment

import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import it.telberio.mpa.pusher.Pusher
import app.push2.SetBooleanAttributeAction as BooleanAttributeCall
import pushercalls.CallResult
import pusherlog.PusherLog

class NotificationConsentManager(
    private val preferences: PreferencesDataSource,
    private val pusher: Pusher
) {

    fun setAdvNotificationsConsent(isSet: Boolean) {
        val defaultValue = CallResult.INVALID_VALUE
        val call = BooleanAttributeCall(pusher, "consenso_notifiche_adv", isSet)
        // A failed push call is only logged, so the preference below is written whether or not the
        // call succeeds.
        try {
            call.invoke()
        } catch (e: Exception) {
            // defaultValue is only written into the log message, never returned.
            PusherLog.logger.i("Got an exception during MPA call - return defaultValue $defaultValue", e)
        }
        preferences.consensoNotificheAdv = isSet
    }

    companion object {

        fun enableServiceNotifications(notificationConsentManager: NotificationConsentManager) {
            val defaultValue = CallResult.INVALID_VALUE
            val call = BooleanAttributeCall(notificationConsentManager.pusher, "consenso_notifiche_servizio", true)
            try {
                call.invoke()
            } catch (e: Exception) {
                PusherLog.logger.i("Got an exception during MPA call - return defaultValue $defaultValue", e)
            }
            notificationConsentManager.preferences.consensoNotificheServizio = true
        }

        fun enableProductNotifications(notificationConsentManager: NotificationConsentManager) {
            val defaultValue = CallResult.INVALID_VALUE
            val call = BooleanAttributeCall(notificationConsentManager.pusher, "consenso_notifiche_prodotto", true)
            try {
                call.invoke()
            } catch (e: Exception) {
                PusherLog.logger.i("Got an exception during MPA call - return defaultValue $defaultValue", e)
            }
            notificationConsentManager.preferences.consensoNotificheProdotto = true
        }
    }
}
