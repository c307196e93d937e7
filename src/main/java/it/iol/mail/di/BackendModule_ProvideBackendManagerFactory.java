/*
 * Supplies a BackendManager whose backend factories are held in a map keyed by name.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.BackendManager;
import it.iol.mail.backend.factory.ImapBackendFactory;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.collections.MapsKt;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideBackendManagerFactory implements Factory {
  public final BackendModule module;

  public final Provider<ImapBackendFactory> imapBackendFactoryProvider;

  public BackendModule_ProvideBackendManagerFactory(BackendModule module,
      Provider<ImapBackendFactory> imapBackendFactoryProvider) {
    this.module = module;
    this.imapBackendFactoryProvider = imapBackendFactoryProvider;
  }

  @Override
  public Object get() {
    // The map has exactly one entry: the key "imap" maps to the ImapBackendFactory fetched on this
    // call, so a lookup with "imap" finds it and any other key finds no entry.
    return new BackendManager(MapsKt.mapOf(new Pair<>("imap", imapBackendFactoryProvider.get())));
  }
}
