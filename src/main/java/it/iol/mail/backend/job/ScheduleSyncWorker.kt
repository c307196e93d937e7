package it.iol.mail.backend.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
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
     * Fields are injected only when the context is the application (IOLMailApplication, which
     * injects itself first when asked for the injector); otherwise they stay
     * uninitialized and doWork reports failure.
     */
    init {
        val application = appContext as? HasAndroidInjector
        if (application != null) {
            application.androidInjector().inject(this)
        }
    }

    override suspend fun doWork(): Result {
        return try {
            MailService.reschedulePolling(context, preferencesDataSource, userRepository)
            Result.success()
        } catch (e: Exception) {
            Logger.e(e)
            Result.failure()
        }
    }
}
