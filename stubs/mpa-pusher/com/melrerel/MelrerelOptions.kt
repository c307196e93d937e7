// Stand-in for the Mapp push SDK's init options (com.melrerel.MelrerelOptions; the SDK is not
// served by Maven Central): only the settings PusherConfig fills. There is no push server here,
// so nothing reads them to register.
package com.melrerel

import com.melrerel.push.NotificationMode

class MelrerelOptions {
    var sdkKey: String? = null
    var googleProjectId: String? = null
    var appID: String? = null
    var tenantID: String? = null
    var notificationMode: NotificationMode = NotificationMode.BACKGROUND_ONLY
    var server: Server = Server.L3

    /** The push service's server farms. */
    enum class Server { L3, L3_US, EMC, EMC_US, CROC, TEST, TEST_55 }
}
