/*
 * Turns the builder from ShortTimeoutOkHttpClientBuilderProvider into an OkHttpClient, adding only
 * a logger at level NONE. The client keeps that builder's 5-second timeouts and no-retry setting.
 */
package app.di5;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class VirgilioLoggingHttpClientProvider implements fi.c_2 {
    public final GravatarNetworkModule module;
    public final dp.a_2<OkHttpClient.Builder> clientBuilderProvider;

    public VirgilioLoggingHttpClientProvider(GravatarNetworkModule module, ShortTimeoutOkHttpClientBuilderProvider clientBuilderProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder clientBuilder = clientBuilderProvider.get();
        module.getClass();
        HttpLoggingInterceptor htpLogger = new HttpLoggingInterceptor(null, 1, null);
        // NONE suppresses all output, so the added interceptor writes nothing.
        htpLogger.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = clientBuilder.addInterceptor(htpLogger).build();
        ft.b_2.q(client);
        return client;
    }
}
