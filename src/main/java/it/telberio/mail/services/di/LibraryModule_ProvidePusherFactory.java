/*
 * Hands out a Pusher through Dagger's Factory interface: get() forwards to the static
 * providePusher, which asks the stored LibraryModule and refuses null.
 */
package it.telberio.mail.services.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mpa.pusher.Pusher;

import java.util.Objects;

@DaggerGenerated
public final class LibraryModule_ProvidePusherFactory implements Factory<Pusher> {
  private final LibraryModule module;

  public LibraryModule_ProvidePusherFactory(LibraryModule module) {
    this.module = module;
  }

  @Override
  public Pusher get() {
    // This class does no caching, so each call goes back to the module's providePusher.
    return providePusher(module);
  }

  public static LibraryModule_ProvidePusherFactory create(LibraryModule module) {
    return new LibraryModule_ProvidePusherFactory(module);
  }

  public static Pusher providePusher(LibraryModule instance) {
    return Objects.requireNonNull(instance.providePusher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
