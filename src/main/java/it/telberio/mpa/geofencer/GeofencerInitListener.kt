/*
 * Callback that reports whether geofence setup succeeded or failed.
 */
package it.telberio.mpa.geofencer

interface GeofencerInitListener {

    fun onSuccess()

    /**
     * The exception may be absent, so callers can report errors without a cause.
     */
    fun onError(exception: Exception? = null)

}
