/*
 * Polls an Android PrintJob once per second on the IO dispatcher until it is completed, failed or
 * canceled, writing the outcome into two Ref.BooleanRef holders owned by the caller. When the job
 * ends, run shows a toast only if isPdf is true, which on completion or failure means the
 * printer's local id contains "PDF". The caller can read both refs after run returns.
 */
package app.message.loader

import android.print.PrintJob
import android.print.PrintJobInfo
import android.widget.Toast
import it.iol.mail.R
import it.iol.mail.ui.base.BaseActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrintJobNotifier(
    private val isPdf: Ref.BooleanRef,
    private val activity: BaseActivity,
    private val completed: Ref.BooleanRef,
    private val printJob: PrintJob
) {
    /**
     * Suspends until polling ends; the toasts after join run in the caller's coroutine context, so
     * call this from a main-thread scope.
     */
    suspend fun run(coroutineScope: CoroutineScope) {
        val job = coroutineScope.launch(Dispatchers.IO) {
            while (true) {
                // printJob.info is read again on every pass, so each check sees the current state.
                when (printJob.info.state) {
                    PrintJobInfo.STATE_COMPLETED -> {
                        // Print job completed
                        completed.element = true
                        isPdf.element =
                            printJob.info.printerId?.localId?.contains("PDF") ?: false
                        break
                    }

                    PrintJobInfo.STATE_FAILED -> {
                        // Print job failed
                        completed.element = false
                        isPdf.element =
                            printJob.info.printerId?.localId?.contains("PDF") ?: false
                        break
                    }

                    // Cancellation leaves isPdf untouched, so whatever value the caller put in it
                    // before run decides whether the error toast appears.
                    PrintJobInfo.STATE_CANCELED -> {
                        // Print job cancelled
                        completed.element = false
                        break
                    }

                    else -> {
                        // Print job is still in progress
                        delay(1000) // Wait for 1 second before checking again
                    }
                }
            }
        }
        job.join()
        if (isPdf.element) {
            // Only jobs printed to PDF report their outcome
            if (completed.element) {
                Toast.makeText(
                    activity,
                    activity.messagesManager.getMessage(R.string.mail_detail_snackbar_save_pdf_success),
                    Toast.LENGTH_LONG
                )
                    .show()
            } else {
                Toast.makeText(
                    activity,
                    activity.messagesManager.getMessage(R.string.mail_detail_snackbar_error_save_pdf),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}
