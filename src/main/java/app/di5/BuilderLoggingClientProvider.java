/*
 * Builds an OkHttpClient from the injected builder after adding an HttpLoggingInterceptor at
 * Level.NONE, which logs nothing. The client is then passed to ft.b_2.q before being returned.
 */
package app.di5;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class BuilderLoggingClientProvider implements fi.c_2 {
    public final VerifyTokenNetworkModule module;
    public final dp.a_2<OkHttpClient.Builder> builderProvider;

    public BuilderLoggingClientProvider(VerifyTokenNetworkModule verifyTokenNetworkModule, dp.a_2<OkHttpClient.Builder> builder) {
        this.module = verifyTokenNetworkModule;
        this.builderProvider = builder;
    }

    @Override
    public final Object get() {
        OkHttpClient.Builder builder = builderProvider.get();
        this.module.getClass();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.level(HttpLoggingInterceptor.Level.NONE);

        // addInterceptor changes the fetched builder itself, so each get() should receive a
        // builder that no other client uses.
        OkHttpClient client = builder.addInterceptor(interceptor).build();

        ft.b_2.q(client);
        return client;
    }
}
