package it.iol.mail.ui.home;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.folder.FolderRepository;

import backend.MailEngine;

/**
 * Builds a HomeViewModel from three providers. Nothing is cached, so each get() returns a new view
 * model.
 */
public final class HomeViewModel_Factory implements c_2<HomeViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<FolderRepository> folderRepositoryProvider;

  private final a_2<MailEngine> mailEngineProvider;

  public HomeViewModel_Factory(a_2<Application> applicationProvider,
      a_2<FolderRepository> folderRepositoryProvider,
      a_2<MailEngine> mailEngineProvider) {
    this.applicationProvider = applicationProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.mailEngineProvider = mailEngineProvider;
  }

  @Override
  public HomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // application, folder repository, then mail engine.
    return newInstance(applicationProvider.get(), folderRepositoryProvider.get(), mailEngineProvider.get());
  }

  public static HomeViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<FolderRepository> folderRepositoryProvider,
      a_2<MailEngine> mailEngineProvider) {
    return new HomeViewModel_Factory(applicationProvider, folderRepositoryProvider, mailEngineProvider);
  }

  public static HomeViewModel newInstance(Application application,
      FolderRepository folderRepository, MailEngine mailEngine) {
    return new HomeViewModel(application, folderRepository, mailEngine);
  }
}
