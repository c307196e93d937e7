/*
 * Success callback that logs how many points were added, then notifies the listener if one was
 * given.
 */
package it.telberio.mpa.geofencer

class LoadPointsSuccessAction(
    private val geofencer: Geofencer,
    private val points: List<GeofencePoint>,
    private val listener: GeofencerInitListener?
) : () -> Unit {

    override fun invoke() {
        geofencer.logger.info("Successfully added ${points.size} geofencePoints")
        listener?.onSuccess()
    }
}
