/*
 * Builds FolderUiModelMapper objects for dagger from a FolderNameFormatter provider and a
 * MessagesManager provider. Only the providers are kept. Each get() resolves both and forwards
 * them through newInstance to the mapper constructor, producing a new mapper per call.
 */
package it.iol.mail.models;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.source.local.objects.MessagesManager;

public final class FolderUiModelMapper_Factory implements Factory<FolderUiModelMapper> {
  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public FolderUiModelMapper_Factory(
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  @Override
  public FolderUiModelMapper get() {
    // The formatter comes first and the messages manager second, as the FolderUiModelMapper
    // constructor takes them; FilterUiModelMapper_Factory passes the same two types in the
    // opposite order.
    return newInstance(folderNameFormatterProvider.get(), messagesManagerProvider.get());
  }

  public static FolderUiModelMapper_Factory create(
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new FolderUiModelMapper_Factory(folderNameFormatterProvider, messagesManagerProvider);
  }

  public static FolderUiModelMapper newInstance(FolderNameFormatter folderNameFormatter,
      MessagesManager messagesManager) {
    return new FolderUiModelMapper(folderNameFormatter, messagesManager);
  }
}
