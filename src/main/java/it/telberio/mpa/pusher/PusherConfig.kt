/*
 * Holds pusher settings and translates them into a MelrerelOptions instance at construction. The
 * nested enums mirror the SDK's own modes and servers, so callers can pick them without touching
 * SDK types. The init block copies the plain fields and maps each enum through an exhaustive when.
 */
package it.telberio.mpa.pusher

import com.melrerel.MelrerelOptions
import com.melrerel.MelrerelOptions.Server.CROC
import com.melrerel.MelrerelOptions.Server.EMC
import com.melrerel.MelrerelOptions.Server.EMC_US
import com.melrerel.MelrerelOptions.Server.L3
import com.melrerel.MelrerelOptions.Server.L3_US
import com.melrerel.MelrerelOptions.Server.TEST
import com.melrerel.MelrerelOptions.Server.TEST_55
import com.melrerel.push.NotificationMode.BACKGROUND_AND_FOREGROUND
import com.melrerel.push.NotificationMode.BACKGROUND_ONLY
import com.melrerel.push.NotificationMode.SILENT_ONLY

/**
 * Copies the settings into a new MelrerelOptions at construction. copy() runs init again, so each
 * copy gets its own options.
 */
data class PusherConfig(val sdkKey: String, val googleProjectId: String, val appID: String,
                        val tenantID: String, val notificationMode: NotificationMode, val server: Server) {
    /**
     * Maps one-to-one onto the Melrerel notification modes in init.
     */
    enum class NotificationMode {
        BACKGROUND_ONLY, SILENT_ONLY, BACKGROUND_AND_FOREGROUND
    }

    enum class LogLevel {
        CLIENT_DEBUG, RELEASE
    }

    /**
     * Maps one-to-one onto the Melrerel servers in init.
     */
    enum class Server {
        L3, L3_US, EMC, EMC_US, CROC, TEST, TEST_55
    }

    /**
     * It is declared in the class body, so it is left out of equals, hashCode, toString and copy
     * parameters. Two configs with equal fields compare equal even though their options objects
     * differ.
     */
    val options = MelrerelOptions()

    /**
     * Must stay below the options declaration, because initializers and init blocks run in source
     * order.
     */
    init {
        options.sdkKey = this.sdkKey
        options.googleProjectId = this.googleProjectId
        options.appID = this.appID
        options.tenantID = this.tenantID
        // Both when expressions are exhaustive, so adding a value to either enum will not compile
        // until it is mapped here.
        options.notificationMode = when (notificationMode) {
            NotificationMode.BACKGROUND_ONLY -> BACKGROUND_ONLY
            NotificationMode.SILENT_ONLY -> SILENT_ONLY
            NotificationMode.BACKGROUND_AND_FOREGROUND -> BACKGROUND_AND_FOREGROUND
        }
        options.server = when (server) {
            Server.L3 -> L3
            Server.L3_US -> L3_US
            Server.EMC -> EMC
            Server.EMC_US -> EMC_US
            Server.CROC -> CROC
            Server.TEST -> TEST
            Server.TEST_55 -> TEST_55
        }
    }
}
