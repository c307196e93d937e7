/*
 * Creates a GravatarService from the injected Retrofit.Builder. It points the builder at the base
 * URL reported by RemoteHosts.INSTANCE, logs that URL through Timber at debug level, and then
 * builds.
 */
package app.di5;

import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.image.GravatarService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import timber.log.Timber;

/**
 * Gravatar service on the RemoteHosts host. No stored config is consulted, so no Context is needed.
 */
public final class GravatarApiProvider implements dagger.internal.Factory<GravatarService> {
    public final Object module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public GravatarApiProvider(Object module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public GravatarService get() {
        Retrofit.Builder retrofitBuilder = retrofitBuilderProvider.get();
        module.getClass();
        String baseUrl = RemoteHosts.INSTANCE.getBaseUrl();
        Timber.d("GravatarNetworkModule.provideGravatar -> build with " + baseUrl);
        // Retrofit's build() throws IllegalStateException when no base URL is set, so this call
        // must come before build(). It changes the injected builder in place.
        retrofitBuilder.baseUrl(baseUrl);
        return retrofitBuilder.build().create(GravatarService.class);
    }
}
