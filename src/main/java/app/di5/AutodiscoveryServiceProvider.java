/*
 * Turns a builder from the injected provider into an AutodiscoveryApiService. The base URL goes to
 * the builder's a, then b() and b(Class) produce the object, which is cast.
 */
package app.di5;

import it.iol.mail.data.source.remote.autodiscovery.AutodiscoveryApiService;

/**
 * Builds the autodiscovery service on the RemoteHosts base URL, which is not read from config.
 */
public final class AutodiscoveryServiceProvider implements fi.c_2 {
    public final AutodiscoveryNetworkModule module;
    public final dp.a_2<pv.b0_2.b_2> retrofitBuilderProvider;

    public AutodiscoveryServiceProvider(AutodiscoveryNetworkModule autodiscoveryNetworkModule, dp.a_2<pv.b0_2.b_2> provider) {
        this.module = autodiscoveryNetworkModule;
        this.retrofitBuilderProvider = provider;
    }

    @Override
    public final Object get() {
        pv.b0_2.b_2 builder = this.retrofitBuilderProvider.get();
        module.getClass();
        // getBaseUrl() is read anew on each get() call.
        builder.a(it.iol.mail.data.source.remote.RemoteHosts.INSTANCE.getBaseUrl());
        return (AutodiscoveryApiService) builder.b().b(AutodiscoveryApiService.class);
    }
}
