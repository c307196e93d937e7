/*
 * Dagger factory that supplies the compose graph's FolderNameFormatter, built around the
 * MessagesManager that its provider yields.
 */
package it.iol.mail.di.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.util.FolderNameFormatter;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ComposeModule_ProvideFolderNameFormatterFactory implements Factory<FolderNameFormatter> {
  // Held unresolved; the manager is only fetched inside get, not when the factory is built.
  public final Provider<MessagesManager> messagesManagerProvider;

  public ComposeModule_ProvideFolderNameFormatterFactory(
      Provider<MessagesManager> messagesManagerProvider) {
    this.messagesManagerProvider = messagesManagerProvider;
  }

  @Override
  public FolderNameFormatter get() {
    MessagesManager messagesManager = messagesManagerProvider.get();
    // Every call builds a new formatter, so any reuse has to come from a scope wrapping this
    // factory.
    return new FolderNameFormatter(messagesManager);
  }
}
