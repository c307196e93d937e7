/*
 * Produces an InfoAppApiService from the object supplied by LiberoRetrofitBuilderProvider. It
 * passes a fixed address literal to its a method, then calls b() and b(InfoAppApiService.class).
 * No stored configuration is consulted, so every call uses the same address.
 */
package app.di5;

import it.iol.mail.data.source.remote.splash.InfoAppApiService;

public final class InfoAppApiServiceProvider implements fi.c_2 {
    public final InfoAppNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public InfoAppApiServiceProvider(InfoAppNetworkModule module, LiberoRetrofitBuilderProvider retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Object get() {
        pv.b0_2.b_2 retrofitBuilder = retrofitBuilderProvider.get();
        module.getClass();
        retrofitBuilder.a("https://services.mail.api-app.mailgroup.example/");
        return retrofitBuilder.b().b(InfoAppApiService.class);
    }
}
