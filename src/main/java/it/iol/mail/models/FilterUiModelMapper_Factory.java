/*
 * Builds FilterUiModelMapper objects for dagger from a MessagesManager provider and a
 * FolderNameFormatter provider. The constructor and create only keep the providers. get() resolves
 * both and forwards them to newInstance, which calls the mapper constructor, so each call yields a
 * separate mapper.
 */
package it.iol.mail.models;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.source.local.objects.MessagesManager;

public final class FilterUiModelMapper_Factory implements Factory<FilterUiModelMapper> {
  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  public FilterUiModelMapper_Factory(Provider<MessagesManager> messagesManagerProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    this.messagesManagerProvider = messagesManagerProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  @Override
  public FilterUiModelMapper get() {
    // Argument order follows the FilterUiModelMapper constructor, messages manager first and
    // formatter second, which is the reverse of the order in FolderUiModelMapper_Factory.
    return newInstance(messagesManagerProvider.get(), folderNameFormatterProvider.get());
  }

  public static FilterUiModelMapper_Factory create(
      Provider<MessagesManager> messagesManagerProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    return new FilterUiModelMapper_Factory(messagesManagerProvider, folderNameFormatterProvider);
  }

  public static FilterUiModelMapper newInstance(MessagesManager messagesManager,
      FolderNameFormatter folderNameFormatter) {
    return new FilterUiModelMapper(messagesManager, folderNameFormatter);
  }
}
