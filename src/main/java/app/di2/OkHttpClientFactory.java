/*
 * On each get, fetches the client and the moshiProvider value, then returns a new pv.b0_2.b_2 with
 * field b set to the client and two entries appended to its list d.
 */
package app.di2;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements fi.c_2 {

    public final ReservedHolder reservedHolder;
    public final dp.a_2<OkHttpClient> okHttpClientProvider;
    public final dp.a_2<wh.d0_2> moshiProvider;

    public OkHttpClientFactory(ReservedHolder reservedHolder, OkHttpClientProvider okHttpClientProvider, dp.a_2 moshiProvider) {
        this.reservedHolder = reservedHolder;
        this.okHttpClientProvider = okHttpClientProvider;
        this.moshiProvider = moshiProvider;
    }

    @Override
    public final Object get() {
        OkHttpClient client = this.okHttpClientProvider.get();
        wh.d0_2 moshi = this.moshiProvider.get();
        // Throws NullPointerException if reservedHolder is null, after both providers have been
        // queried.
        this.reservedHolder.getClass();

        pv.b0_2.b_2 retrofitBuilder = new pv.b0_2.b_2();
        retrofitBuilder.b = client;

        sv.k_2 converterFactory = new sv.k_2();
        // The sv.k_2 instance is appended first and the rv.a_2.c result built from moshi second,
        // so list d keeps that order.
        ArrayList converterFactories = retrofitBuilder.d;
        converterFactories.add(converterFactory);
        converterFactories.add(rv.a_2.c(moshi));

        return retrofitBuilder;
    }
}
