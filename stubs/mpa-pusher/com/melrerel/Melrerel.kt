// Stand-in for the Mapp push SDK's entry point (com.melrerel.Melrerel; the SDK is not served by
// Maven Central): the init listener type the push library implements, and the user attribute calls
// (with no push service, an attribute is kept in the process, in pushercalls.PusherAttributes).
package com.melrerel

import it.telberio.mpa.pusher.RequestStatus
import java.util.Date
import pushercalls.PusherAttributes

object Melrerel {
    fun instance(): Melrerel = this

    fun setAttribute(name: String, value: Boolean): RequestStatus = store(name, value)

    fun setAttribute(name: String, value: Date): RequestStatus = store(name, value)

    private fun store(name: String, value: Any): RequestStatus {
        PusherAttributes.values[name] = value
        return RequestStatus.SUCCESS
    }

    /** Told once whether the SDK's start went through. */
    interface OnInitCompletedListener {
        fun onInitCompleted(successful: Boolean, failReason: Exception?)
    }
}
