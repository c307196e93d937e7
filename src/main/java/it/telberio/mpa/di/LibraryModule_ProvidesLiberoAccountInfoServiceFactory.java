/*
 * Dagger factory that builds a Retrofit proxy for AccountInfoService bound to the first account
 * host, with the shared OkHttp client and Jackson mapper. The component does not cache this
 * factory, so each get makes a new Retrofit instance and proxy. The cached account repository
 * factory is its only caller and requests it once per component.
 */
package it.telberio.mpa.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.rest.AccountInfoService;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesLiberoAccountInfoServiceFactory implements Factory {
    public final LibraryModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<ObjectMapper> objectMapperProvider;

  public LibraryModule_ProvidesLiberoAccountInfoServiceFactory(LibraryModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<ObjectMapper> objectMapperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public Object get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    ObjectMapper objectMapper = objectMapperProvider.get();
    Objects.requireNonNull(module);
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(okHttpClient);
    // This base URL is the only difference from the Virgilio factory, which builds the same
    // interface.
    builder.baseUrl("https://accounts-one.example/");
    JacksonConverterFactory converterFactory = JacksonConverterFactory.create(objectMapper);
    builder.addConverterFactory(converterFactory);
    return builder.build().create(AccountInfoService.class);
  }
}
