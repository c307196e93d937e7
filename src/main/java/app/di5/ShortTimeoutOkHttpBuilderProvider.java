/*
 * Supplies the builder behind ContextInterceptingOkHttpClientProvider: a new OkHttpClient.Builder
 * with 10-second connect and read timeouts and no retry on connection failure. It is passed to
 * ft.b_2.q and returned unbuilt.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ShortTimeoutOkHttpBuilderProvider implements fi.c_2 {
    public final CommandSyncListener module;

    public ShortTimeoutOkHttpBuilderProvider(CommandSyncListener commandSyncListener) {
        this.module = commandSyncListener;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        ft.b_2.q(client);
        return client;
    }
}
