/*
 * Prints the message's web view once its page has loaded and reports when a save to PDF ends.
 * onPageFinished takes the MessageWebView shared through Utility.webView, builds a job name, hands
 * a print adapter to the system PrintManager and stores the job in Utility.printJob. A coroutine
 * polls the job state once a second on a background dispatcher. Back on the main thread it shows a
 * success or error toast only when the job ended on a printer whose local id contains "PDF", then
 * clears Utility.printJob. Utility.webView must be set before the page finishes, and it is cleared
 * on every return path.
 */
package it.iol.mail.backend.message

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintJobInfo
import android.print.PrintManager
import android.widget.Toast
import it.iol.mail.backend.mailstore.MessageViewInfo
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.maildetail.view.OnPageFinishedListener
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the activity, used for the print service, strings and toasts, and the message whose text
 * and sent date name the print job.
 */
class OpenPrintPdfListener(
        private val activity: BaseActivity,
        private val messageInfo: MessageViewInfo
): OnPageFinishedListener {
    override fun onPageFinished() {
        val webView = Utility.webView
        if (webView == null) {
            Utility.webView = null
            return
        }
        val printManager = activity.getSystemService(Context.PRINT_SERVICE) as? PrintManager
        
        if (printManager != null) {
            // The name is the message's htmlText cut to its first PRINT_MAX_LENGTH (40) characters
            // when longer, or a default string when null or empty. "_" and the sent date follow,
            // as 12-hour hour, minutes, day, full month name and year.
            val job: String = when {
                messageInfo.htmlText.isNullOrEmpty()           -> activity.messagesManager.getString("no_subject.default_value")
                messageInfo.htmlText.length > PRINT_MAX_LENGTH -> messageInfo.htmlText.substring(0, PRINT_MAX_LENGTH)
                else                                           -> messageInfo.htmlText
            } + "_" + SimpleDateFormat("hh_mm_dd-MMMM-yyyy").format(messageInfo.localMessage.sentDate)
            
            val printAdapter = webView.createPrintDocumentAdapter(job)
            val localPrintJob = printManager.print(job, printAdapter, PrintAttributes.Builder().build())
            Utility.printJob = localPrintJob
            // print can return null, in which case no polling starts.
            if (localPrintJob != null) {
                var successful = false
                var checkFilename = false
                CoroutineScope(Dispatchers.Main).launch {
                    val await = async(Dispatchers.Default) {
                        // print dialog checking
                        while (true) {
                            // Only the three final states end the loop; any other state waits a
                            // second and asks again until the job reaches one of them.
                            when (localPrintJob.info.state) {
                                PrintJobInfo.STATE_COMPLETED -> {
                                    successful = true
                                    // only report the result when the job went to the PDF printer
                                    checkFilename = localPrintJob.info.printerId?.localId?.contains("PDF") ?: false
                                    break
                                }
                                PrintJobInfo.STATE_FAILED -> {
                                    successful = false
                                    checkFilename = localPrintJob.info.printerId?.localId?.contains("PDF") ?: false
                                    break
                                }
                                // A cancelled job leaves checkFilename false, so no toast appears.
                                PrintJobInfo.STATE_CANCELED -> {
                                    successful = false
                                    break
                                }
                                else -> {
                                }
                            }
                            delay(1000)
                        }
                    }
                    // Waiting here resumes on the main dispatcher, where the flags written by the
                    // polling loop are read and toasts can be shown.
                    await.await()
                    
                    if (checkFilename) {
                        if (successful) {
                            Toast.makeText(
                                activity,
                                activity.messagesManager.getString("mail_detail.snackbar.save_pdf_success"),
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(
                                activity,
                                activity.messagesManager.getErrorString("mail_detail.snackbar.error_save_pdf"),
                                Toast.LENGTH_LONG
                            ).show()

                        }
                    }
                    Utility.printJob = null
                }
            }
        }
        // Cleared right away even while polling goes on; the adapter was already created from the
        // view.
        Utility.webView = null
    }

    companion object {
        const val PRINT_MAX_LENGTH: Int = 40
    }
}
