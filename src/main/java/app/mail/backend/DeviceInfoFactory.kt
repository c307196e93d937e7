/*
 * Builds the ClientInfo describing this device: osVersion is the Android SDK level as text, and
 * environment is the manufacturer and model joined by one space.
 */
package app.mail.backend

import mail.imap.operation.ClientInfo

object DeviceInfoFactory {
    @JvmStatic
    fun buildDeviceInfo(): ClientInfo {
        return ClientInfo(
            osVersion = android.os.Build.VERSION.SDK_INT.toString(),
            environment = "${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}",
            extraProperties = null,
        )
    }
}
