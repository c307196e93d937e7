/*
 * Builds a RecoverPasswordDisclaimerViewModel whose only dependency is a UserRepository. get reads
 * the repository from its provider and hands it to newInstance.
 */
package it.iol.mail.ui.recoverpassword;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

public final class RecoverPasswordDisclaimerViewModel_Factory implements Factory<RecoverPasswordDisclaimerViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public RecoverPasswordDisclaimerViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public RecoverPasswordDisclaimerViewModel get() {
    // Each call builds a separate view model; nothing is kept between calls.
    return newInstance(userRepositoryProvider.get());
  }

  public static RecoverPasswordDisclaimerViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new RecoverPasswordDisclaimerViewModel_Factory(userRepositoryProvider);
  }

  public static RecoverPasswordDisclaimerViewModel newInstance(UserRepository userRepository) {
    return new RecoverPasswordDisclaimerViewModel(userRepository);
  }
}
