/*
 * Bridges LibraryModule.providesAccountInfoHolder into Dagger's Factory contract. create builds
 * the factory around one module, get() routes through the static method, and that method enforces
 * a non-null AccountInfoHolder.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.core.model.AccountInfoHolder;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesAccountInfoHolderFactory implements Factory<AccountInfoHolder> {
  private final LibraryModule module;

  public LibraryModule_ProvidesAccountInfoHolderFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public AccountInfoHolder get() {
    return providesAccountInfoHolder(module);
  }

  public static LibraryModule_ProvidesAccountInfoHolderFactory create(LibraryModule module) {
    // Same as calling the constructor; the module reference is kept for all later get() calls.
    return new LibraryModule_ProvidesAccountInfoHolderFactory(module);
  }

  public static AccountInfoHolder providesAccountInfoHolder(LibraryModule instance) {
    return Objects.requireNonNull(instance.providesAccountInfoHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
