/*
 * Supplies CheckUrlMigrationUseCaseImpl objects built from two repositories, a UserRepository and
 * a UserLoginConfigRepository. Each has its own provider field, and get resolves both and passes
 * them in the same order to newInstance, which forwards them to the constructor. The two providers
 * have different types, so swapping them causes a type error rather than a silent mix-up.
 */
package it.iol.mail.domain.usecase.changepassword;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class CheckUrlMigrationUseCaseImpl_Factory implements Factory<CheckUrlMigrationUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  public CheckUrlMigrationUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
  }

  public static CheckUrlMigrationUseCaseImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLoginConfigRepository> userLoginConfigRepositoryProvider) {
    return new CheckUrlMigrationUseCaseImpl_Factory(userRepositoryProvider, userLoginConfigRepositoryProvider);
  }

  public static CheckUrlMigrationUseCaseImpl newInstance(UserRepository userRepository,
      UserLoginConfigRepository userLoginConfigRepository) {
    return new CheckUrlMigrationUseCaseImpl(userRepository, userLoginConfigRepository);
  }

  @Override
  public CheckUrlMigrationUseCaseImpl get() {
    // The user repository is requested before the login config repository on each call.
    return newInstance(userRepositoryProvider.get(), userLoginConfigRepositoryProvider.get());
  }
}
