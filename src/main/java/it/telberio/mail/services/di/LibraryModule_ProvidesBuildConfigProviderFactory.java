/*
 * Makes the module's BuildConfigProvider injectable. The factory wraps one LibraryModule, and
 * get() and the static providesBuildConfigProvider form a single path that calls the module and
 * null-checks its answer.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.core.BuildConfigProvider;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesBuildConfigProviderFactory implements Factory<BuildConfigProvider> {
  private final LibraryModule module;

  public LibraryModule_ProvidesBuildConfigProviderFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public BuildConfigProvider get() {
    return providesBuildConfigProvider(module);
  }

  public static LibraryModule_ProvidesBuildConfigProviderFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesBuildConfigProviderFactory(module);
  }

  public static BuildConfigProvider providesBuildConfigProvider(LibraryModule instance) {
    // A null provider from the module stops here with NullPointerException and the fixed message.
    return Objects.requireNonNull(instance.providesBuildConfigProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
