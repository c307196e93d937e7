/*
 * Creates a TokenApiService from a builder supplied by HeaderRetrofitBuilderProvider, so its
 * client includes TokenServiceInterceptor. The URL goes to the builder's a, then b() and b(Class)
 * yield the object, which is cast to TokenApiService.
 */
package app.di5;

import it.iol.mail.data.source.remote.token.TokenApiService;

public final class TokenApiServiceProvider implements fi.c_2 {
    public final CommandSyncListener module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public TokenApiServiceProvider(CommandSyncListener commandSyncListener, HeaderRetrofitBuilderProvider headerRetrofitBuilderProvider) {
        this.module = commandSyncListener;
        this.retrofitBuilderProvider = headerRetrofitBuilderProvider;
    }

    @Override
    public final Object get() {
        // Each call gets a new builder, because HeaderRetrofitBuilderProvider.get() constructs one
        // every time it is called.
        pv.b0_2.b_2 builder = retrofitBuilderProvider.get();
        module.getClass();
        // This host is the same one SecureDateApiServiceProvider uses.
        builder.a(it.iol.mail.data.source.remote.RemoteHosts.INSTANCE.getBaseUrl());
        return (TokenApiService) builder.b().b(TokenApiService.class);
    }
}
