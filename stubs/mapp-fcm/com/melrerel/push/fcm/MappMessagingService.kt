// Stand-in for the Mapp (push SDK) FCM handler, com.melrerel.push.fcm.MappMessagingService, which
// Maven Central does not serve. Only the members the app calls. The real SDK shows its own push
// campaigns (messages with the "p" key) and registers the device token with the Mapp server;
// there is no Mapp server here, so a campaign message is read into the SDK's push data (its
// PushDataFactory) and only logged, and the token is kept in memory for the process.
package com.melrerel.push.fcm

import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import com.melrerel.internal.push.PushDataFactory

class MappMessagingService {

    fun onMessageReceived(message: RemoteMessage) {
        Log.i(TAG, "Mapp push " + PushDataFactory().createFCM(message) + " not shown: no Mapp service")
    }

    fun onNewToken(token: String) {
        lastToken = token
    }

    companion object {
        private const val TAG = "MappMessagingService"

        /** The last token FCM handed over in this process. */
        @Volatile
        var lastToken: String? = null
            private set
    }
}
