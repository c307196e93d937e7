/*
 * App-wide LiveData holding the latest ConnectivityEvent, written only by publishEvent after the
 * initial null-state value. isOnline reads that value to tell whether Wi-Fi is connected. On
 * Lollipop and older, isOnline asks ConnectivityManager instead.
 */
package it.iol.mail.network.monitoring

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import androidx.lifecycle.LiveData
import timber.log.Timber

object NetworkEvents : LiveData<Event.ConnectivityEvent>() {

    init {
        // postValue takes effect later on the main thread, so value can still be null right after
        // creation, and isOnline treats that as offline.
        postValue(Event.ConnectivityEvent(null))
    }

    fun isOnline(context: Context): Boolean {
        // On newer releases a null state gives false, and both isWifi and isConnected are checked.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val event = value ?: return false
            return event.state != null && event.state.isWifi && event.state.isConnected
        }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        return activeNetwork?.type == ConnectivityManager.TYPE_WIFI
    }

    fun publishEvent(event: Event.ConnectivityEvent) {
        postValue(event)
        // Because postValue is deferred, value here normally still holds the previous event. The
        // log line therefore appears only when connectivity flips, for example from a null state
        // to a connected one.
        if (this.value?.state?.isConnected != event.state?.isConnected) {
            Timber.i("Network is %s", if (event.state?.isConnected == true) "available" else "not available")
        }
    }

}
