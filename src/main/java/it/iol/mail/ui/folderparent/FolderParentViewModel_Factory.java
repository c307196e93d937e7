/*
 * Dagger factory for FolderParentViewModel: the constructor only stores the two providers, and
 * get() resolves both and hands them to newInstance, which calls the view model's constructor.
 * create is a static way to build the same factory, and newInstance builds a view model from ready
 * values with no providers involved.
 */
package it.iol.mail.ui.folderparent;

import javax.inject.Provider;

import dagger.internal.Factory;

import android.app.Application;
import it.iol.mail.data.repository.folder.FolderRepository;

/**
 * Each get() yields a new FolderParentViewModel from what the providers return at that moment.
 */
public final class FolderParentViewModel_Factory implements Factory<FolderParentViewModel> {
  /**
   * Kept as a provider rather than a value, so it is asked again on every get().
   */
  private final Provider<Application> applicationProvider;
  private final Provider<FolderRepository> folderRepositoryProvider;

  public FolderParentViewModel_Factory(Provider<Application> applicationProvider, Provider<FolderRepository> folderRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
  }

  @Override
  public FolderParentViewModel get() {
    // Resolved in constructor order, application first and then repository.
    return newInstance(applicationProvider.get(), folderRepositoryProvider.get());
  }

  public static FolderParentViewModel_Factory create(Provider<Application> applicationProvider, Provider<FolderRepository> folderRepositoryProvider) {
    return new FolderParentViewModel_Factory(applicationProvider, folderRepositoryProvider);
  }

  /**
   * Called by get() too, so the view model is always built through this one line.
   */
  public static FolderParentViewModel newInstance(Application application, FolderRepository folderRepository) {
    return new FolderParentViewModel(application, folderRepository);
  }
}
