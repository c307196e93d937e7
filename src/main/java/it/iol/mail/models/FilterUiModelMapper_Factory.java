package it.iol.mail.models;

import dp.a_2;

import fi.c_2;

import attachment.FolderNameFormatter;

import it.iol.mail.data.source.local.objects.MessagesManager;

/**
 * Builds FilterUiModelMapper. Its constructor takes MessagesManager first, then
 * FolderNameFormatter, the reverse of FolderUiModelMapper_Factory.
 */
public final class FilterUiModelMapper_Factory implements c_2<FilterUiModelMapper> {
  private final a_2<MessagesManager> messagesManagerProvider;

  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  public FilterUiModelMapper_Factory(a_2<MessagesManager> messagesManagerProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    this.messagesManagerProvider = messagesManagerProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  /**
   * Both holders are read on each call. If either throws, construction aborts before any mapper
   * exists.
   */
  @Override
  public FilterUiModelMapper get() {
    return newInstance(messagesManagerProvider.get(), folderNameFormatterProvider.get());
  }

  public static FilterUiModelMapper_Factory create(
      a_2<MessagesManager> messagesManagerProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    return new FilterUiModelMapper_Factory(messagesManagerProvider, folderNameFormatterProvider);
  }

  public static FilterUiModelMapper newInstance(MessagesManager messagesManager,
      FolderNameFormatter folderNameFormatter) {
    return new FilterUiModelMapper(messagesManager, folderNameFormatter);
  }
}
