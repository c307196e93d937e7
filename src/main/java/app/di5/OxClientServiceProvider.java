/*
 * Fetches a Retrofit.Builder and reads the RemoteHosts base URL at that moment. It logs the URL at
 * debug level through Timber, applies it, and creates the OxClientService interface from the built
 * Retrofit.
 */
package app.di5;

import appmodules.RepositoryModule;
import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.oxclient.OxClientService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Each get() builds a new OxClientService from a builder on the RemoteHosts base URL.
 */
public final class OxClientServiceProvider implements dagger.internal.Factory<OxClientService> {
    public final RepositoryModule module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public OxClientServiceProvider(RepositoryModule oxClientNetworkModule, Provider<Retrofit.Builder> provider) {
        this.module = oxClientNetworkModule;
        this.retrofitBuilderProvider = provider;
    }

    @Override
    public final OxClientService get() {
        Retrofit.Builder builder = this.retrofitBuilderProvider.get();
        module.getClass();
        String baseUrl = RemoteHosts.INSTANCE.getBaseUrl();
        Timber.d("OxClientNetworkModule.providesOxClient build with " + baseUrl);
        // baseUrl throws IllegalArgumentException for a URL that doesn't parse or whose path lacks
        // a trailing slash. Without any base URL, build() would throw IllegalStateException.
        builder.baseUrl(baseUrl);
        return (OxClientService) builder.build().create(OxClientService.class);
    }
}
