/*
 * Pairs a Flurry event name with an optional parameter and a custom string map, and exposes that
 * parameter through the base class's overridden property.
 */
package app.tracking

internal data class StandardFlurryEvent(
    override val eventName: FlurryEventName,
    val eventParameter: IOLFlurryEventParameter? = null,
    override val customParameters: Map<String, String>? = null
) : FlurryEvent<FlurryEventName>(eventName, eventParameter, customParameters) {

    override val parameter: IOLFlurryEventParameter?
        get() = eventParameter
}
