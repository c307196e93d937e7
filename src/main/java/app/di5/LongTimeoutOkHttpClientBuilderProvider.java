/*
 * Returns a new OkHttpClient.Builder for ConfigNetworkModule with 30-second connect and read
 * timeouts, six times the 5 seconds used by the other timeout-setting builders. Retry on
 * connection failure is turned off.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class LongTimeoutOkHttpClientBuilderProvider implements fi.c_2 {
    public final ConfigNetworkModule module;

    public LongTimeoutOkHttpClientBuilderProvider(ConfigNetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        ft.b_2.q(clientBuilder);
        return clientBuilder;
    }
}
