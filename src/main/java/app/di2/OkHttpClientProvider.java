/*
 * Builds a new OkHttpClient on each get(). It takes a builder from okHttpBuilderProvider and adds
 * a RequestInterceptor made from the ReservedHolder and a Context. It then adds a logging
 * interceptor and builds the client. Timeouts and retry behaviour come from the builder source.
 */
package app.di2;

import android.content.Context;

import app.common.util.AppUtils;
import dp.a_2;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientProvider implements fi.c_2 {
    public final ReservedHolder reservedHolder;
    public final a_2<OkHttpClient.Builder> okHttpBuilderProvider;
    public final a_2<Context> contextProvider;

    /**
     * The builder argument must be an OkHttpBuilderProvider. Its get() returns a fresh builder, so
     * the interceptors added in get() do not pile up across calls.
     */
    public OkHttpClientProvider(ReservedHolder reservedHolder, OkHttpBuilderProvider okHttpBuilderProvider, a_2 contextProvider) {
        this.reservedHolder = reservedHolder;
        this.okHttpBuilderProvider = okHttpBuilderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = this.okHttpBuilderProvider.get();
        Context context = this.contextProvider.get();
        ReservedHolder reservedHolder = this.reservedHolder;
        reservedHolder.getClass();
        // OkHttp runs application interceptors in the order they were added. RequestInterceptor
        // therefore handles each request before the logging interceptor does.
        OkHttpClient.Builder interceptedBuilder = builder.addInterceptor(new RequestInterceptor(reservedHolder, context));
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level NONE makes the logging interceptor record nothing.
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient build = interceptedBuilder.addInterceptor(httpLoggingInterceptor).build();
        AppUtils.checkReturnNonNull(build);
        return build;
    }
}
