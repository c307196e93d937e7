/*
 * Builds ChangePasswordWebViewViewModel instances for Dagger from five providers: the user
 * repository and use cases for the migration endpoint, the URL migration check, the login check
 * and the IMAP login. create and the constructor only store the providers, and nothing is resolved
 * until get. Each get pulls one value from each provider and forwards them to newInstance. Every
 * get thus yields a new view model, and a provider that throws on get stops construction before
 * the constructor runs.
 */
package it.iol.mail.ui.changepassword;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.changepassword.CheckUrlMigrationUseCase;
import it.iol.mail.domain.usecase.changepassword.GetPasswordMigrationEndpointUseCase;
import it.iol.mail.domain.usecase.imap.ImapLoginUseCase;

import app.logincheck.LoginCheckUseCase;

public final class ChangePasswordWebViewViewModel_Factory implements Factory<ChangePasswordWebViewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetPasswordMigrationEndpointUseCase> getMigrationEndpointUseCaseProvider;

  private final Provider<CheckUrlMigrationUseCase> checkUrlMigrationUseCaseProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final Provider<ImapLoginUseCase> imapLoginUseCaseProvider;

  public ChangePasswordWebViewViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<GetPasswordMigrationEndpointUseCase> getMigrationEndpointUseCaseProvider,
      Provider<CheckUrlMigrationUseCase> checkUrlMigrationUseCaseProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<ImapLoginUseCase> imapLoginUseCaseProvider) {
    // The fields are kept as providers rather than values so that each get asks for the
    // dependencies again at creation time.
    this.userRepositoryProvider = userRepositoryProvider;
    this.getMigrationEndpointUseCaseProvider = getMigrationEndpointUseCaseProvider;
    this.checkUrlMigrationUseCaseProvider = checkUrlMigrationUseCaseProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
    this.imapLoginUseCaseProvider = imapLoginUseCaseProvider;
  }

  @Override
  public ChangePasswordWebViewViewModel get() {
    // Arguments are evaluated left to right, so the user repository is resolved first and the IMAP
    // login use case last; the order must match newInstance.
    return newInstance(userRepositoryProvider.get(), getMigrationEndpointUseCaseProvider.get(), checkUrlMigrationUseCaseProvider.get(), loginCheckUseCaseProvider.get(), imapLoginUseCaseProvider.get());
  }

  public static ChangePasswordWebViewViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetPasswordMigrationEndpointUseCase> getMigrationEndpointUseCaseProvider,
      Provider<CheckUrlMigrationUseCase> checkUrlMigrationUseCaseProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<ImapLoginUseCase> imapLoginUseCaseProvider) {
    return new ChangePasswordWebViewViewModel_Factory(userRepositoryProvider, getMigrationEndpointUseCaseProvider, checkUrlMigrationUseCaseProvider, loginCheckUseCaseProvider, imapLoginUseCaseProvider);
  }

  public static ChangePasswordWebViewViewModel newInstance(UserRepository userRepository,
      GetPasswordMigrationEndpointUseCase getMigrationEndpointUseCase,
      CheckUrlMigrationUseCase checkUrlMigrationUseCase, LoginCheckUseCase loginCheckUseCase,
      ImapLoginUseCase imapLoginUseCase) {
    // Passes the arguments straight through in the same order as the parameters; no checks are
    // made on them.
    return new ChangePasswordWebViewViewModel(userRepository, getMigrationEndpointUseCase, checkUrlMigrationUseCase, loginCheckUseCase, imapLoginUseCase);
  }
}
