/*
 * Supplies the builder used by SecureDateApiServiceProvider and TokenApiServiceProvider. Its
 * client is the one ContextInterceptingOkHttpClientProvider builds with TokenServiceInterceptor.
 */
package app.di5;

import java.util.ArrayList;

import okhttp3.OkHttpClient;

public final class HeaderRetrofitBuilderProvider implements fi.c_2 {
    public final CommandSyncListener module;
    public final dp.a_2<OkHttpClient> clientProvider;
    public final dp.a_2<wh.d0_2> sessionProvider;

    public HeaderRetrofitBuilderProvider(CommandSyncListener commandSyncListener, ContextInterceptingOkHttpClientProvider contextInterceptingOkHttpClientProvider, dp.a_2 provider2) {
        this.module = commandSyncListener;
        this.clientProvider = contextInterceptingOkHttpClientProvider;
        this.sessionProvider = provider2;
    }

    @Override
    public final Object get() {
        OkHttpClient client = clientProvider.get();
        wh.d0_2 moshi = sessionProvider.get();
        module.getClass();

        pv.b0_2.b_2 builder = new pv.b0_2.b_2();
        builder.b = client;

        builder.d.add(new sv.k_2());
        ArrayList converterFactoryList = builder.d;
        // Unlike the other pv.b0_2.b_2 providers here, this one appends three entries to list d,
        // in order: sv.k_2, an ImapFolderPool, then rv.a_2.c of the second input.
        converterFactoryList.add(new ImapFolderPool());
        converterFactoryList.add(rv.a_2.c(moshi));

        return builder;
    }
}
