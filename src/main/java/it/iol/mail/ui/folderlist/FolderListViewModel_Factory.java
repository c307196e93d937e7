/*
 * Builds FolderListViewModel instances on demand. get() resolves a FolderRepository from the
 * stored provider and hands it to newInstance, which calls the view model's constructor.
 */
package it.iol.mail.ui.folderlist;

import dagger.internal.Factory;

import javax.inject.Provider;

import it.iol.mail.data.repository.folder.FolderRepository;

public final class FolderListViewModel_Factory implements Factory<FolderListViewModel> {
  private final Provider<FolderRepository> folderRepositoryProvider;

  public FolderListViewModel_Factory(Provider<FolderRepository> folderRepositoryProvider) {
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public FolderListViewModel get() {
    // Each call asks the provider again and constructs a new view model.
    return newInstance(folderRepositoryProvider.get());
  }

  public static FolderListViewModel_Factory create(
      Provider<FolderRepository> folderRepositoryProvider) {
    return new FolderListViewModel_Factory(folderRepositoryProvider);
  }

  public static FolderListViewModel newInstance(FolderRepository folderRepository) {
    return new FolderListViewModel(folderRepository);
  }
}
