/*
 * Sends a non-null message to AppLogger with the config version, or an empty one without context,
 * only when remoteLoggingResult is true.
 */
package it.iol.mail.backend

import android.content.Context
import it.iol.mail.data.source.local.objects.ConfigImpl
import logging.AppLogger

object LoggerController {

    fun sendLog(context: Context?, message: String?, remoteLoggingResult: Boolean) {
        if (!remoteLoggingResult) return

        message?.let {
            AppLogger.sendLog(
                it,
                hashMapOf("configVersion" to (context?.let { ctx -> ConfigImpl.getVersion(ctx) } ?: ""))
            )
        }
    }
}
