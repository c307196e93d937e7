package it.iol.mail.backend.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import it.iol.mail.data.repository.user.UserRepository
import it.iol.mail.domain.UseCaseResult
import it.iol.mail.domain.usecase.quota.GetQuotaUseCase
import it.iol.mail.domain.usecase.quota.QuotaUpdateFrequency
import javax.inject.Inject
import logging.Logger2

/**
 * Worker that refreshes the quota of the user named in a profile notification
 */
class IOLBackgroundQuotaWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var getQuotaUseCase: GetQuotaUseCase

    /**
     * If appContext is not the application (IOLMailApplication, which initializes itself first
     * when asked for the injector), nothing here sets the lateinit fields, so reading them in
     * doWork throws UninitializedPropertyAccessException.
     */
    init {
        if (appContext is HasAndroidInjector) {
            appContext.androidInjector().inject(this)
        }
    }

    /**
     * Override of the worker method which is called at the moment when it is time
     * to do its work, which is be the refresh of the quota involved in a notification
     */
    override suspend fun doWork(): Result {
        inputData.keyValueMap
        // A null USER_ID ends in failure. For example "[x|7" yields "x"; replace drops every '[',
        // not only a leading one.
        val userId = inputData.getString("USER_ID")
        val now = System.currentTimeMillis()
        inputData.getLong("WHEN_TIME", now)

        // The e-mail of the user is the first part of USER_ID, before '|'
        val userEmail = userId?.split("|")?.getOrNull(0)?.replace("[", "")
            ?: return Result.failure()

        // An unknown e-mail returns failure, not retry, so WorkManager does not run this request
        // again.
        val user = userRepository.getUserFromEmail(userEmail) ?: return Result.failure()

        Logger2.info("Updating quota for user ${user.uuid}")

        @Suppress("UNCHECKED_CAST")
        when (val result =
            getQuotaUseCase.invoke(GetQuotaUseCase.Args(user, QuotaUpdateFrequency.ALWAYS))) {
            is UseCaseResult.Success -> {
                val oxQuota = result.data
                Logger2.info("Quota updated for user ${user.uuid}")
                return Result.success()
            }
            is UseCaseResult.Error -> {
                val exception = result.throwable
                Logger2.error("Error on updating quota for user ${user.uuid}", exception)
                // Errors also return failure, so a failed refresh is not rescheduled.
                return Result.failure()
            }
            else -> return Result.failure()
        }
    }
}
