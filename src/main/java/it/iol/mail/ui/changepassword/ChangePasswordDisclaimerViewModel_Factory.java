/*
 * Builds ChangePasswordDisclaimerViewModel instances for Dagger from three providers: a
 * password-migration config use case, a login check use case and the user repository. create wraps
 * the providers in a factory. get resolves each provider once per call and passes the results to
 * newInstance, which calls the view model constructor. Every get therefore returns a new view
 * model, while whether its dependencies are shared depends on how the providers are bound.
 */
package it.iol.mail.ui.changepassword;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.changepassword.GetPasswordMigrationConfigUseCase;

import app.logincheck.LoginCheckUseCase;

public final class ChangePasswordDisclaimerViewModel_Factory implements Factory<ChangePasswordDisclaimerViewModel> {
  private final Provider<GetPasswordMigrationConfigUseCase> getMigrationConfigUseCaseProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ChangePasswordDisclaimerViewModel_Factory(
      Provider<GetPasswordMigrationConfigUseCase> getMigrationConfigUseCaseProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.getMigrationConfigUseCaseProvider = getMigrationConfigUseCaseProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChangePasswordDisclaimerViewModel get() {
    // Provider order here must match newInstance's parameter order, which in turn matches the view
    // model constructor.
    return newInstance(getMigrationConfigUseCaseProvider.get(), loginCheckUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static ChangePasswordDisclaimerViewModel_Factory create(
      Provider<GetPasswordMigrationConfigUseCase> getMigrationConfigUseCaseProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ChangePasswordDisclaimerViewModel_Factory(getMigrationConfigUseCaseProvider, loginCheckUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Lets code that already holds resolved dependencies build the view model without going through
   * providers.
   */
  public static ChangePasswordDisclaimerViewModel newInstance(
      GetPasswordMigrationConfigUseCase getMigrationConfigUseCase, LoginCheckUseCase loginCheckUseCase,
      UserRepository userRepository) {
    return new ChangePasswordDisclaimerViewModel(getMigrationConfigUseCase, loginCheckUseCase, userRepository);
  }
}
