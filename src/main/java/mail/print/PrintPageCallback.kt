/*
 * Serves three unrelated callbacks from one class, casting its two untyped constructor values
 * differently for each. A scroll change is forwarded to the privacy disclosure dialog. A finished
 * page prints the stored message web view. A task continuation applies a command to the task's
 * result. Callers must pass values of the types each callback expects, or the casts throw when the
 * callback fires.
 */
package mail.print

import android.print.PrintAttributes
import android.print.PrintManager
import androidx.core.widget.NestedScrollView
import it.iol.mail.backend.mailstore.MessageViewInfo
import app.message.loader.MessageHtmlUtils
import app.message.loader.PrintJobNotifier
import app.util.Command
import app.util.TaskResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import it.iol.mail.R
import it.iol.mail.ui.base.BaseActivity
import it.iol.mail.ui.maildetail.view.OnPageFinishedListener
import it.iol.mail.ui.privacydisclosure.PrivacyDisclosureDialogFragment
import java.text.SimpleDateFormat
import kotlin.jvm.internal.z_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.trimSubstring

/**
 * Shared implementation of several callbacks; each one reads the values it needs
 * from [classObject] and [classArg].
 */
class PrintPageCallback(val classObject: Any?, val classArg: Any?) :
    Continuation<Any?, Task<Any?>>, OnPageFinishedListener, NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Forwards every scroll value unchanged, together with the dialog and the NestedScrollView
        // taken from classArg.
        PrivacyDisclosureDialogFragment.onScrollChanged(
            classObject as PrivacyDisclosureDialogFragment,
            classArg as NestedScrollView,
            view,
            scrollX,
            scrollY,
            oldScrollX,
            oldScrollY
        )
    }

    override fun onPageFinished() {
        val activity = classObject as BaseActivity
        val messageViewInfo = classArg as MessageViewInfo
        // Without a stored web view nothing is printed, yet the field is still cleared below.
        val webView = MessageHtmlUtils.webView
        if (webView != null) {
            // A missing service, or one that is not a PrintManager, skips printing without any
            // message.
            val systemService = activity.getSystemService("print")
            val printManager = if (systemService is PrintManager) systemService else null
            if (printManager != null) {
                var subject = messageViewInfo.subject
                // Null or empty subjects become the localized default; one longer than 40
                // characters is cut to its first 40, so a 55-character subject keeps 40.
                if (subject == null) {
                    subject = activity.getString(R.string.no_subject_default_value)
                } else if (subject.length == 0) {
                    subject = activity.getString(R.string.no_subject_default_value)
                } else if (subject.length > 40) {
                    subject = subject.trimSubstring(0, 40)
                }
                // The hh pattern is a 12-hour clock without AM/PM, so prints at the same minute
                // twelve hours apart on one day share a suffix.
                val jobName = subject + "_" + SimpleDateFormat("hh_mm_dd-MMMM-yyyy").format(messageViewInfo.message.date)
                val printDocumentAdapter = webView.createPrintDocumentAdapter(jobName)
                val printJob = printManager.print(jobName, printDocumentAdapter, PrintAttributes.Builder().build())
                if (printJob != null) {
                    val alreadyRead = z_2()
                    val notificationHandler = z_2()
                    // Launched in a new main-thread scope that is not tied to the activity, with
                    // two fresh z_2 objects.
                    CoroutineScope(Dispatchers.Main).launch(
                        block = PrintJobNotifier(notificationHandler, activity, alreadyRead, printJob, null)
                    )
                }
            }
        }

        // Cleared on every path so later prints do not reuse this view.
        MessageHtmlUtils.webView = null
    }

    override fun then(task: Task<Any?>): Task<Any?> {
        val runner = classObject as CommandTaskRunner
        val command = classArg as Command
        // Reading task.result throws if the task failed; otherwise the result is processed with
        // the command and the runner's target and returned as an already completed task.
        return Tasks.forResult((task.result as TaskResult).process(command, runner.target))
    }
}
