/*
 * Builds a LoginCheckDigestGenerator from an ApiEndpointConfiguration. The factory holds the
 * LibraryModule and a Provider for the configuration, and each get() first resolves that Provider,
 * then passes the result to the module's providesLoginCheckDigestGenerator. The static helper
 * applies the same non-null rule to the generator that comes back.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.LoginCheckDigestGenerator;
import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class LibraryModule_ProvidesLoginCheckDigestGeneratorFactory implements Factory<LoginCheckDigestGenerator> {
  private final LibraryModule module;

  /**
   * Kept as a Provider rather than a value, so the configuration is fetched on every get() and not
   * once at construction.
   */
  private final Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider;

  public LibraryModule_ProvidesLoginCheckDigestGeneratorFactory(LibraryModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    this.module = module;
    this.apiEndpointConfigurationProvider = apiEndpointConfigurationProvider;
  }

  @Override
  public LoginCheckDigestGenerator get() {
    // The configuration is resolved before the module method runs; a null generator then fails in
    // the static helper with NullPointerException.
    return providesLoginCheckDigestGenerator(module, apiEndpointConfigurationProvider.get());
  }

  public static LibraryModule_ProvidesLoginCheckDigestGeneratorFactory create(LibraryModule module,
      Provider<ApiEndpointConfiguration> apiEndpointConfigurationProvider) {
    return new LibraryModule_ProvidesLoginCheckDigestGeneratorFactory(module, apiEndpointConfigurationProvider);
  }

  public static LoginCheckDigestGenerator providesLoginCheckDigestGenerator(LibraryModule instance,
      ApiEndpointConfiguration apiEndpointConfiguration) {
    return Objects.requireNonNull(instance.providesLoginCheckDigestGenerator(apiEndpointConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
