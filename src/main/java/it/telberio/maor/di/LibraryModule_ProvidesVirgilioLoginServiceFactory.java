/*
 * Supplies a LoginService built by the module's providesVirgilioLoginService from an ObjectMapper
 * and an OkHttpClient. get() resolves both providers and routes through the static helper, which
 * applies the null check described there. The factory holds only the module and the two providers.
 * Every get() therefore triggers new provider lookups and a new module call.
 */
package it.telberio.maor.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.maor.rest.login.LoginService;

import okhttp3.OkHttpClient;

public final class LibraryModule_ProvidesVirgilioLoginServiceFactory implements Factory<LoginService> {
  private final LibraryModule module;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public LibraryModule_ProvidesVirgilioLoginServiceFactory(LibraryModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  public static LibraryModule_ProvidesVirgilioLoginServiceFactory create(LibraryModule module,
      Provider<ObjectMapper> objectMapperProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new LibraryModule_ProvidesVirgilioLoginServiceFactory(module, objectMapperProvider, okHttpClientProvider);
  }

  /**
   * The result is passed through Preconditions.checkNotNullFromProvides before it is returned, so callers
   * only get what that check lets through.
   */
  public static LoginService providesVirgilioLoginService(LibraryModule instance,
      ObjectMapper objectMapper, OkHttpClient okHttpClient) {
    LoginService service = instance.providesVirgilioLoginService(objectMapper, okHttpClient);
    Preconditions.checkNotNullFromProvides(service);
    return service;
  }

  @Override
  public LoginService get() {
    // The mapper provider is resolved before the client provider, matching the module method's
    // parameter order. A failure in either one stops the call before the module is reached.
    return providesVirgilioLoginService(module, objectMapperProvider.get(), okHttpClientProvider.get());
  }
}
