/*
 * Produces a SendApiService on each get(). It takes a pv.b0_2.b_2 object from the stored provider,
 * calls a with a fixed service address, then calls b() and b(SendApiService.class), and casts that
 * result.
 */
package app.di2;

import it.iol.mail.data.source.remote.send.SendApiService;

public final class SendApiServiceProvider implements fi.c_2 {
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;
    public final ReservedHolder module;

    public SendApiServiceProvider(ReservedHolder module, OkHttpClientFactory retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public final Object get() {
        // a is called on whatever object the provider returns. If that provider hands out a shared
        // object, the call reaches every other user of it.
        pv.b0_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
        // Dereferencing module throws NullPointerException when it is null, after the provider has
        // already been called.
        module.getClass();
        retrofitBuilder.a("https://services.mail.api-app.example/");
        return (SendApiService) retrofitBuilder.b().b(SendApiService.class);
    }
}
