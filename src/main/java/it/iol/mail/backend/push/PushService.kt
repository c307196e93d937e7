/*
 * Runs push as a long-lived foreground service. Each start posts the idle notification, marks the
 * shared ChannelSetup state as running under ChannelSetup.lock and initializes the PushController.
 * Destroying the service clears that flag under the same lock.
 */
package it.iol.mail.backend.push

import android.content.Intent
import android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import dagger.Lazy
import dagger.android.DaggerService
import it.iol.mail.R
import javax.inject.Inject
import app.notification.ChannelSetup
import app.push.PushController

/**
 * Entry point for the background push service.
 */
class PushService : DaggerService() {

    @Inject
    lateinit var workerProvider: Lazy<PushController>

    @Inject
    lateinit var pushStateProvider: Lazy<ChannelSetup>

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // This needs no injected fields, so it can run before super.onCreate performs injection.
        startForegroundNotification()
        super.onCreate()
    }

    override fun onDestroy() {
        val pushState = pushStateProvider.get()
        // The flag is shared state, so it is written under the same lock that other ChannelSetup
        // users hold.
        synchronized(ChannelSetup.lock) {
            pushState.isServiceRunning = false
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This is repeated on every start because a service started with startForegroundService
        // must call startForeground soon after each start.
        startForegroundNotification()
        super.onStartCommand(intent, flags, startId)

        val pushState = pushStateProvider.get()
        synchronized(ChannelSetup.lock) {
            pushState.isServiceRunning = true
        }
        workerProvider.get().initialize()

        // START_STICKY asks the system to recreate the service after it is killed, which marks the
        // state running again.
        return START_STICKY
    }

    private fun startForegroundNotification() {
        val context = applicationContext
        val notification = synchronized(ChannelSetup.lock) {
            ChannelSetup.IdleServiceNotification
                .createIdleNotification(context, R.string.push_service_title_one_account)
        }

        // From Android Q the service type is passed explicitly, and it has to match the foreground
        // type declared for the service.
        if (SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(102, notification, FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(102, notification)
        }
    }
}
