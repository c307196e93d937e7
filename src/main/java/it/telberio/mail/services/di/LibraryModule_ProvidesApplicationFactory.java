/*
 * Supplies the Android Application held by LibraryModule to Dagger. Each get() is forwarded to the
 * static providesApplication, which asks the module and rejects null.
 */
package it.telberio.mail.services.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesApplicationFactory implements Factory<Application> {
  private final LibraryModule module;

  public LibraryModule_ProvidesApplicationFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Each call reads from the module again; this class stores no Application of its own.
    return providesApplication(module);
  }

  public static LibraryModule_ProvidesApplicationFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
