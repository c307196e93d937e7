/*
 * Supplies FolderDisplayUiModelMapper objects to dagger from one FolderNameFormatter provider. The
 * provider is stored at construction, and every get() reads it and passes the formatter to
 * newInstance, which builds a new mapper.
 */
package it.iol.mail.models;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.util.FolderNameFormatter;

public final class FolderDisplayUiModelMapper_Factory implements Factory<FolderDisplayUiModelMapper> {
  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  public FolderDisplayUiModelMapper_Factory(
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  @Override
  public FolderDisplayUiModelMapper get() {
    return newInstance(folderNameFormatterProvider.get());
  }

  public static FolderDisplayUiModelMapper_Factory create(
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    return new FolderDisplayUiModelMapper_Factory(folderNameFormatterProvider);
  }

  /**
   * Can be used without any provider when a formatter is already available.
   */
  public static FolderDisplayUiModelMapper newInstance(FolderNameFormatter folderNameFormatter) {
    return new FolderDisplayUiModelMapper(folderNameFormatter);
  }
}
