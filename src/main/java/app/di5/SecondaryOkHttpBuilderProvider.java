/*
 * Returns a fresh, unbuilt OkHttpClient.Builder with 20-second connect and read timeouts, after
 * handing it to ft.b_2.q. Retry on connection failure is off, so such failures surface to the
 * caller.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class SecondaryOkHttpBuilderProvider implements fi.c_2 {
    public final SecondaryNetworkModule module;

    public SecondaryOkHttpBuilderProvider(SecondaryNetworkModule secondaryNetworkModule) {
        this.module = secondaryNetworkModule;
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
