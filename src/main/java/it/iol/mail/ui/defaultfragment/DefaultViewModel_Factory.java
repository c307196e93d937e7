/*
 * Creates DefaultViewModel instances from ten providers. These cover the application, the mail
 * engine, the user, login-config, folder and IOL config repositories, the pending commands
 * controller, the IMAP folder sync and quota use cases, and the account info holder. The providers
 * are stored in final fields at construction, and none is read until get(). get() pulls one value
 * from each provider in constructor order and hands all ten to newInstance. newInstance only
 * forwards its arguments to the DefaultViewModel constructor, so it is the single place where the
 * argument order must match that constructor.
 */
package it.iol.mail.ui.defaultfragment;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.backend.MailEngine;
import it.iol.mail.backend.controller.PendingCommandsController;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.imap.ImapFoldersSyncUseCase;
import it.iol.mail.domain.usecase.quota.GetQuotaUseCase;
import it.telberio.mail.services.core.model.AccountInfoHolder;

public final class DefaultViewModel_Factory implements Factory<DefaultViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MailEngine> mailEngineProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  /**
   * Supplies the PendingCommandsController; its name matches the view model constructor parameter.
   */
  private final Provider<PendingCommandsController> pendingCommandsControllerProvider;

  private final Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider;

  private final Provider<GetQuotaUseCase> getQuotaUseCaseProvider;

  private final Provider<AccountInfoHolder> accountInfoHolderProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  public DefaultViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<GetQuotaUseCase> getQuotaUseCaseProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.mailEngineProvider = mailEngineProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.pendingCommandsControllerProvider = pendingCommandsControllerProvider;
    this.imapFoldersSyncUseCaseProvider = imapFoldersSyncUseCaseProvider;
    this.getQuotaUseCaseProvider = getQuotaUseCaseProvider;
    this.accountInfoHolderProvider = accountInfoHolderProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
  }

  @Override
  public DefaultViewModel get() {
    // Every call builds a new DefaultViewModel and asks all ten providers again, so any reuse of
    // the dependencies is decided by the providers, not here. The arguments are evaluated left to
    // right: the application is fetched first and the IOL config repository last.
    return newInstance(applicationProvider.get(), mailEngineProvider.get(), userRepositoryProvider.get(), userLoginConfigRepositoryProvider.get(), folderRepositoryProvider.get(), pendingCommandsControllerProvider.get(), imapFoldersSyncUseCaseProvider.get(), getQuotaUseCaseProvider.get(), accountInfoHolderProvider.get(), iolConfigRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. It looks nothing up, so a provider that cannot supply
   * its value fails only later, when get() is called.
   */
  public static DefaultViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MailEngine> mailEngineProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<PendingCommandsController> pendingCommandsControllerProvider,
      Provider<ImapFoldersSyncUseCase> imapFoldersSyncUseCaseProvider,
      Provider<GetQuotaUseCase> getQuotaUseCaseProvider,
      Provider<AccountInfoHolder> accountInfoHolderProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider) {
    return new DefaultViewModel_Factory(applicationProvider, mailEngineProvider, userRepositoryProvider, userLoginConfigRepositoryProvider, folderRepositoryProvider, pendingCommandsControllerProvider, imapFoldersSyncUseCaseProvider, getQuotaUseCaseProvider, accountInfoHolderProvider, iolConfigRepositoryProvider);
  }

  /**
   * Has no checks of its own. Null arguments pass straight to the DefaultViewModel constructor,
   * which decides how to treat them.
   */
  public static DefaultViewModel newInstance(Application application, MailEngine mailEngine,
      UserRepository userRepository, UserLoginConfigRepository userLoginConfigRepository,
      FolderRepository folderRepository, PendingCommandsController pendingCommandsController,
      ImapFoldersSyncUseCase imapFoldersSyncUseCase, GetQuotaUseCase getQuotaUseCase,
      AccountInfoHolder accountInfoHolder, IOLConfigRepository iolConfigRepository) {
    return new DefaultViewModel(application, mailEngine, userRepository, userLoginConfigRepository, folderRepository, pendingCommandsController, imapFoldersSyncUseCase, getQuotaUseCase, accountInfoHolder, iolConfigRepository);
  }
}
