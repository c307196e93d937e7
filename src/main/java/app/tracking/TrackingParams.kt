/*
 * Mutable holder for tracking settings, parameter maps and a page title; all four start as null.
 */
package app.tracking

internal class TrackingParams {
    var settings: TrackingSettings? = null
    var paramsByLabel: Map<PageParameter, String?>? = null
    var paramsByKey: Map<TrackingParamKey, String?>? = null
    var title: String? = null
}
