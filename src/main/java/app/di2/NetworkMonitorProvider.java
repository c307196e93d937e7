/*
 * Supplies one of two objects, chosen by the id fixed at construction. Id 0 gives a network
 * monitor picked by the device's API level; any other id gives a SecureDate. The same stored
 * provider feeds both branches.
 */
package app.di2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;

import network.monitor.DefaultNetworkMonitor;
import network.monitor.LegacyNetworkMonitor;
import network.monitor.NetworkCapabilityMonitor;
import is.AppModule;
import app.logincheck.SecureDate;

public final class NetworkMonitorProvider implements fi.c_2 {
    public final dp.a_2 contextProvider;
    /**
     * Chosen once at construction and never changed, so each instance always follows the same
     * branch of get().
     */
    public final int id;
    public final AppModule module;

    public NetworkMonitorProvider(AppModule appModule, dp.a_2 provider, int i) {
        this.id = i;
        this.module = appModule;
        this.contextProvider = provider;
    }

    @Override
    public final Object get() {
        int i = this.id;
        AppModule appModule = this.module;
        dp.a_2 provider = this.contextProvider;
        // For example, API 24 or above gets DefaultNetworkMonitor, API 23 gets
        // NetworkCapabilityMonitor, and API 22 or below gets LegacyNetworkMonitor.
        switch (i) {
            case 0:
                // The provider's value is cast to Context here, so in this branch it must yield a
                // Context or a ClassCastException follows.
                Context context = (Context) provider.get();
                appModule.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Picks the monitor implementation matching the device's API level
                int sdkInt = Build.VERSION.SDK_INT;
                return sdkInt >= 24 ? new DefaultNetworkMonitor(connectivityManager) : sdkInt >= 23 ? new NetworkCapabilityMonitor(connectivityManager) : new LegacyNetworkMonitor(connectivityManager);
            default:
                // Any id other than 0 lands here, so the provider is not called but passed through
                // fi.b_2.a, and that result is handed to SecureDate.
                di.a_2 lazy = fi.b_2.a(provider);
                appModule.getClass();
                return new SecureDate(lazy);
        }
    }
}
