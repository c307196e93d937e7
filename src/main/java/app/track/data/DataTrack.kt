package app.track.data

/**
 * Both fields are nullable, so a track may lack a request or custom params.
 */
data class DataTrack(val trackRequest: TrackRequest?, val customParams: List<CustomParam>?) {
}
