/*
 * Produces a SecureDateApiService from the HeaderRetrofitBuilderProvider builder, whose client
 * carries TokenServiceInterceptor. The base URL goes to the builder's a, then b() and b(Class)
 * give the object, which is cast.
 */
package app.di5;

import it.iol.mail.data.source.remote.logincheck.SecureDateApiService;

public final class SecureDateApiServiceProvider implements fi.c_2 {
    public final CommandSyncListener module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public SecureDateApiServiceProvider(CommandSyncListener commandSyncListener, HeaderRetrofitBuilderProvider headerRetrofitBuilderProvider) {
        this.module = commandSyncListener;
        this.retrofitBuilderProvider = headerRetrofitBuilderProvider;
    }

    @Override
    public final Object get() {
        pv.b0_2.b_2 builder = retrofitBuilderProvider.get();
        module.getClass();
        // The host is the RemoteHosts setting, not read from config.
        builder.a(it.iol.mail.data.source.remote.RemoteHosts.INSTANCE.getBaseUrl());
        // The cast throws ClassCastException if b(Class) returns anything else.
        return (SecureDateApiService) builder.b().b(SecureDateApiService.class);
    }
}
