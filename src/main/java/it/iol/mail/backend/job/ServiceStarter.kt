/*
 * Re-arms mail polling from the background. doWork keeps the users whose notification mode is
 * POLLING and who can receive notifications, and passes them to IOLMailApplication.rescheduleSync.
 * It calls MailService.reschedulePolling only when that call returns true. The repositories come
 * from field injection in init, so doWork depends on it having run, and any exception is logged
 * and reported as failure.
 */
package it.iol.mail.backend.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.services.MailService
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import javax.inject.Inject
import logging.Logger

class ServiceStarter(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    /**
     * Injection runs only for the application's context (IOLMailApplication, which injects itself
     * first when asked for the injector); without it the repositories stay unset and doWork fails.
     */
    init {
        val application = appContext as? HasAndroidInjector
        if (application != null) {
            application.androidInjector().inject(this)
        }
    }

    override suspend fun doWork(): Result {
        return try {
            val users = userRepository.getAllUsers().filter { user -> user.notificationsMode == User.NotificationMode.POLLING }
                .filter { user -> user.canReceiveNotification() }

            // The filtered list may be empty; whether polling is re-armed then depends only on the
            // Boolean that rescheduleSync returns.
            if (IOLMailApplication.rescheduleSync(applicationContext, users, false)) {
                MailService.reschedulePolling(applicationContext, preferencesDataSource, userRepository)
            }

            Result.success()
        } catch (e: Exception) {
            Logger.e(e)
            Result.failure()
        }
    }
}
