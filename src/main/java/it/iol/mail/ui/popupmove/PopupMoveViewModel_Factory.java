/*
 * Builds a PopupMoveViewModel from an Application and a FolderRepository. get takes both values
 * from its providers and passes them to newInstance, which can also be called directly with plain
 * values.
 */
package it.iol.mail.ui.popupmove;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;

public final class PopupMoveViewModel_Factory implements Factory<PopupMoveViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  public PopupMoveViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public PopupMoveViewModel get() {
    // No instance is cached here, so every get call constructs a new view model.
    return newInstance(applicationProvider.get(), folderRepositoryProvider.get());
  }

  public static PopupMoveViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FolderRepository> folderRepositoryProvider) {
    return new PopupMoveViewModel_Factory(applicationProvider, folderRepositoryProvider);
  }

  public static PopupMoveViewModel newInstance(Application application,
      FolderRepository folderRepository) {
    return new PopupMoveViewModel(application, folderRepository);
  }
}
