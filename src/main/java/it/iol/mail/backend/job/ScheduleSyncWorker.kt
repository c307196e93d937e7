package it.iol.mail.backend.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import it.iol.mail.IOLMailApplication
import it.iol.mail.backend.services.MailService
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.data.source.local.preferences.PreferencesDataSource
import javax.inject.Inject
import logging.Logger

class ScheduleSyncWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var preferencesDataSource: PreferencesDataSource

    /**
     * Fields are injected only when the context is an IOLMailApplication; otherwise they stay
     * uninitialized and doWork reports failure.
     */
    init {
        val application = appContext as? IOLMailApplication
        if (application != null) {
            application.injectIfNecessary()
            application.androidInjector?.d(this)
        }
    }

    override suspend fun doWork(): Result {
        return try {
            MailService.reschedulePollingWithDefaults(context, preferencesDataSource, userRepository)
            Result.success()
        } catch (e: Exception) {
            Logger.e(e)
            Result.failure()
        }
    }
}
