/*
 * Supplies AutoDownloadAttachmentController to Dagger, built from the Application, the mail
 * engine, the folder and user repositories, the preferences data source and the IMAP exception
 * handler. The constructor keeps the BackendModule and these six providers; get() asks each
 * provider once, in argument order, and passes the results straight to the controller.
 */
package it.iol.mail.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.AutoDownloadAttachmentController;
import it.iol.mail.backend.ImapExceptionHandler;
import it.iol.mail.backend.MailEngine;
import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BackendModule_ProvideAutoDownloadAttachmentControllerFactory implements Factory {
  public final BackendModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<MailEngine> mailEngineProvider;

  public final Provider<FolderRepository> folderRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public final Provider<ImapExceptionHandler> imapExceptionHandlerProvider;

  public BackendModule_ProvideAutoDownloadAttachmentControllerFactory(BackendModule module,
      Provider<Application> applicationProvider, Provider<MailEngine> mailEngineProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<ImapExceptionHandler> imapExceptionHandlerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.imapExceptionHandlerProvider = imapExceptionHandlerProvider;
  }

  @Override
  public Object get() {
    // Unlike the Lazy wrappers used in other factories here, every dependency is created, or
    // fetched from its scope, before the controller exists, so a provider that throws stops
    // construction. A new controller is built per call unless the component caches this factory's
    // result.
    return new AutoDownloadAttachmentController(applicationProvider.get(), mailEngineProvider.get(), folderRepositoryProvider.get(), userRepositoryProvider.get(), preferencesDataSourceProvider.get(), imapExceptionHandlerProvider.get());
  }
}
