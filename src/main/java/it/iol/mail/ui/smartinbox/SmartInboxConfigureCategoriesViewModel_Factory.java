/*
 * Creates SmartInboxConfigureCategoriesViewModel instances for Dagger from three Providers: a
 * UserRepository, a GetSmartInboxUseCase and a PutSmartInboxUseCase. get() takes one value from
 * each and passes them to newInstance, which calls the constructor, so each get() returns a new
 * view model. The static create and newInstance methods let callers use either providers or
 * ready-made objects.
 */
package it.iol.mail.ui.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCase;

public final class SmartInboxConfigureCategoriesViewModel_Factory implements Factory<SmartInboxConfigureCategoriesViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider;

  private final Provider<PutSmartInboxUseCase> putSmartInboxUseCaseProvider;

  public SmartInboxConfigureCategoriesViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      Provider<PutSmartInboxUseCase> putSmartInboxUseCaseProvider) {
    // Only the providers are kept; nothing is requested from them until get().
    this.userRepositoryProvider = userRepositoryProvider;
    this.getSmartInboxUseCaseProvider = getSmartInboxUseCaseProvider;
    this.putSmartInboxUseCaseProvider = putSmartInboxUseCaseProvider;
  }

  @Override
  public SmartInboxConfigureCategoriesViewModel get() {
    // The order matters because the get and put use cases both come from the smart inbox package
    // and are easy to swap: repository, then get, then put.
    return newInstance(userRepositoryProvider.get(), getSmartInboxUseCaseProvider.get(), putSmartInboxUseCaseProvider.get());
  }

  public static SmartInboxConfigureCategoriesViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      Provider<PutSmartInboxUseCase> putSmartInboxUseCaseProvider) {
    return new SmartInboxConfigureCategoriesViewModel_Factory(userRepositoryProvider, getSmartInboxUseCaseProvider, putSmartInboxUseCaseProvider);
  }

  public static SmartInboxConfigureCategoriesViewModel newInstance(UserRepository userRepository,
      GetSmartInboxUseCase getSmartInboxUseCase, PutSmartInboxUseCase putSmartInboxUseCase) {
    // Passes the three objects to the constructor unchanged, in the same order as the parameters.
    return new SmartInboxConfigureCategoriesViewModel(userRepository, getSmartInboxUseCase, putSmartInboxUseCase);
  }
}
