/*
 * Produces an OkHttpClient with a disk response cache in the Context's cache directory and one
 * CacheControlInterceptor registered at two levels. The builder comes from
 * SecondaryOkHttpBuilderProvider, as the constructor's parameter type requires. A logger is
 * attached but set to NONE.
 */
package app.di5;

import android.content.Context;

import it.iol.mail.di.splash.network.InfoAppNetworkModule;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class CacheHttpClientProvider implements fi.c_2 {
    public final InfoAppNetworkModule module;
    public final dp.a_2<OkHttpClient.Builder> clientBuilderProvider;
    public final dp.a_2<Context> contextProvider;

    public CacheHttpClientProvider(InfoAppNetworkModule module, SecondaryOkHttpBuilderProvider clientBuilderProvider, dp.a_2 contextProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder clientBuilder = clientBuilderProvider.get();
        Context context = contextProvider.get();
        module.getClass();
        // 5 MiB response cache
        Cache cache = new Cache(context.getCacheDir(), 5242880L);
        CacheControlInterceptor cacheHandler = new CacheControlInterceptor(module, context);
        // The same interceptor instance runs as an application interceptor before OkHttp's cache,
        // and as a network interceptor only on requests that reach the network, where it sees
        // responses before they are stored.
        OkHttpClient.Builder httpClient = clientBuilder.addInterceptor(cacheHandler).addNetworkInterceptor(cacheHandler);
        HttpLoggingInterceptor htpLogger = new HttpLoggingInterceptor(null, 1, null);
        // At NONE the logger writes nothing, though it still sits in the chain.
        htpLogger.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = httpClient
                .addInterceptor(htpLogger)
                .cache(cache)
                .build();
        ft.b_2.q(client);
        return client;
    }
}
