package it.iol.mail.ui.main

import android.content.Context
import it.iol.mail.data.source.local.objects.ConfigImpl
import logging.AppLogger

/**
 * Sends the app log to the IOL logger under [log] (the account the log is about), with the
 * config version as sendUatLog does.
 */
internal fun MainViewModel.sendToIOLLoggerTask(log: String, context: Context) {
    val payload = hashMapOf<String, Any>("configVersion" to (ConfigImpl.getVersion(context) ?: ""))
    AppLogger.sendLog(log, payload)
}
