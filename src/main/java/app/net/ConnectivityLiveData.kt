package app.net

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import androidx.lifecycle.LiveData
import uv.a_2

object ConnectivityLiveData : LiveData<ConnectivityEvent>() {

    init {
        i(ConnectivityEvent(null))
    }

    /**
     * Above Lollipop the tracked state decides, so a null state gives false.
     */
    fun isWifiConnected(context: Context): Boolean {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            val state = (d() as ConnectivityEvent).state
            return state?.isWifi() == true
        } else {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return cm.activeNetworkInfo?.type == ConnectivityManager.TYPE_WIFI
        }
    }

    fun updateState(event: ConnectivityEvent) {
        i(event)
        val lastEventAvailable = d()?.state?.isAvailable()
        val currentEventAvailable = event.state?.isAvailable()

        // Logs only when availability differs; null and false count as different here.
        if (lastEventAvailable != currentEventAvailable) {
            a_2.a.e("Network is %s", if (currentEventAvailable == true) "available" else "not available")
        }
    }
}
