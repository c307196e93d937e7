// Stand-in for the MPA push SDK's log (the SDK is not served by Maven Central): it writes to the
// Android log under the tag "Pusher".
package pusherlog

import android.util.Log

object PusherLog {
    val logger = PusherLogger()

    class PusherLogger {
        fun i(message: String, t: Throwable?) {
            Log.i("Pusher", message, t)
        }
    }
}
