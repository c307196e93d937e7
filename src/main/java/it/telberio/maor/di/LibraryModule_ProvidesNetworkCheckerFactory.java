/*
 * Supplies a ConnectionSpeedProvider by passing the Context from contextProvider to
 * LibraryModule.providesNetworkChecker. get() goes through the static helper, which rejects a null
 * result before returning it. Nothing is cached, so each get() returns whatever a fresh module
 * call yields.
 */
package it.telberio.maor.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import adv.model.ConnectionSpeedProvider;

public final class LibraryModule_ProvidesNetworkCheckerFactory implements Factory<ConnectionSpeedProvider> {
  private final LibraryModule module;

  private final Provider<Context> contextProvider;

  public LibraryModule_ProvidesNetworkCheckerFactory(LibraryModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static LibraryModule_ProvidesNetworkCheckerFactory create(LibraryModule module,
      Provider<Context> contextProvider) {
    return new LibraryModule_ProvidesNetworkCheckerFactory(module, contextProvider);
  }

  public static ConnectionSpeedProvider providesNetworkChecker(LibraryModule instance,
      Context context) {
    // If the module returns null, the next check throws instead of handing null to the caller.
    ConnectionSpeedProvider networkChecker = instance.providesNetworkChecker(context);
    Preconditions.checkNotNullFromProvides(networkChecker);
    return networkChecker;
  }

  @Override
  public ConnectionSpeedProvider get() {
    return providesNetworkChecker(module, contextProvider.get());
  }
}
