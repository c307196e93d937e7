/*
 * Creates a ClearbitService with Retrofit on each get(), using a builder from the injected
 * provider and the RemoteHosts base URL.
 */
package app.di5;

import it.iol.mail.data.source.remote.RemoteHosts;
import it.iol.mail.data.source.remote.image.ClearbitService;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ClearbitServiceProvider implements dagger.internal.Factory<ClearbitService> {
    public final Object module;
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public ClearbitServiceProvider(Object commandDelete, Provider<Retrofit.Builder> retrofitBuilderProvider2) {
        this.module = commandDelete;
        this.retrofitBuilderProvider = retrofitBuilderProvider2;
    }

    @Override
    public final ClearbitService get() {
        Retrofit.Builder builder = retrofitBuilderProvider.get();
        module.getClass();
        // Its base URL is the settings' REST host (RemoteHosts), which ends with a slash.
        builder.baseUrl(RemoteHosts.INSTANCE.getBaseUrl());
        return (ClearbitService) builder.build().create(ClearbitService.class);
    }
}
