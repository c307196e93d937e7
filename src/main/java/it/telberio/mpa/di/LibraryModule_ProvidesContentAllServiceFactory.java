/*
 * Dagger factory that builds a Retrofit proxy for ContentAllService, using the shared OkHttp
 * client and Jackson mapper. Each get creates a new Retrofit instance pointed at the content
 * endpoint and returns its generated implementation of the interface. Caching is left to the
 * component.
 */
package it.telberio.mpa.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.rest.ContentAllService;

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
public final class LibraryModule_ProvidesContentAllServiceFactory implements Factory {
    public final LibraryModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    public final Provider<ObjectMapper> objectMapperProvider;

  public LibraryModule_ProvidesContentAllServiceFactory(LibraryModule module,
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
    // Retrofit requires a base URL ending in a slash; relative paths declared in ContentAllService
    // are resolved against this prefix.
    builder.baseUrl("https://content-api.example/api/content/all/");
    // Responses are parsed with the shared mapper, so its Kotlin support and unknown-field setting
    // apply here too.
    JacksonConverterFactory converterFactory = JacksonConverterFactory.create(objectMapper);
    builder.addConverterFactory(converterFactory);
    return builder.build().create(ContentAllService.class);
  }
}
