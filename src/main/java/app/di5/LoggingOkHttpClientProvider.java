/*
 * Builds an OkHttpClient from a DefaultTimeoutOkHttpClientBuilderProvider builder with two
 * application interceptors. The first is an HttpLoggingInterceptor at Level.NONE. The second is a
 * CachingInterceptor over an ExpiringStringCache over a PersistentCacheStorage on the context.
 */
package app.di5;

import android.content.Context;

import app.cache.CachingInterceptor;
import app.cache.ExpiringStringCache;
import app.cache.PersistentCacheStorage;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingOkHttpClientProvider implements fi.c_2 {
    public final CachingNetworkModule module;
    public final dp.a_2<OkHttpClient.Builder> builderProvider;
    public final dp.a_2<Context> contextProvider;

    public LoggingOkHttpClientProvider(CachingNetworkModule cachingNetworkModule, DefaultTimeoutOkHttpClientBuilderProvider defaultTimeoutOkHttpClientBuilderProvider, dp.a_2 context) {
        this.module = cachingNetworkModule;
        this.builderProvider = defaultTimeoutOkHttpClientBuilderProvider;
        this.contextProvider = context;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = builderProvider.get();
        Context context = contextProvider.get();
        module.getClass();

        // The three cache objects are created anew on every get(), so clients built by separate
        // calls hold separate instances.
        CachingInterceptor cachingInterceptor = new CachingInterceptor(new ExpiringStringCache(new PersistentCacheStorage(context)));

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);
        // Order matters here. OkHttp runs application interceptors in the order added, so the
        // logging interceptor is outermost and the CachingInterceptor sits nearer the network.
        OkHttpClient client = builder.addInterceptor(interceptor).addInterceptor(cachingInterceptor).build();

        ft.b_2.q(client);
        return client;
    }
}
