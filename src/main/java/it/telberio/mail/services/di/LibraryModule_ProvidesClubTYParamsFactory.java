package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

import club.ClubTYParams;

@DaggerGenerated
public final class LibraryModule_ProvidesClubTYParamsFactory implements Factory<ClubTYParams> {
  private final LibraryModule module;

  public LibraryModule_ProvidesClubTYParamsFactory(LibraryModule module) {
    this.module = module;
  }

  /**
   * Re-invokes the module on every call.
   */
  @Override
  public ClubTYParams get() {
    return providesClubTYParams(module);
  }

  public static LibraryModule_ProvidesClubTYParamsFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesClubTYParamsFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException here, never in a null injected value.
   */
  public static ClubTYParams providesClubTYParams(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesClubTYParams(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
