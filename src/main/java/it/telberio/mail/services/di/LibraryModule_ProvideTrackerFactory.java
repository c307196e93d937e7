/*
 * Resolves a Tracker for injection by delegating from get() to the static provideTracker, which
 * reads it from the stored LibraryModule.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.tracker.Tracker;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final LibraryModule module;

  public LibraryModule_ProvideTrackerFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Tracker get() {
    return provideTracker(module);
  }

  public static LibraryModule_ProvideTrackerFactory create(LibraryModule module) {
    return new LibraryModule_ProvideTrackerFactory(module);
  }

  public static Tracker provideTracker(LibraryModule instance) {
    // requireNonNull makes a null Tracker fail at lookup time with NullPointerException, rather
    // than later when it is used.
    return Objects.requireNonNull(instance.provideTracker(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
