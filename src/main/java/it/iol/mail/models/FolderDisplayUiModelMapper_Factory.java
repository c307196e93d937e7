package it.iol.mail.models;

import dp.a_2;

import fi.c_2;

import attachment.FolderNameFormatter;

/**
 * Needs only the FolderNameFormatter, unlike FolderUiModelMapper_Factory, which also takes a
 * MessagesManager.
 */
public final class FolderDisplayUiModelMapper_Factory implements c_2<FolderDisplayUiModelMapper> {
  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  public FolderDisplayUiModelMapper_Factory(
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  /**
   * Each call returns a new mapper, with the formatter read fresh from its holder.
   */
  @Override
  public FolderDisplayUiModelMapper get() {
    return newInstance(folderNameFormatterProvider.get());
  }

  public static FolderDisplayUiModelMapper_Factory create(
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    return new FolderDisplayUiModelMapper_Factory(folderNameFormatterProvider);
  }

  public static FolderDisplayUiModelMapper newInstance(FolderNameFormatter folderNameFormatter) {
    return new FolderDisplayUiModelMapper(folderNameFormatter);
  }
}
