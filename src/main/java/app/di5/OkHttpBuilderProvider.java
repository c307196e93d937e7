/*
 * Makes a new OkHttpClient.Builder with 20-second connect and read timeouts and retries on
 * connection failure turned off. It passes the builder to ft.b_2.q and returns it unbuilt.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class OkHttpBuilderProvider implements fi.c_2 {
    public final AutodiscoveryNetworkModule module;

    public OkHttpBuilderProvider(AutodiscoveryNetworkModule autodiscoveryNetworkModule) {
        this.module = autodiscoveryNetworkModule;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        ft.b_2.q(client);
        return client;
    }
}
