package app.imageloader

import androidx.lifecycle.DefaultLifecycleObserver

/** Handles lifecycle events for a single request. */
internal interface RequestDelegate : DefaultLifecycleObserver {

    fun start()

    /**
     * Mark this request as completed.
     */
    fun complete()

    /**
     * Ends this delegate's handling of the request's lifecycle events.
     */
    fun dispose()

}
