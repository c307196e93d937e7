/*
 * Provides a RetryPolicy to Dagger through the module method providesClubTYParams. get() forwards
 * the stored LibraryModule to the static helper of that name, which rejects null.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import club.dorreria.RetryPolicy;

@DaggerGenerated
public final class LibraryModule_ProvidesClubTYParamsFactory implements Factory<RetryPolicy> {
  private final LibraryModule module;

  public LibraryModule_ProvidesClubTYParamsFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public RetryPolicy get() {
    // Each call asks the module again; this factory caches nothing between calls.
    return providesClubTYParams(module);
  }

  public static LibraryModule_ProvidesClubTYParamsFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesClubTYParamsFactory(module);
  }

  public static RetryPolicy providesClubTYParams(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesClubTYParams(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
