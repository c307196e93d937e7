/*
 * Stops in-progress message downloads for the user on an IO coroutine, then clears the pending and
 * downloaded ids and publishes the cleared values.
 */
package it.iol.mail.ui.searchresultmail

import androidx.lifecycle.viewModelScope
import it.iol.mail.data.source.local.database.entities.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.concurrent.CountDownLatch

fun SearchResultMailViewModel.cancelDownload(user: User) {
    // cancel download job
    viewModelScope.launch(Dispatchers.IO) {
        // When isFirstSearch is true, the stop-and-wait steps are skipped and only the reset below
        // runs.
        if (!isFirstSearch) {
            Timber.d("*------ await complete")
            // A fresh latch is made on each cancel, and the await near the end blocks this IO
            // thread until it reaches zero.
            cancelLatch = CountDownLatch(1)

            downloadedMessageId?.let {
                try {
                    // The stop is requested before the await, so the job is asked to end early
                    // instead of running to completion.
                    mailEngine.stopDownload(it.toLong(), user)
                    downloadJob?.await()
                } catch (e: Exception) {
                }
            }

            pendingMessageIds?.let {
                try {
                    it.forEach { id ->
                        mailEngine.stopDownload(id.toLong(), user)
                    }

                    // All stop requests go out first and only then is each job awaited, so the
                    // downloads wind down together.
                    downloadJobs?.forEach { job -> job.await() }
                } catch (e: Exception) {
                }
            }

            cancelLatch?.await()
            delay(500)
        }

        pendingMessageIds = null
        downloadedMessageId = null
        downloadJobs = null

        mutablePendingIds.value = null
        // downloadedMessageId was just set to null, so null is published here.
        mutableDownloadedId.value = downloadedMessageId
    }
}
