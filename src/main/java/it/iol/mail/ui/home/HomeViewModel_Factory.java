/*
 * Builds HomeViewModel objects from an Application, a FolderRepository and a MailEngine. get reads
 * the three providers once and passes their values to newInstance, which calls the constructor
 * with them in that order; create is a static form of the constructor.
 */
package it.iol.mail.ui.home;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.folder.FolderRepository;

import it.iol.mail.backend.MailEngine;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<MailEngine> mailEngineProvider;

  public HomeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MailEngine> mailEngineProvider) {
    this.applicationProvider = applicationProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.mailEngineProvider = mailEngineProvider;
  }

  /**
   * Every get call runs the constructor again, so it returns a new view model each time; whether
   * its three arguments are shared depends on the providers.
   */
  @Override
  public HomeViewModel get() {
    return newInstance(applicationProvider.get(), folderRepositoryProvider.get(), mailEngineProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<MailEngine> mailEngineProvider) {
    return new HomeViewModel_Factory(applicationProvider, folderRepositoryProvider, mailEngineProvider);
  }

  /**
   * Lets code that already holds the three objects build a view model without going through
   * providers.
   */
  public static HomeViewModel newInstance(Application application,
      FolderRepository folderRepository, MailEngine mailEngine) {
    return new HomeViewModel(application, folderRepository, mailEngine);
  }
}
