/*
 * Creates an IOLConfigService. The injected Retrofit.Builder gets the base URL reported by
 * RemoteHosts.INSTANCE, that URL is logged through Timber.d, and the built Retrofit generates the
 * service implementation.
 */
package app.di5;

import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.iolconfig.IOLConfigService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Config service on the RemoteHosts host (the configuration server's stand-in). Nothing here depends on stored config.
 */
public final class RemoteConfigApiProvider implements dagger.internal.Factory<IOLConfigService> {
    public final Object module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public RemoteConfigApiProvider(Object module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public IOLConfigService get() {
        Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        module.getClass();
        // The URL is fetched once and used for both the log line and baseUrl, so the logged value
        // is exactly the one applied.
        String baseUrl = RemoteHosts.INSTANCE.getBaseUrl();
        Timber.d("IOLConfigNetworkModule.provideConfig -> build with " + baseUrl);
        retrofitBuilder.baseUrl(baseUrl);
        return retrofitBuilder.build().create(IOLConfigService.class);
    }
}
