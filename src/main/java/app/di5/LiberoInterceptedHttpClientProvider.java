/*
 * Builds the client that VirgilioRetrofitBuilderProvider2 takes, starting from
 * LiberoHttpClientBuilderProvider's builder. A ClientInfoInterceptor holding device data from
 * DeviceInfoFactory is added as a network interceptor. RetryIfConfigIsWrongInterceptor and a
 * logger set to NONE are added as application interceptors.
 */
package app.di5;

import android.content.Context;

import app.mail.backend.DeviceInfoFactory;
import mail.imap.operation.ClientInfo;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LiberoInterceptedHttpClientProvider implements fi.c_2 {
    public final LiberoNetworkModule module;
    public final dp.a_2<OkHttpClient.Builder> clientBuilderProvider;
    public final dp.a_2<Context> contextProvider;

    public LiberoInterceptedHttpClientProvider(LiberoNetworkModule module, LiberoHttpClientBuilderProvider clientBuilderProvider, dp.a_2 contextProvider) {
        this.module = module;
        this.clientBuilderProvider = clientBuilderProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        OkHttpClient.Builder clientBuilder = clientBuilderProvider.get();
        Context context = contextProvider.get();
        module.getClass();
        RetryIfConfigIsWrongInterceptor retryIfConfigIsWrongInterceptor = new RetryIfConfigIsWrongInterceptor(module, context);
        // buildDeviceInfo() runs once per get(), so each client keeps the device data captured
        // when it was built.
        ClientInfo clientInfo = DeviceInfoFactory.buildDeviceInfo();
        // Network interceptors run after every application interceptor, once for each request that
        // reaches the network. If an application interceptor proceeds more than once,
        // ClientInfoInterceptor sees every attempt.
        OkHttpClient.Builder httpClient = clientBuilder.addNetworkInterceptor(
                new ClientInfoInterceptor(clientInfo)
        ).addInterceptor(
                retryIfConfigIsWrongInterceptor
        );
        HttpLoggingInterceptor htpLogger = new HttpLoggingInterceptor(null, 1, null);
        htpLogger.level(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient client = httpClient
                .addInterceptor(htpLogger)
                .build();
        ft.b_2.q(client);
        return client;
    }
}
