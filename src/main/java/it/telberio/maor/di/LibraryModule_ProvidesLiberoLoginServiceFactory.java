/*
 * Builds the login service bound as the Libero variant from an ObjectMapper and an OkHttpClient,
 * both fetched when get() runs. The component makes the Virgilio service through a separate module
 * method with the same two inputs, and the login repository receives both services.
 */
package it.telberio.maor.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.telberio.maor.rest.login.LoginService;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvidesLiberoLoginServiceFactory implements Factory<LoginService> {

    private final LibraryModule module;

    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public LibraryModule_ProvidesLiberoLoginServiceFactory(
            LibraryModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider) {

        this.module = module;
        this.objectMapperProvider = objectMapperProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static LibraryModule_ProvidesLiberoLoginServiceFactory create(
            LibraryModule module,
            Provider<ObjectMapper> objectMapperProvider,
            Provider<OkHttpClient> okHttpClientProvider){

        return new LibraryModule_ProvidesLiberoLoginServiceFactory(module, objectMapperProvider, okHttpClientProvider);
    }

    public static LoginService providesLiberoLoginService(
            LibraryModule instance,
            ObjectMapper objectMapper,
            OkHttpClient okHttpClient) {

        LoginService providesAdapter = instance.providesLiberoLoginService(objectMapper, okHttpClient);
        // A null service from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(providesAdapter);
        return providesAdapter;
    }

    @Override
    public LoginService get() {
        // The mapper is resolved before the client. Both come from unmemoized factories in the
        // component, so each is a fresh module call, although this factory itself runs once behind
        // its DoubleCheck.
        return providesLiberoLoginService(
                this.module,
                this.objectMapperProvider.get(),
                this.okHttpClientProvider.get());
    }

}
