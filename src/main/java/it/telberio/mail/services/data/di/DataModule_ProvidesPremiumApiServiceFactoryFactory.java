/*
 * Adapts DataModule's premium API service factory method into an injectable Factory. The
 * constructor or create stores the module and two providers. Each get call pulls an ObjectMapper
 * and an OkHttpClient from those providers and hands both to the static helper, which calls the
 * module and rejects a null result. Nothing is cached here, so every get runs the module method
 * again.
 */
package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.apipremium.ApiPremiumServiceFactory;

import okhttp3.OkHttpClient;

/**
 * A {@link Factory} for
 * {@link DataModule#providesPremiumApiServiceFactory(ObjectMapper, OkHttpClient)}.
 */
public final class DataModule_ProvidesPremiumApiServiceFactoryFactory implements Factory<ApiPremiumServiceFactory> {
    private final DataModule module;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public DataModule_ProvidesPremiumApiServiceFactoryFactory(DataModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static DataModule_ProvidesPremiumApiServiceFactoryFactory create(DataModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new DataModule_ProvidesPremiumApiServiceFactoryFactory(module, objectMapperProvider, okHttpClientProvider);
    }

    /**
     * Can be called without a factory instance. If the module returns null,
     * checkNotNullFromProvides throws a NullPointerException instead of passing the null on.
     */
    public static ApiPremiumServiceFactory providesPremiumApiServiceFactory(DataModule instance,
            ObjectMapper objectMapper, OkHttpClient okHttpClient) {
        ApiPremiumServiceFactory factory = instance.providesPremiumApiServiceFactory(objectMapper, okHttpClient);
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }

    @Override
    public ApiPremiumServiceFactory get() {
        return providesPremiumApiServiceFactory(module, objectMapperProvider.get(), okHttpClientProvider.get());
    }
}
