/*
 * Prepares a pv.b0_2.b_2 object for LiberoNetworkModule around the client from
 * LiberoInterceptedHttpClientProvider, which carries ClientInfoInterceptor and
 * RetryIfConfigIsWrongInterceptor. Field b holds that client, and list d receives a new sv.k_2
 * followed by rv.a_2.c applied to the wh.d0_2 value.
 */
package app.di5;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class VirgilioRetrofitBuilderProvider2 implements fi.c_2 {
    public final LiberoNetworkModule module;
    public final dp.a_2<OkHttpClient> httpClientProvider;
    public final dp.a_2<wh.d0_2> converterFactoryProvider;

    public VirgilioRetrofitBuilderProvider2(LiberoNetworkModule module, LiberoInterceptedHttpClientProvider httpClientProvider, dp.a_2 converterFactoryProvider) {
        this.module = module;
        this.httpClientProvider = httpClientProvider;
        this.converterFactoryProvider = converterFactoryProvider;
    }

    @Override
    public Object get() {
        OkHttpClient httpClient = httpClientProvider.get();
        wh.d0_2 moshi = converterFactoryProvider.get();
        module.getClass();
        pv.b0_2.b_2 retrofitBuilder = new pv.b0_2.b_2();
        retrofitBuilder.b = httpClient;
        sv.k_2 converterFactory = new sv.k_2();
        ArrayList converterFactories = retrofitBuilder.d;
        converterFactories.add(converterFactory);
        converterFactories.add(rv.a_2.c(moshi));
        return retrofitBuilder;
    }
}
