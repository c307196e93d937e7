// Stand-in for the Mapp push SDK's in-app inbox callback (the SDK is not served by Maven Central):
// the listener type the push library implements; with no push server, no inbox is fetched.
package com.melrerel.internal.inapp.model

class InAppInboxCallback {
    interface onInAppInboxMessagesReceived {
        fun onInAppInboxMessages(messages: MutableList<APXInboxMessage>?)
        fun onInAppInboxMessage(apxInboxMessage: APXInboxMessage?)
    }
}
