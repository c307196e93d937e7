package it.telberio.mail.services.data.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.data.rest.login.LoginServiceFactory;

import okhttp3.OkHttpClient;

/**
 * Yields a LoginServiceFactory rather than a service. Unlike the other service factories here, it
 * takes no endpoint configuration, only the ObjectMapper value and the HTTP client.
 */
public final class DataModule_ProvidesLoginServiceFactoryFactory implements Factory<LoginServiceFactory> {
  private final DataModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLoginServiceFactoryFactory(DataModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LoginServiceFactory get() {
    // Reads the ObjectMapper source before the client source on each call. No result is kept.
    return providesLoginServiceFactory(module, objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLoginServiceFactoryFactory create(DataModule module,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLoginServiceFactoryFactory(module, objectMapperProvider, okHttpClientProvider);
  }

  public static LoginServiceFactory providesLoginServiceFactory(DataModule instance,
      ObjectMapper objectMapper, OkHttpClient okHttpClient) {
    // Forwarded unchanged to the module. b_2.q receives the factory before it is returned.
    LoginServiceFactory factory = instance.providesLoginServiceFactory(objectMapper, okHttpClient);
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
