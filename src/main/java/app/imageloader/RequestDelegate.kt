package app.imageloader

import androidx.lifecycle.e_2

/** Handles lifecycle events for a single request. */
internal interface RequestDelegate : e_2 {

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
