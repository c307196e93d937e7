/*
 * Builds the client behind HeaderRetrofitBuilderProvider. It takes a builder from
 * ShortTimeoutOkHttpBuilderProvider, which sets 10-second connect and read timeouts. It adds a
 * TokenServiceInterceptor made from the module and the context, then an HttpLoggingInterceptor at
 * Level.NONE, builds the client and passes it to ft.b_2.q.
 */
package app.di5;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ContextInterceptingOkHttpClientProvider implements fi.c_2 {
    public final CommandSyncListener module;
    public final dp.a_2<OkHttpClient.Builder> builderProvider;
    public final dp.a_2<Context> contextProvider;

    public ContextInterceptingOkHttpClientProvider(CommandSyncListener commandSyncListener, ShortTimeoutOkHttpBuilderProvider shortTimeoutOkHttpBuilderProvider, dp.a_2 context) {
        this.module = commandSyncListener;
        this.builderProvider = shortTimeoutOkHttpBuilderProvider;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = builderProvider.get();
        Context context = contextProvider.get();
        module.getClass();

        // OkHttp runs application interceptors in the order they are added, so
        // TokenServiceInterceptor sees each request before the logging interceptor does.
        OkHttpClient.Builder clientBuilder = builder.addInterceptor(new TokenServiceInterceptor(module, context));

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = clientBuilder.addInterceptor(interceptor).build();

        ft.b_2.q(client);
        return client;
    }
}
