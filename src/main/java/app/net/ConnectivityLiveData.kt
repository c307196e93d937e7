/*
 * Process-wide LiveData of ConnectivityEvent values, seeded with a null-state event and fed by
 * NetworkMonitor and NetworkEventHandler.
 */
package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.LiveData
import timber.log.Timber

object ConnectivityLiveData : LiveData<ConnectivityEvent>() {

    init {
        postValue(ConnectivityEvent(null))
    }

    fun isWifiConnected(context: Context): Boolean {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val state = value?.state
            return state?.isWifi() == true
        } else {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
        }
    }

    fun updateState(event: ConnectivityEvent) {
        // postValue only schedules the update on the main thread, so value read next still holds
        // the earlier event; the log fires when availability differs, with a null state counting
        // as not available.
        postValue(event)
        val lastEventAvailable = value?.state?.isAvailable()
        val currentEventAvailable = event.state?.isAvailable()

        if (lastEventAvailable != currentEventAvailable) {
            Timber.d("Network is %s", if (currentEventAvailable == true) "available" else "not available")
        }
    }
}
