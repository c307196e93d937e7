/*
 * Builds an OkHttpClient for BadgeController from an injected builder. It adds a
 * FilterRuleInterceptor constructed with the module, followed by a logger at level NONE.
 */
package app.di5;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingHttpClientProvider implements fi.c_2 {
    public final BadgeController module;
    public final dp.a_2<OkHttpClient.Builder> clientBuilderProvider;

    public LoggingHttpClientProvider(BadgeController module, dp.a_2<OkHttpClient.Builder> clientBuilderProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder clientBuilder = clientBuilderProvider.get();
        module.getClass();
        // FilterRuleInterceptor goes in first, so in the application chain it handles each request
        // before the logger.
        OkHttpClient.Builder httpClient = clientBuilder.addInterceptor(new FilterRuleInterceptor(module));
        HttpLoggingInterceptor htpLogger = new HttpLoggingInterceptor(null, 1, null);
        htpLogger.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = httpClient.addInterceptor(htpLogger).build();
        ft.b_2.q(client);
        return client;
    }
}
