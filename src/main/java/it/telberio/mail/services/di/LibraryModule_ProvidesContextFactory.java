/*
 * Exposes the module's Android Context to Dagger. get() hands the stored LibraryModule to the
 * static providesContext, which calls the module and refuses null.
 */
package it.telberio.mail.services.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidesContextFactory implements Factory<Context> {
  private final LibraryModule module;

  public LibraryModule_ProvidesContextFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static LibraryModule_ProvidesContextFactory create(LibraryModule module) {
    return new LibraryModule_ProvidesContextFactory(module);
  }

  public static Context providesContext(LibraryModule instance) {
    // NullPointerException with this message is thrown if the module yields no Context.
    return Objects.requireNonNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
