/*
 * On every get(), fetches a client and a wh.d0_2 from the injected providers. It then returns a
 * new pv.b0_2.b_2 that holds the client in field b and has two entries appended to list d.
 */
package app.di5;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class ApiRetrofitBuilderProvider implements fi.c_2 {
    public final AutodiscoveryNetworkModule module;
    public final dp.a_2<OkHttpClient> clientProvider;
    public final dp.a_2<wh.d0_2> sessionProvider;

    public ApiRetrofitBuilderProvider(AutodiscoveryNetworkModule autodiscoveryNetworkModule, dp.a_2<OkHttpClient> provider, dp.a_2<wh.d0_2> provider2) {
        this.module = autodiscoveryNetworkModule;
        this.clientProvider = provider;
        this.sessionProvider = provider2;
    }

    @Override
    public final Object get() {
        OkHttpClient client = clientProvider.get();
        wh.d0_2 moshi = sessionProvider.get();
        // getClass() on module only throws NullPointerException when module is null; the result is
        // unused.
        module.getClass();

        pv.b0_2.b_2 builder = new pv.b0_2.b_2();
        builder.b = client;

        builder.d.add(new sv.k_2());
        ArrayList converterFactoryList = builder.d;
        converterFactoryList.add(rv.a_2.c(moshi));

        return builder;
    }
}
