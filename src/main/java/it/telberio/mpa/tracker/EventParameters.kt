/*
 * Wraps a map of numbered custom parameters and passes it unchanged to the SDK event parameters on
 * conversion.
 */
package it.telberio.mpa.tracker

import caldalin.android.sdk.events.eventParams.EventParameters as SdkEventParameters

data class EventParameters @JvmOverloads constructor(
        var customParameters: Map<Int, String> = emptyMap()
) :
    CaldalinObjectWrapper<SdkEventParameters> {
    override fun toCaldalin(): SdkEventParameters = SdkEventParameters(customParameters)
}
