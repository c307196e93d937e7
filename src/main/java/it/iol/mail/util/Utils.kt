/*
 * Groups mail-app helpers as companion functions that share no state. clearCache deletes old
 * temporary files on the IO dispatcher while holding the Utility lock. It then posts to the main
 * looper to clear the WebView cache and suspends until that post has run. createUser builds an
 * IMAP User whose hosts and ports come from ConfigImpl for the given type. toConnectionSecurity
 * maps a security string to a ConnectionSecurity, and clearBadgeCount broadcasts zero badge
 * counts.
 */
package it.iol.mail.util

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import com.melletix.k9.mail.ConnectionSecurity
import it.iol.mail.backend.message.Utility
import it.iol.mail.data.source.local.database.entities.User
import it.iol.mail.data.source.local.objects.ConfigImpl
import it.iol.shortcutbadger.ShortcutBadgeException
import it.iol.shortcutbadger.util.BroadcastHelper
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class Utils {

    companion object {

        /**
         * sharePendingWhiteListFiles names attachment temp files to keep whatever their age, and
         * null spares none. The function returns only after both the IO deletion and the
         * main-thread WebView clear have finished.
         */
        suspend fun clearCache(context: Context, sharePendingWhiteListFiles: List<String>?) {
            // Removes the WebView databases and the stale temporary body and attachment files from the cache dir
            withContext(Dispatchers.IO) {
                context.deleteDatabase("webview.db")
                context.deleteDatabase("webviewCache.db")
                // Deletion is serialized with any other code that synchronizes on the Utility
                // object, so the two never run at the same time.
                synchronized(Utility) {
                    // listFiles returns null when the directory cannot be listed, and then nothing
                    // is deleted.
                    val files = context.cacheDir.listFiles()
                    if (files != null) {
                        // Ages are compared in whole seconds, so a file last modified at 1000 s is
                        // deleted once now reaches 1120 s.
                        val now = System.currentTimeMillis() / 1000
                        for (file in files) {
                            if (file.isFile && file.name.startsWith("body") && file.extension.equals("tmp", ignoreCase = true)) {
                                if (now >= file.lastModified() / 1000 + 2 * 60) { // wait 2 minutes
                                    file.delete()
                                }
                            } else if (file.isFile && file.name.startsWith("attachment") && file.extension.equals("tmp", ignoreCase = true)) {
                                // Attachment files must also be absent from the whitelist, and the
                                // match uses the bare file name rather than the full path.
                                if (now >= file.lastModified() / 1000 + 2 * 60 && !(sharePendingWhiteListFiles != null && sharePendingWhiteListFiles.contains(file.name))) { // wait 2 minutes
                                    file.delete()
                                }
                            }
                        }
                    }
                }
            }
            // A WebView must be created on the main thread, so the clear is posted to the main
            // looper and the coroutine waits for that block to resume it.
            suspendCancellableCoroutine<Unit> {
                Handler(Looper.getMainLooper()).post {
                    try {
                        // The application context is used here instead of the caller's context.
                        WebView(context.applicationContext).clearCache(true)
                    } catch (e: Exception) {
                        // A failure to clear the WebView cache is ignored.
                    }
                    // Resume runs after the try/catch, so a WebView failure still lets clearCache
                    // return.
                    it.resume(Unit)
                }
            }
        }

        /**
         * A one-method listener that delivers a single result of type T.
         */
        interface Callback<T> {

            fun onResult(result: T)
        }

        /**
         * name is the lowercased username, while email keeps its original casing. uid is a fresh
         * random UUID, so repeated calls produce distinct users. type selects the ConfigImpl hosts
         * and ports and is also stored as hashAccount.
         */
        fun createUser(
            username: String,
            password: String,
            type: Int,
            context: Context?,
            stared: Boolean,
            accountInactive: Boolean,
        ): User {
            val config = ConfigImpl
            return if (type == 0) {
                User(
                    name = username.lowercase(),
                    email = username,
                    stared = stared,
                    uid = UUID.randomUUID().toString(),
                    protocolIn = "imap",
                    incoming = config.getIncomingServer(type, context),
                    outgoing = config.getOutgoingServer(type, context),
                    serverType = 2,
                    accountType = 1,
                    hashAccount = type,
                    incoming_port = config.getIncomingPort(type, context),
                    outgoing_port = config.getOutgoingPort(type, context),
                    on_connection_in = 2,
                    accountInactive = accountInactive,
                )
            } else {
                User(
                    name = username.lowercase(),
                    email = username,
                    stared = stared,
                    uid = UUID.randomUUID().toString(),
                    protocolIn = "imap",
                    incoming = config.getIncomingServer(type, context),
                    outgoing = config.getOutgoingServer(type, context),
                    serverType = 2,
                    accountType = 1,
                    hashAccount = type,
                    incoming_port = config.getIncomingPort(type, context),
                    outgoing_port = config.getOutgoingPort(type, context),
                    on_connection_in = 2,
                    accountInactive = accountInactive,
                )
            }
        }

        /**
         * Matching ignores case. Any unrecognized value, including an empty string, falls back to
         * NONE just like "plain": "ssl" gives SSL_TLS_REQUIRED, while "TLS" gives NONE.
         */
        fun toConnectionSecurity(sec: String): ConnectionSecurity {
            return when {
                sec.equals("plain", true) -> ConnectionSecurity.NONE
                sec.equals("SSL", true) -> ConnectionSecurity.SSL_TLS_REQUIRED
                sec.equals("STARTTLS", true) -> ConnectionSecurity.STARTTLS_REQUIRED
                else -> ConnectionSecurity.NONE
            }
        }

        /**
         * Sends two broadcasts with badge_count 0, one for each activity class name. If the first
         * send throws, the second is never sent.
         */
        @Throws(ShortcutBadgeException::class)
        fun clearBadgeCount(context: Context) { // resets the badge for both launcher activity class names
            val badgeCountIntent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            badgeCountIntent.putExtra("badge_count", 0)
            badgeCountIntent.putExtra("badge_count_package_name", context.packageName)
            badgeCountIntent.putExtra("badge_count_class_name", "com.bravolio.mail.start.StartActivity")
            BroadcastHelper.sendIntent(context, badgeCountIntent)

            val badgeCountIntentSplash = Intent("android.intent.action.BADGE_COUNT_UPDATE")
            badgeCountIntentSplash.putExtra("badge_count", 0)
            badgeCountIntentSplash.putExtra("badge_count_package_name", context.packageName)
            badgeCountIntentSplash.putExtra("badge_count_class_name", "it.iol.mail.ui.splash.SplashActivity")
            BroadcastHelper.sendIntent(context, badgeCountIntentSplash)
        }
    }
}
