/*
 * Supplies a fresh OkHttpClient.Builder for RemoteConfigNetworkModule with 5-second connect and
 * read timeouts and no automatic retry on connection failure. It is returned unbuilt so consumers
 * can still add interceptors.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class DefaultTimeoutOkHttpClientBuilderProvider implements fi.c_2 {
    public final RemoteConfigNetworkModule module;

    public DefaultTimeoutOkHttpClientBuilderProvider(RemoteConfigNetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        ft.b_2.q(clientBuilder);
        return clientBuilder;
    }
}
