/*
 * Builds an OkHttpClient from the injected builder. An AutodiscoveryInterceptor, made from the
 * module and the context, is added ahead of an HttpLoggingInterceptor at Level.NONE. The client
 * then goes to ft.b_2.q and is returned.
 */
package app.di5;

import android.content.Context;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class InterceptingOkHttpClientProvider implements fi.c_2 {
    public final AutodiscoveryNetworkModule module;
    public final dp.a_2<OkHttpClient.Builder> builderProvider;
    public final dp.a_2<Context> contextProvider;

    public InterceptingOkHttpClientProvider(AutodiscoveryNetworkModule autodiscoveryNetworkModule, dp.a_2<OkHttpClient.Builder> provider, dp.a_2<Context> context) {
        this.module = autodiscoveryNetworkModule;
        this.builderProvider = provider;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = builderProvider.get();
        // Both inputs are fetched on every get(), so each client gets its own
        // AutodiscoveryInterceptor instance. addInterceptor changes the fetched builder itself.
        Context context = contextProvider.get();
        module.getClass();

        OkHttpClient.Builder clientBuilder = builder.addInterceptor(new AutodiscoveryInterceptor(module, context));

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = clientBuilder.addInterceptor(interceptor).build();

        ft.b_2.q(client);
        return client;
    }
}
