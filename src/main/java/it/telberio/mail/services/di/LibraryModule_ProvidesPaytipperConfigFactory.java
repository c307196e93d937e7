/*
 * Supplies PaytipperConfig from LibraryModule to Dagger. get() is forwarded to the static
 * providesPaytipperConfig, which calls the module and throws NullPointerException on a null
 * result.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.domain.repository.PaytipperConfig;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesPaytipperConfigFactory implements Factory<PaytipperConfig> {
  private final LibraryModule module;

  public LibraryModule_ProvidesPaytipperConfigFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public PaytipperConfig get() {
    return providesPaytipperConfig(module);
  }

  public static LibraryModule_ProvidesPaytipperConfigFactory create(LibraryModule module) {
    // Equivalent to the constructor; the resulting factory calls the module anew on each get().
    return new LibraryModule_ProvidesPaytipperConfigFactory(module);
  }

  public static PaytipperConfig providesPaytipperConfig(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesPaytipperConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
