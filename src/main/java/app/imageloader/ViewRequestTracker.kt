package app.imageloader

import android.os.Looper
import android.view.View
import androidx.lifecycle.o_2
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/**
 * Tracks the current [ViewRequest] of a [View] and reacts to the view being attached
 * to or detached from its window.
 */
class ViewRequestTracker(val view: View) : View.OnAttachStateChangeListener {

    /**
     * A pending [Job], cancelled when a new request replaces the current one.
     */
    var job: Job? = null
    private var jobStart: ViewRequest? = null

    var delegate: ViewTargetRequestDelegate? = null

    private var isRestored = false

    @Synchronized
    fun track(job: Deferred<ImageResult>): ViewRequest {
        val existing = jobStart
        // The existing request is reused only on the main thread after a reattach restart.
        // Clearing the flag limits that reuse to the first call.
        val success = existing != null &&
            Looper.myLooper() == Looper.getMainLooper() && isRestored
        if (success) {
            isRestored = false
            existing!!.job = job
            return existing
        }

        // Cancel the pending job
        this.job?.cancel()
        this.job = null

        // Any other call cancels the pending job and replaces the tracked request.
        return ViewRequest(view, job).also {
            jobStart = it
        }
    }

    override fun onViewAttachedToWindow(v: View) {
        val delegate = delegate ?: return
        // Set before restarting, so the next main-thread track call reuses the current
        // ViewRequest.
        isRestored = true
        delegate.a.restart(delegate.b)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // This is the same teardown as DisposeJob, but the delegate is kept, so a later attach can
        // restart it.
        delegate?.let { delegate ->
            delegate.e.cancel()
            val target = delegate.c
           if(target is o_2){
               delegate.d.c(target)
           }
            delegate.d.c(delegate)
        }
    }
}
