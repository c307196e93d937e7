/*
 * Gives LiberoNetworkModule a new OkHttpClient.Builder with 5-second connect and read timeouts, no
 * retry on failed connections, and no redirect following, so a 3xx response is returned as is. It
 * stays unbuilt for LiberoInterceptedHttpClientProvider to extend.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class LiberoHttpClientBuilderProvider implements fi.c_2 {
    public final LiberoNetworkModule module;

    public LiberoHttpClientBuilderProvider(LiberoNetworkModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        module.getClass();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .followRedirects(false)
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);
        ft.b_2.q(clientBuilder);
        return clientBuilder;
    }
}
