package it.iol.mail.domain.usecase.changepassword;

import inject.DependencyProvider;

import binding.DependencyFactory;

import it.iol.mail.data.repository.user.UserLoginConfigRepository;
import it.iol.mail.data.repository.user.UserRepository;

/**
 * Needs two repositories; both stay behind providers, so neither is fetched until get() runs.
 */
public final class CheckUrlMigrationUseCaseImpl_Factory implements DependencyFactory<CheckUrlMigrationUseCaseImpl> {
  private final DependencyProvider<UserRepository> userRepositoryProvider;

  private final DependencyProvider<UserLoginConfigRepository> userLoginConfigRepositoryProvider;

  public CheckUrlMigrationUseCaseImpl_Factory(DependencyProvider<UserRepository> userRepositoryProvider,
      DependencyProvider<UserLoginConfigRepository> userLoginConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userLoginConfigRepositoryProvider = userLoginConfigRepositoryProvider;
  }

  public static CheckUrlMigrationUseCaseImpl_Factory create(
      DependencyProvider<UserRepository> userRepositoryProvider,
      DependencyProvider<UserLoginConfigRepository> userLoginConfigRepositoryProvider) {
    return new CheckUrlMigrationUseCaseImpl_Factory(userRepositoryProvider, userLoginConfigRepositoryProvider);
  }

  /**
   * Parameter order must match the CheckUrlMigrationUseCaseImpl constructor: UserRepository first,
   * then UserLoginConfigRepository.
   */
  public static CheckUrlMigrationUseCaseImpl newInstance(UserRepository userRepository,
      UserLoginConfigRepository userLoginConfigRepository) {
    return new CheckUrlMigrationUseCaseImpl(userRepository, userLoginConfigRepository);
  }

  @Override
  public CheckUrlMigrationUseCaseImpl get() {
    // The UserRepository provider is called before the UserLoginConfigRepository one. If the first
    // throws, the second is never asked.
    return newInstance(userRepositoryProvider.get(), userLoginConfigRepositoryProvider.get());
  }
}
