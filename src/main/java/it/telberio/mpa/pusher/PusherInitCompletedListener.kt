/*
 * Callback the app implements to learn the pusher init outcome.
 */
package it.telberio.mpa.pusher

interface PusherInitCompletedListener {

    fun onInitCompleted(success: Boolean, error: Exception?)

}
