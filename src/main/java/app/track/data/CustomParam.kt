/*
 * One key/value parameter, linked by trackId to a track request.
 */
package app.track.data

data class CustomParam(val customParamId: Long, val trackId: Long, val paramKey: String?, val paramValue: String?) {
}
