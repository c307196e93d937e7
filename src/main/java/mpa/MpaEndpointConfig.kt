package mpa

/**
 * Where the MPA tracker reports: the track ids of the app and the tracking domain.
 */
data class MpaEndpointConfig(
    val trackIds: List<String>,
    val trackDomain: String,
)
