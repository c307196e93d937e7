/*
 * Creates SmartInboxAddOrEditCategoryViewModel instances for Dagger from a UserRepository provider
 * and a PutSmartInboxUseCase provider. get() takes one value from each and passes them to
 * newInstance, which calls the constructor, so every get() returns a new view model.
 */
package it.iol.mail.ui.smartinbox;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxUseCase;

public final class SmartInboxAddOrEditCategoryViewModel_Factory implements Factory<SmartInboxAddOrEditCategoryViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PutSmartInboxUseCase> putSmartInboxUseCaseProvider;

  public SmartInboxAddOrEditCategoryViewModel_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PutSmartInboxUseCase> putSmartInboxUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.putSmartInboxUseCaseProvider = putSmartInboxUseCaseProvider;
  }

  @Override
  public SmartInboxAddOrEditCategoryViewModel get() {
    // Both providers are asked again on each call, in constructor order: repository, then use
    // case.
    return newInstance(userRepositoryProvider.get(), putSmartInboxUseCaseProvider.get());
  }

  public static SmartInboxAddOrEditCategoryViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PutSmartInboxUseCase> putSmartInboxUseCaseProvider) {
    return new SmartInboxAddOrEditCategoryViewModel_Factory(userRepositoryProvider, putSmartInboxUseCaseProvider);
  }

  public static SmartInboxAddOrEditCategoryViewModel newInstance(UserRepository userRepository,
      PutSmartInboxUseCase putSmartInboxUseCase) {
    // Static, so code that already holds both objects can build the view model without providers.
    return new SmartInboxAddOrEditCategoryViewModel(userRepository, putSmartInboxUseCase);
  }
}
