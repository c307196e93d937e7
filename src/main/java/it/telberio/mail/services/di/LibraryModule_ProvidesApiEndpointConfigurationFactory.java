/*
 * Provides ApiEndpointConfiguration from LibraryModule whenever Dagger asks. The factory keeps no
 * state other than the module, and each get() calls the module method again through the static
 * helper, which rejects null.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.ApiEndpointConfiguration;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesApiEndpointConfigurationFactory implements Factory<ApiEndpointConfiguration> {
  private final LibraryModule module;

  public LibraryModule_ProvidesApiEndpointConfigurationFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public ApiEndpointConfiguration get() {
    return providesApiEndpointConfiguration(module);
  }

  public static LibraryModule_ProvidesApiEndpointConfigurationFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesApiEndpointConfigurationFactory(module);
  }

  /**
   * Callable without a factory instance, so code that holds a LibraryModule directly gets the same
   * null check as get().
   */
  public static ApiEndpointConfiguration providesApiEndpointConfiguration(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesApiEndpointConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
