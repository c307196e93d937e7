/*
 * Wraps a map of integer-keyed session values and passes that map to the Caldalin session
 * parameters constructor.
 */
package it.telberio.mpa.tracker

import caldalin.android.sdk.events.eventParams.SessionParameters as CaldalinSessionParameters

data class SessionParameters @JvmOverloads constructor(
    var parameters: Map<Int, String> = mapOf()
) : CaldalinObjectWrapper<CaldalinSessionParameters> {
    override fun toCaldalin(): CaldalinSessionParameters {
        return CaldalinSessionParameters(parameters)
    }
}
