/*
 * Makes the module's CookieManager injectable. create or the constructor wraps a LibraryModule,
 * and each get() goes through the static providesCookieManager, which calls the module and throws
 * on null.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.data.cookie.CookieManager;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesCookieManagerFactory implements Factory<CookieManager> {
  private final LibraryModule module;

  public LibraryModule_ProvidesCookieManagerFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public CookieManager get() {
    // This factory keeps no instance, so each get() asks the module again.
    return providesCookieManager(module);
  }

  public static LibraryModule_ProvidesCookieManagerFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesCookieManagerFactory(module);
  }

  public static CookieManager providesCookieManager(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
