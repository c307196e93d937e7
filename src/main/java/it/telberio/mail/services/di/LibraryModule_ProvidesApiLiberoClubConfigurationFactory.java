/*
 * Yields ApiLiberoClubConfiguration for injection. get() passes the stored LibraryModule to the
 * static providesApiLiberoClubConfiguration, which calls the module's method of the same name and
 * throws NullPointerException if it returns null.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.ApiLiberoClubConfiguration;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesApiLiberoClubConfigurationFactory implements Factory<ApiLiberoClubConfiguration> {
  /**
   * Set once at construction and final, so every value this factory returns comes from this one
   * module.
   */
  private final LibraryModule module;

  public LibraryModule_ProvidesApiLiberoClubConfigurationFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public ApiLiberoClubConfiguration get() {
    return providesApiLiberoClubConfiguration(module);
  }

  public static LibraryModule_ProvidesApiLiberoClubConfigurationFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesApiLiberoClubConfigurationFactory(module);
  }

  public static ApiLiberoClubConfiguration providesApiLiberoClubConfiguration(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesApiLiberoClubConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
