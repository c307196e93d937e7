package it.iol.mail.models;

import dp.a_2;

import fi.c_2;

import attachment.FolderNameFormatter;

import it.iol.mail.data.source.local.objects.MessagesManager;

/**
 * Takes FolderNameFormatter before MessagesManager. Keep this order in sync with the
 * FolderUiModelMapper constructor.
 */
public final class FolderUiModelMapper_Factory implements c_2<FolderUiModelMapper> {
  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  public FolderUiModelMapper_Factory(
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  /**
   * Holders are read in field order on every call. A null holder throws a NullPointerException
   * here, not at construction.
   */
  @Override
  public FolderUiModelMapper get() {
    return newInstance(folderNameFormatterProvider.get(), messagesManagerProvider.get());
  }

  public static FolderUiModelMapper_Factory create(
      a_2<FolderNameFormatter> folderNameFormatterProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    return new FolderUiModelMapper_Factory(folderNameFormatterProvider, messagesManagerProvider);
  }

  public static FolderUiModelMapper newInstance(FolderNameFormatter folderNameFormatter,
      MessagesManager messagesManager) {
    return new FolderUiModelMapper(folderNameFormatter, messagesManager);
  }
}
