package app.di5;

import it.iol.mail.data.source.remote.oxclient.OxNetworkResponseAdapterFactory;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

/**
 * Returns an unbuilt builder with no base URL. The service providers shown call a(url) on it
 * before calling b().
 */
public final class OxRetrofitBuilderProvider implements fi.c_2 {
    public final OxClientNetworkModule module;
    public final dp.a_2<OkHttpClient> clientProvider;
    public final dp.a_2<wh.d0_2> sessionProvider;

    public OxRetrofitBuilderProvider(OxClientNetworkModule oxClientNetworkModule, dp.a_2<OkHttpClient> provider, dp.a_2<wh.d0_2> provider2) {
        this.module = oxClientNetworkModule;
        this.clientProvider = provider;
        this.sessionProvider = provider2;
    }

    @Override
    public final Object get() {
        OkHttpClient client = clientProvider.get();
        wh.d0_2 moshi = sessionProvider.get();
        module.getClass();

        pv.b0_2.b_2 builder = new pv.b0_2.b_2();
        builder.b = client;

        // The order of entries in d is kept. The sv.k_2 instance goes ahead of the moshi-based
        // entry.
        builder.d.add(new sv.k_2());
        ArrayList converterFactoryList = builder.d;
        converterFactoryList.add(rv.a_2.c(moshi));

        OxNetworkResponseAdapterFactory factory = new OxNetworkResponseAdapterFactory();
        // Only this variant adds to list e. The other builder providers leave it empty.
        builder.e.add(factory);

        return builder;
    }
}
