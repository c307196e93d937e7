package app.di5;

import it.iol.mail.data.source.remote.oxclient.OxNetworkResponseAdapterFactory;

import javax.inject.Provider;

import appmodules.RepositoryModule;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Returns an unbuilt builder with no base URL. The service providers shown call baseUrl(url) on it
 * before calling build().
 */
public final class OxRetrofitBuilderProvider implements dagger.internal.Factory<Retrofit.Builder> {
    public final RepositoryModule module;
    public final Provider<OkHttpClient> clientProvider;
    public final Provider<Moshi> sessionProvider;

    public OxRetrofitBuilderProvider(RepositoryModule oxClientNetworkModule, Provider<OkHttpClient> provider, Provider<Moshi> provider2) {
        this.module = oxClientNetworkModule;
        this.clientProvider = provider;
        this.sessionProvider = provider2;
    }

    @Override
    public final Retrofit.Builder get() {
        OkHttpClient client = clientProvider.get();
        Moshi moshi = sessionProvider.get();
        module.getClass();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);

        // The order of the converter factories is kept. The scalars one goes ahead of the moshi-based
        // entry.
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addConverterFactory(MoshiConverterFactory.create(moshi));

        OxNetworkResponseAdapterFactory factory = new OxNetworkResponseAdapterFactory();
        // Only this variant adds a call adapter factory. The other builder providers add none.
        builder.addCallAdapterFactory(factory);

        return builder;
    }
}
