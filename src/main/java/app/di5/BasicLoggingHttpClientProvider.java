/*
 * Builds an OkHttpClient from an injected OkHttpClient.Builder and Context. It adds a
 * CachingInterceptor over ExpiringStringCache and PersistentCacheStorage, and then an
 * HttpLoggingInterceptor at BASIC level. The built client is passed to ft.b_2.q before get()
 * returns it.
 */
package app.di5;

import android.content.Context;

import app.cache.CachingInterceptor;
import app.cache.ExpiringStringCache;
import app.cache.PersistentCacheStorage;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BasicLoggingHttpClientProvider implements fi.c_2 {
    public final ConfigNetworkModule module;
    public final dp.a_2<OkHttpClient.Builder> clientBuilderProvider;
    public final dp.a_2<Context> contextProvider;

    public BasicLoggingHttpClientProvider(ConfigNetworkModule module, dp.a_2<OkHttpClient.Builder> clientBuilderProvider, dp.a_2<Context> contextProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder clientBuilder = clientBuilderProvider.get();
        Context context = contextProvider.get();
        // The result of getClass() is discarded; the call only dereferences module, so a null
        // module fails here with NullPointerException.
        module.getClass();
        // A new cache stack is created on each call, backed by PersistentCacheStorage on the
        // given Context.
        CachingInterceptor cachingInterceptor = new CachingInterceptor(new ExpiringStringCache(new PersistentCacheStorage(context)));
        HttpLoggingInterceptor htpLogger = new HttpLoggingInterceptor(null, 1, null);
        htpLogger.level(HttpLoggingInterceptor.Level.BASIC);
        // Application interceptors run in the order they are added, so the caching interceptor
        // handles each request before the logger does. At BASIC the logger writes request and
        // response lines only.
        OkHttpClient client = clientBuilder
                .addInterceptor(cachingInterceptor)
                .addInterceptor(htpLogger)
                .build();
        ft.b_2.q(client);
        return client;
    }
}
