/*
 * Dagger factory that resolves a Context and constructs a new IOLCoreResourceProvider from it on
 * each get() call.
 */
package it.iol.mail.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.resources.IOLCoreResourceProvider;

import java.util.Objects;

import javax.inject.Provider;

@DaggerGenerated
public final class BackendModule_ProvideIOLCoreResourceProviderFactory implements Factory {
  public final BackendModule module;

  public final Provider<Context> contextProvider;

  public BackendModule_ProvideIOLCoreResourceProviderFactory(BackendModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // The context comes from the injected provider, so this factory decides nothing about which
    // context is used.
    Context context = contextProvider.get();
    // Throws NullPointerException for a null module, after the context has been resolved.
    Objects.requireNonNull(module);
    return new IOLCoreResourceProvider(context);
  }
}
