/*
 * Turns DataModule's method for a VerifyTokenServiceFactory into an injectable Factory. The module
 * and the ObjectMapper and OkHttpClient providers are stored. Each get reads both providers and
 * calls the static helper, which asks the module for the factory and throws if it gets null. The
 * result is not cached, so every get repeats the module call.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.login.VerifyTokenServiceFactory;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for
 * {@link DataModule#providesVerifyTokenServiceFactory(ObjectMapper, OkHttpClient)}.
 */
public final class DataModule_ProvidesVerifyTokenServiceFactoryFactory implements Factory<VerifyTokenServiceFactory> {
    private final DataModule module;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesVerifyTokenServiceFactoryFactory(DataModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DataModule_ProvidesVerifyTokenServiceFactoryFactory create(DataModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesVerifyTokenServiceFactoryFactory(module, objectMapperProvider, okHttpClientProvider);
    }

    /**
     * Forwards the mapper and client unchanged; checkNotNullFromProvides turns a null result into
     * a NullPointerException.
     */
    public static VerifyTokenServiceFactory providesVerifyTokenServiceFactory(DataModule instance,
            ObjectMapper objectMapper, OkHttpClient okHttpClient) {
        VerifyTokenServiceFactory factory = instance.providesVerifyTokenServiceFactory(objectMapper, okHttpClient);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public VerifyTokenServiceFactory get() {
        return providesVerifyTokenServiceFactory(module, objectMapperProvider.get(), okHttpClientProvider.get());
    }
}
