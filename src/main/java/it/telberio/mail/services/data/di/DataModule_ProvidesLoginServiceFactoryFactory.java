package it.telberio.mail.services.data.di;

import c8.s_2;

import dp.a_2;

import fi.c_2;

import app.common.util.b_2;

import it.telberio.mail.services.data.rest.login.LoginServiceFactory;

import okhttp3.OkHttpClient;

/**
 * Yields a LoginServiceFactory rather than a service. Unlike the other service factories here, it
 * takes no endpoint configuration, only the s_2 value and the HTTP client.
 */
public final class DataModule_ProvidesLoginServiceFactoryFactory implements c_2<LoginServiceFactory> {
  private final DataModule module;

  private final a_2<s_2> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  public DataModule_ProvidesLoginServiceFactoryFactory(DataModule module,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LoginServiceFactory get() {
    // Reads the s_2 source before the client source on each call. No result is kept.
    return providesLoginServiceFactory(module, objectMapperProvider.get(), okHttpClientProvider.get());
  }

  public static DataModule_ProvidesLoginServiceFactoryFactory create(DataModule module,
      a_2<s_2> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider) {
    return new DataModule_ProvidesLoginServiceFactoryFactory(module, objectMapperProvider, okHttpClientProvider);
  }

  public static LoginServiceFactory providesLoginServiceFactory(DataModule instance,
      s_2 objectMapper, OkHttpClient okHttpClient) {
    // Forwarded unchanged to the module. b_2.q receives the factory before it is returned.
    LoginServiceFactory factory = instance.providesLoginServiceFactory(objectMapper, okHttpClient);
    b_2.q(factory);
    return factory;
  }
}
