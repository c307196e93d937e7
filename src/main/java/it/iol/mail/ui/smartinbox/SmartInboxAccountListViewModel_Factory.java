/*
 * Creates SmartInboxAccountListViewModel instances for Dagger from a UserRepository provider and
 * an IsSmartInboxEnabledUseCase provider. get() pulls one value from each and hands them to
 * newInstance, which calls the constructor, so each get() yields a new view model.
 */
package it.iol.mail.ui.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase;

public final class SmartInboxAccountListViewModel_Factory implements Factory<SmartInboxAccountListViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider;

  public SmartInboxAccountListViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.isSmartInboxEnabledUseCaseProvider = isSmartInboxEnabledUseCaseProvider;
  }

  @Override
  public SmartInboxAccountListViewModel get() {
    // Arguments follow the constructor's order: the repository first, then the use case.
    return newInstance(userRepositoryProvider.get(), isSmartInboxEnabledUseCaseProvider.get());
  }

  public static SmartInboxAccountListViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider) {
    return new SmartInboxAccountListViewModel_Factory(userRepositoryProvider, isSmartInboxEnabledUseCaseProvider);
  }

  public static SmartInboxAccountListViewModel newInstance(UserRepository userRepository,
      IsSmartInboxEnabledUseCase isSmartInboxEnabledUseCase) {
    // Static, so code that already holds both objects can build the view model without any
    // providers.
    return new SmartInboxAccountListViewModel(userRepository, isSmartInboxEnabledUseCase);
  }
}
