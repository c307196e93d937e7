/*
 * Supplies LiberoClubV2Config to Dagger by calling LibraryModule.providesLiberoClubV2Config; get()
 * and the static create and provides helpers all go through the one module instance held here.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.rest.club.LiberoClubV2Config;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesLiberoClubV2ConfigFactory implements Factory<LiberoClubV2Config> {
  private final LibraryModule module;

  public LibraryModule_ProvidesLiberoClubV2ConfigFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public LiberoClubV2Config get() {
    return providesLiberoClubV2Config(module);
  }

  public static LibraryModule_ProvidesLiberoClubV2ConfigFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesLiberoClubV2ConfigFactory(module);
  }

  public static LiberoClubV2Config providesLiberoClubV2Config(LibraryModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // because that method is not marked nullable.
    return Objects.requireNonNull(instance.providesLiberoClubV2Config(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
