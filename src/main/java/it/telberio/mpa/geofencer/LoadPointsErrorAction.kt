/*
 * Error callback that logs the failure through the Geofencer's logger, then forwards the
 * exception, which may be null, to the optional listener.
 */
package it.telberio.mpa.geofencer

class LoadPointsErrorAction(
    private val geofencer: Geofencer,
    private val listener: GeofencerInitListener?
) : (Exception?) -> Unit {
    override fun invoke(e: Exception?) {
        geofencer.logger.error("Error while add geofencePoint - $e")
        listener?.onError(e)
    }
}
