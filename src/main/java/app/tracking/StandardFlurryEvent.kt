package app.tracking

internal data class StandardFlurryEvent(
    val eventName: FlurryEventName,
    val iolFlurryEventParameter: IOLFlurryEventParameter? = null,
    val customParameters: Map<String, String>? = null
) : FlurryEvent<FlurryEventName>(eventName, iolFlurryEventParameter, customParameters) {

    /**
     * Returns the constructor argument as is, so it is null when none was passed.
     */
    override val parameter: IOLFlurryEventParameter?
        get() = iolFlurryEventParameter
}
