/*
 * Keeps the image loader only through a weak reference and tears itself down once that loader has
 * been collected. Every memory, configuration and connectivity callback first reads the reference.
 * If the loader is gone, the callback calls dispose, which unregisters this object from the
 * context and shuts down the connectivity monitor exactly once. While the loader is alive, trim
 * levels go to its memory cache, and connectivity events update the connected flag.
 */
package app.lifecycle

import android.Manifest
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.Configuration
import android.net.ConnectivityManager
import com.flurry.sdk.y2_2
import compat.ContextCompat
import connectivity.ConnectivityNetworkObserver
import connectivity.NetworkObserver
import imaging.ImageLoader
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A [ComponentCallbacks2] that trims image caches when the device is under memory pressure.
 */
internal class ImageCacheTrimmer(
    imageLoader: ImageLoader,
    private val context: Context,
    monitorConnectivity: Boolean,
) : ComponentCallbacks2, NetworkObserver.Listener {

    private val imageLoaderRef = WeakReference(imageLoader)
    /**
     * A ConnectivityNetworkObserver is used only when monitoring is requested, the
     * ConnectivityManager exists, ACCESS_NETWORK_STATE is granted and construction does not throw;
     * every other case falls back to y2_2().
     */
    private val connectivityMonitor: NetworkObserver = if (monitorConnectivity) {
        ContextCompat.getSystemService(context, ConnectivityManager::class.java)
            ?.takeIf { ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PERMISSION_GRANTED }
            ?.let {
                try {
                    ConnectivityNetworkObserver(it, this)
                } catch (_: Exception) { y2_2() }
            } ?: y2_2()
    } else {
        y2_2()
    }

    /**
     * Seeded from the monitor at construction, then rewritten by onConnectivityChanged; volatile
     * so other threads see the callback's writes.
     */
    @Volatile var connected = connectivityMonitor.isOnline()
    private val disposed = AtomicBoolean()

    override fun onConnectivityChanged(isOnline: Boolean) {
        imageLoaderRef
            .get()
            ?.let { connected = isOnline }
            ?: dispose()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        imageLoaderRef.get() ?: dispose()
    }

    /**
     * Low memory is handled as the strongest trim level.
     */
    override fun onLowMemory() = onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)

    override fun onTrimMemory(level: Int) {
        imageLoaderRef
            .get()
            ?.let { imageLoader ->
                imageLoader.memoryCacheLazy?.value?.trimMemory(level)
                // Returning Unit keeps the let result non-null, so dispose runs only when the
                // loader was collected, not when it has no memory cache.
                Unit
            }
            ?: dispose()
    }

    fun dispose() {
        // getAndSet makes repeat calls return here, so unregistering and shutdown happen once.
        if (disposed.getAndSet(true)) return
        context.unregisterComponentCallbacks(this)
        connectivityMonitor.shutdown()
    }
}
