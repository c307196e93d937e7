/*
 * Supplies the builder that LoggingClientProvider builds from: a new OkHttpClient.Builder with
 * 5-second connect and read timeouts and no retry on connection failure. It is passed to ft.b_2.q
 * and returned unbuilt.
 */
package app.di5;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public final class ProxyFiveSecondOkHttpBuilderProvider implements fi.c_2 {
    public final CommandDelete module;

    public ProxyFiveSecondOkHttpBuilderProvider(CommandDelete commandDelete) {
        this.module = commandDelete;
    }

    @Override
    public final Object get() {
        module.getClass();
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(5L, TimeUnit.SECONDS)
                .readTimeout(5L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false);

        ft.b_2.q(client);
        return client;
    }
}
