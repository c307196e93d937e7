// Stand-in for the Mapp push SDK's entry point (com.melrerel.Melrerel; the SDK is not served by
// Maven Central): only the init listener type the push library implements.
package com.melrerel

object Melrerel {
    /** Told once whether the SDK's start went through. */
    interface OnInitCompletedListener {
        fun onInitCompleted(successful: Boolean, failReason: Exception?)
    }
}
