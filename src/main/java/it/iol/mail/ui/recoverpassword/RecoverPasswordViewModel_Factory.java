/*
 * Builds a RecoverPasswordViewModel from a UserRepository and a LoginCheckUseCase. get reads one
 * value from each provider and passes them, in that order, to newInstance, which calls the
 * constructor.
 */
package it.iol.mail.ui.recoverpassword;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

import app.logincheck.LoginCheckUseCase;

public final class RecoverPasswordViewModel_Factory implements Factory<RecoverPasswordViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginCheckUseCase> loginCheckUseCaseProvider;

  public RecoverPasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginCheckUseCaseProvider = loginCheckUseCaseProvider;
  }

  @Override
  public RecoverPasswordViewModel get() {
    // The arguments go in the same order as the constructor parameters. Every call returns a new
    // view model.
    return newInstance(userRepositoryProvider.get(), loginCheckUseCaseProvider.get());
  }

  public static RecoverPasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginCheckUseCase> loginCheckUseCaseProvider) {
    return new RecoverPasswordViewModel_Factory(userRepositoryProvider, loginCheckUseCaseProvider);
  }

  public static RecoverPasswordViewModel newInstance(UserRepository userRepository,
      LoginCheckUseCase loginCheckUseCase) {
    return new RecoverPasswordViewModel(userRepository, loginCheckUseCase);
  }
}
