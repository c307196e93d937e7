/*
 * Binds a SessionInfo, obtained from the module method providesServicesLibraryConfiguration, for
 * Dagger. get() routes the stored LibraryModule through the static helper of that name, which
 * rejects null.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import app.club.SessionInfo;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesServicesLibraryConfigurationFactory implements Factory<SessionInfo> {
  private final LibraryModule module;

  public LibraryModule_ProvidesServicesLibraryConfigurationFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public SessionInfo get() {
    // Every call asks the module again, because this factory caches no SessionInfo between calls.
    return providesServicesLibraryConfiguration(module);
  }

  public static LibraryModule_ProvidesServicesLibraryConfigurationFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesServicesLibraryConfigurationFactory(module);
  }

  public static SessionInfo providesServicesLibraryConfiguration(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesServicesLibraryConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
