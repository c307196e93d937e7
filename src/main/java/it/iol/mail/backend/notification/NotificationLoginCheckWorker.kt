/*
 * A WorkManager worker that handles a premium-status change for one account. It finds the account
 * from the input data, runs a login check, and then takes one of two paths. With a config loaded,
 * it asks the remote login check for the current attributes. Otherwise it applies the "ADD" or
 * "REMOVE" event directly. Either path stores the new values and posts an upgrade or downgrade
 * notification. doWork starts that job on a private IO scope, then blocks while polling the shared
 * volatile result until one of the branches or callbacks sets it to Success or Failure.
 */
package it.iol.mail.backend.notification

import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.attachment.NotificationConsentManager
import dagger.android.HasAndroidInjector
import it.iol.mail.R
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.mail.data.source.local.objects.MessagesManager
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import app.logincheck.LoginCheckManager
import app.logincheck.LoginCheckResult
import app.logincheck.LoginCheckUseCase
import app.notification.NotificationContent
import app.notification.NotificationHelper

/**
 * As a plain Worker, doWork must return the final Result synchronously, so the coroutine work it
 * starts is bridged back by polling the result field.
 */
class NotificationLoginCheckWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var loginCheckManager: LoginCheckManager

    @Inject
    lateinit var loginCheckUseCase: LoginCheckUseCase

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    @Inject
    lateinit var messagesManager: MessagesManager

    @Inject
    lateinit var notificationConsentManager: NotificationConsentManager

    /**
     * SupervisorJob keeps a failing child from cancelling the scope; both the check job and the
     * polling coroutine in doWork run on it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Outcome of the launched job, written on one IO thread and polled from another.
     */
    @Volatile
    private var result: Result? = null

    /**
     * Fields are injected only when the context is the application (IOLMailApplication, which
     * builds its component first when asked for the injector). Otherwise the lateinit fields stay
     * unset and the first access to one throws.
     */
    init {
        (appContext as? HasAndroidInjector)?.androidInjector()?.inject(this)
    }

    /**
     * Performs a login check and logs the error if it fails
     */
    private suspend fun checkLogin(user: User) {
        // Only a Failure is acted on, and only by logging, so doWork goes on to the remote check
        // or event handling whatever this returns.
        when (val result = loginCheckUseCase.execute(user)) {
            is LoginCheckResult.Failure -> {
                Logger.logger.logError(result.exception)
            }
            is LoginCheckResult.Success -> {}
        }
    }

    /**
     * Shows a notification
     * @param user the user the notification is about
     * @param timestamp the time shown on the notification
     * @param message the message to be shown
     */
    private fun showNotification(user: User, timestamp: Long, message: String) {
        val context = applicationContext

        // Millisecond time truncated to Int serves as the content intent's request code and,
        // offset by 200, as the notification id; two calls in the same millisecond get the same
        // id.
        val id = System.currentTimeMillis().toInt()

        // The channel is created before the builder is used; the builder names the same channel id
        // string in its constructor and again in setChannelId.
        NotificationHelper.createNotificationChannel(
            context,
            NotificationManagerCompat.from(context)
        )

        val builder = NotificationCompat.Builder(
            context,
            "it.iol.mail.notifications.channels.DEFAULT"
        )

        builder.setSmallIcon(R.drawable.ic_notification)

        builder.setColor(
            ContextCompat.getColor(context, R.color.default_notification_color)
        )

        // The timestamp comes from the WHEN_TIME input, which falls back to the time doWork
        // started.
        builder.setWhen(timestamp)

        builder.setAutoCancel(true)

        // "msg" is the value of NotificationCompat.CATEGORY_MESSAGE.
        builder.setCategory("msg")
        builder.setChannelId("it.iol.mail.notifications.channels.DEFAULT")

        builder.setTicker(message)

        builder.setContentTitle(user.email)

        builder.setContentText(message)

        builder.setSound(
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        )

        // Tapping opens content that identifies only the account (email, uuid, id); every other
        // field is null and the flag is false.
        builder.setContentIntent(
            NotificationHelper
                .createContentIntent(
                    context,
                    id,
                    NotificationContent(
                        user.email, user.uuid, user.id, null, null, null, null, null,
                        null, null, null, false
                    )
                )
        )

        builder.setPriority(NotificationCompat.PRIORITY_HIGH)

        // alert the user only once
        builder.setOnlyAlertOnce(true)

        NotificationHelper.postGroupedNotification(
            context,
            id + 200,
            "${user.email}-$id",
            builder.build()
        )
    }

    /**
     * Returns Failure in three cases: the account cannot be resolved, there is no config and the
     * event is neither "ADD" nor "REMOVE", or the remote check reports an error.
     */
    override fun doWork(): Result {
        inputData.keyValueMap
        // get data from param
        // takes at least the email of the account in which changes occurred
        val accountEmail = inputData.getString("USER_ID")
        // Only consulted when no config is loaded; the remote path ignores it.
        val eventPremium = inputData.getString("EVENT")
        val timestamp =
            inputData.getLong("WHEN_TIME", System.currentTimeMillis())

        // Cleared before launching so the polling loop below ends only on an outcome written by
        // this run.
        result = null

        scope.launch {
            val email = accountEmail?.split("|")?.getOrNull(0)
                ?.replace("[", "")

            // get the user involved in the change
            val user = email?.let { userRepository.getUserFromEmail(it) }

            // When the email is missing or no stored user matches it, the trailing run block sets
            // Failure.
            user?.let {
                checkLogin(user)
                // with a config available, check the login remotely
                if (ConfigImpl.config != null) {
                    // The callback's argument may be null. In that case the timestamp and ttl are
                    // set to null, the cookies are kept, premium becomes false and iolName becomes
                    // empty, because the also and orEmpty calls still assign.
                    loginCheckManager.loginCheck(user, onSuccess = {
                        // Save the most current remote attributes
                        it?.last_timestamp_login_check.also { remoteTime ->
                            user.lastTimestampLoginCheck = remoteTime
                        }

                        it?.ttl.also { ttl ->
                            user.ttl = ttl
                        }

                        it?.cookies?.let { cookie ->
                            user.cookies = cookie
                        }

                        // Update the user premium flag
                        user.premium = it?.isPremium == true

                        // Update the user iol name
                        user.iolName = it?.libraryName.orEmpty()

                        // Store the new values on the database
                        userRepository.updateLoginCheckData(
                            userId = user.id,
                            lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                            ttl = user.ttl,
                            cookies = user.cookies ?: emptyList(),
                            premium = user.premium,
                            iolName = user.iolName
                        )

                        // Handle when user gets premium
                        if (!preferencesDataSource.hasBeenPremium && it?.isPremium == true) {
                            // This runs only the first time an account is seen as premium, because
                            // hasBeenPremium stays set afterwards. It turns advertising consent
                            // off and enables product and service notifications.
                            preferencesDataSource.hasBeenPremium = true
                            notificationConsentManager.setAdvNotificationsConsent(false)
                            NotificationConsentManager.enableProductNotifications(notificationConsentManager)
                            NotificationConsentManager.enableServiceNotifications(notificationConsentManager)
                        }

                        val message = if (user.premium) {
                            // The message follows the premium flag just taken from the remote
                            // response, so a non-premium response always posts the downgrade text.
                            messagesManager.getMessage(R.string.notification_service_upgrade_to_premium)
                        } else {
                            messagesManager.getMessage(R.string.notification_service_downgrade_to_free)
                        }

                        showNotification(user, timestamp, message)
                        result = Result.Success()
                    }, onError = { error ->
                        if (error.code != null) {
                            // Only an error that carries a code is stored. The error's timestamp
                            // and ttl are used, with cookies taken from the error, then the user,
                            // then an empty list, and the account is marked inactive. An error
                            // without a code only sets Failure.
                            userRepository.updateLoginCheckData(
                                userId = user.id,
                                lastTimestampLoginCheck = error.timestamp,
                                ttl = error.ttl,
                                cookies = error.cookies ?: user.cookies ?: emptyList(),
                                inactiveReason = error.code,
                                blockMinutes = error.retryMinutes,
                            )
                            userRepository.setAccountInactive(user.id, true)
                        }

                        result = Result.Failure()
                    })
                } else {
                    // Without a config, the event alone decides the premium flag. ttl is forced to
                    // 0, and every other stored value is copied from the current user.
                    when (eventPremium) {
                        "ADD" -> {
                            // Store the new values on the database
                            userRepository.updateLoginCheckData(
                                userId = user.id,
                                lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                                ttl = 0,
                                cookies = user.cookies ?: emptyList(),
                                inactiveReason = user.inactiveReason,
                                blockMinutes = user.blockMinutes,
                                premium = true,
                                iolName = user.iolName
                            )

                            // Handle when user gets premium
                            if (!preferencesDataSource.hasBeenPremium) {
                                // Same first-premium handling as the remote path. The "REMOVE"
                                // branch below leaves hasBeenPremium set.
                                preferencesDataSource.hasBeenPremium = true
                                notificationConsentManager.setAdvNotificationsConsent(false)
                                NotificationConsentManager.enableProductNotifications(notificationConsentManager)
                                NotificationConsentManager.enableServiceNotifications(notificationConsentManager)
                            }

                            // Notify the upgrade to premium
                            val message =
                                messagesManager.getMessage(R.string.notification_service_upgrade_to_premium)
                            // Unlike the remote path, no login check data is read here, so the
                            // notification reflects only the event.
                            showNotification(user, timestamp, message)

                            result = Result.Success()
                        }

                        "REMOVE" -> {
                            // Store the new values on the database
                            userRepository.updateLoginCheckData(
                                userId = user.id,
                                lastTimestampLoginCheck = user.lastTimestampLoginCheck,
                                ttl = 0,
                                cookies = user.cookies ?: emptyList(),
                                inactiveReason = user.inactiveReason,
                                blockMinutes = user.blockMinutes,
                                premium = false,
                                iolName = user.iolName
                            )

                            // Notify the downgrade to free
                            val message =
                                messagesManager.getMessage(R.string.notification_service_downgrade_to_free)
                            // The downgrade notice uses the same timestamp and channel as the
                            // upgrade notice.
                            showNotification(user, timestamp, message)

                            result = Result.Success()
                        }

                        else -> result = Result.Failure()
                    }
                }
            } ?: run { result = Result.Failure() }
        }

        // runBlocking holds the worker thread until the poller returns. If the poller's loop ends
        // because the scope is cancelled, the block yields Unit, and the safe cast turns that into
        // Failure.
        return runBlocking(Dispatchers.IO) {
            scope.async {
                // poll the outcome of the check every second
                while (isActive) {
                    // The check reads the volatile field each second, so a write from the launched
                    // job is seen within about one delay.
                    if (result is Result.Success || result is Result.Failure) {
                        return@async result
                    }
                    delay(1000)
                }
            }.await() as? Result ?: Result.Failure()
        }
    }
}
