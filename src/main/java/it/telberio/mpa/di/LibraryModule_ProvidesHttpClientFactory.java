/*
 * Dagger factory that builds the OkHttp client used by every Retrofit service, adding basic
 * authentication and request logging.
 */
package it.telberio.mpa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.rest.BasicAuthInterceptor;

import java.util.Objects;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LibraryModule_ProvidesHttpClientFactory implements Factory {
    public final LibraryModule module;

  public LibraryModule_ProvidesHttpClientFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Objects.requireNonNull(module);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    BasicAuthInterceptor authInterceptor = new BasicAuthInterceptor("<USERNAME>", "<PASSWORD>");
    // Interceptors run in the order added, so the logging interceptor sees requests that already
    // carry the authorization header; BASIC level logs only request and response lines, not
    // headers or bodies.
    builder.addInterceptor(authInterceptor);
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    builder.addInterceptor(loggingInterceptor);
    return builder.build();
  }
}
