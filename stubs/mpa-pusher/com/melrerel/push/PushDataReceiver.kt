// Stand-in for the Mapp push SDK's push receiver (com.melrerel.push.PushDataReceiver; the SDK is
// not served by Maven Central). As the SDK's receiver does, it hands the PushData of the
// broadcast's "com.melrerel.push.PUSH_DATA" extra to the hook of its action; with no push
// service here, only the app's own broadcasts reach it.
package com.melrerel.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class PushDataReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val pushData = intent.getParcelableExtra<PushData>("com.melrerel.push.PUSH_DATA") ?: return
        when (intent.action) {
            "com.melrerel.PUSH_RECEIVED" -> onPushReceived(pushData)
            "com.melrerel.PUSH_SILENT" -> onSilentPush(pushData)
            "com.melrerel.PUSH_OPENED" -> onPushOpened(pushData)
            "com.melrerel.PUSH_DISMISSED" -> onPushDismissed(pushData)
        }
    }

    open fun onPushReceived(pushData: PushData) {}
    open fun onPushOpened(pushData: PushData) {}
    open fun onPushDismissed(pushData: PushData) {}
    open fun onSilentPush(pushData: PushData) {}
}
