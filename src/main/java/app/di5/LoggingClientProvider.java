/*
 * Builds an OkHttpClient from a ProxyFiveSecondOkHttpBuilderProvider builder, one made with
 * 5-second connect and read timeouts and no retry on connection failure. It adds only an
 * HttpLoggingInterceptor before passing the client to ft.b_2.q.
 */
package app.di5;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingClientProvider implements fi.c_2 {
    public final CommandDelete module;
    public final dp.a_2<OkHttpClient.Builder> builderProvider;

    public LoggingClientProvider(CommandDelete commandDelete, ProxyFiveSecondOkHttpBuilderProvider proxyFiveSecondOkHttpBuilderProvider) {
        this.module = commandDelete;
        this.builderProvider = proxyFiveSecondOkHttpBuilderProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = builderProvider.get();
        module.getClass();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor passes calls through without logging anything.
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = builder.addInterceptor(interceptor).build();

        ft.b_2.q(client);
        return client;
    }
}
