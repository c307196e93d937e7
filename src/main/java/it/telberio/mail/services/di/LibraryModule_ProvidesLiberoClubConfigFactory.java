/*
 * Provides LiberoClubConfig from LibraryModule. get() delegates to the static
 * providesLiberoClubConfig, so the factory path and direct static calls share one null check.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.club.LiberoClubConfig;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesLiberoClubConfigFactory implements Factory<LiberoClubConfig> {
  private final LibraryModule module;

  public LibraryModule_ProvidesLiberoClubConfigFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public LiberoClubConfig get() {
    return providesLiberoClubConfig(module);
  }

  public static LibraryModule_ProvidesLiberoClubConfigFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesLiberoClubConfigFactory(module);
  }

  public static LiberoClubConfig providesLiberoClubConfig(LibraryModule instance) {
    // If the module answers null, this throws NullPointerException before the config reaches any
    // dependent object.
    return Objects.requireNonNull(instance.providesLiberoClubConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
