/*
 * Dagger factory for HandleFolderViewModel: the constructor stores the application and folder
 * repository providers, and get() resolves both and passes them to newInstance, which calls the
 * view model's constructor. create is a static way to build the factory, and newInstance can build
 * a view model directly from values already in hand.
 */
package it.iol.mail.ui.handlefolder;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;
import it.iol.mail.data.repository.folder.FolderRepository;

/**
 * Each get() yields a new HandleFolderViewModel from what the providers return at that moment.
 */
public final class HandleFolderViewModel_Factory implements Factory<HandleFolderViewModel> {
  private final Provider<Application> applicationProvider;
  /**
   * Not resolved until get() is called, so constructing the factory never touches the repository.
   */
  private final Provider<FolderRepository> folderRepositoryProvider;

  public HandleFolderViewModel_Factory(Provider<Application> applicationProvider, Provider<FolderRepository> folderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public HandleFolderViewModel get() {
    // Each call asks both providers again before building the new view model.
    return newInstance(applicationProvider.get(), folderRepositoryProvider.get());
  }

  /**
   * Same as the public constructor, offered as a static method.
   */
  public static HandleFolderViewModel_Factory create(Provider<Application> applicationProvider, Provider<FolderRepository> folderRepositoryProvider) {
    return new HandleFolderViewModel_Factory(applicationProvider, folderRepositoryProvider);
  }

  public static HandleFolderViewModel newInstance(Application application, FolderRepository folderRepository) {
    return new HandleFolderViewModel(application, folderRepository);
  }
}
