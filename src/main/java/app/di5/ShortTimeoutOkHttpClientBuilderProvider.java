/*
 * Creates a new OkHttpClient.Builder for GravatarNetworkModule with 5-second connect and read
 * timeouts and no retry on connection failure. VirgilioLoggingHttpClientProvider takes this
 * provider type for its builder.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ShortTimeoutOkHttpClientBuilderProvider implements fi.c_2 {
    public final GravatarNetworkModule module;

    public ShortTimeoutOkHttpClientBuilderProvider(GravatarNetworkModule module) {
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
