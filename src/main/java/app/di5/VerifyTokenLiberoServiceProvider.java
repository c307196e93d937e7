/*
 * Creates the verify-token service from a Retrofit.Builder. It prefers the URL that ConfigImpl
 * returns for the context and falls back to the RemoteHosts base URL when that is null. The chosen
 * URL is logged at debug level before use.
 */
package app.di5;

import android.content.Context;

import it.iol.mail.data.source.local.objects.ConfigImpl;
import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.verifytoken.VerifyTokenApiLiberoService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import timber.log.Timber;

public final class VerifyTokenLiberoServiceProvider implements dagger.internal.Factory<VerifyTokenApiLiberoService> {
    public final Object module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;
    public final Provider<Context> contextProvider;

    public VerifyTokenLiberoServiceProvider(Object verifyTokenNetworkModule, Provider<Retrofit.Builder> provider, Provider<Context> context) {
        this.module = verifyTokenNetworkModule;
        this.retrofitBuilderProvider = provider;
        this.contextProvider = context;
    }

    @Override
    public final VerifyTokenApiLiberoService get() {
        Retrofit.Builder builder = retrofitBuilderProvider.get();
        Context context = contextProvider.get();
        module.getClass();
        String urlBase = ConfigImpl.INSTANCE.getVerifyTokenUrlLibero(context);
        // Only null triggers the fallback. An empty or malformed configured string is passed on,
        // and Retrofit's baseUrl then throws IllegalArgumentException, as it also does for a path
        // without a trailing slash.
        if (urlBase == null) {
            urlBase = RemoteHosts.INSTANCE.getBaseUrl();
        }

        Timber.d("VerifyTokenNetworkModule.provideVerifyTokenApiLibero -> build with " + urlBase);
        builder.baseUrl(urlBase);
        return (VerifyTokenApiLiberoService) builder.build().create(VerifyTokenApiLiberoService.class);
    }
}
