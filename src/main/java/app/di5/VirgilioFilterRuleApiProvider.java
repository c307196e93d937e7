/*
 * Creates a VirgilioFilterRuleApiService from the injected Retrofit.Builder, taking the base URL
 * from RemoteHosts.INSTANCE each time get() runs.
 */
package app.di5;

import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.filterrule.VirgilioFilterRuleApiService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Filter-rule service on the RemoteHosts host (the filter server's stand-in, stubs/mailfilter-api).
 * Unlike the login-check providers, it does not read ConfigImpl.
 */
public final class VirgilioFilterRuleApiProvider implements dagger.internal.Factory<VirgilioFilterRuleApiService> {
    public final Object module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public VirgilioFilterRuleApiProvider(Object module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public VirgilioFilterRuleApiService get() {
        Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        module.getClass();
        // Retrofit's build() rejects a builder without a base URL, so this assignment has to come
        // before build() below.
        retrofitBuilder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
        return retrofitBuilder.build().create(VirgilioFilterRuleApiService.class);
    }
}
