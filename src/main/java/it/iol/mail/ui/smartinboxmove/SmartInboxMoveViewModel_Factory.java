/*
 * Creates SmartInboxMoveViewModel instances for Dagger from four Providers: a UserRepository, an
 * IOLMessageRepository and two smart inbox use cases, one for mail actions and one for sender
 * actions. get() takes one value from each provider and passes them to newInstance, which calls
 * the constructor, so every get() returns a new view model. The static create and newInstance
 * methods let callers build the factory from providers or the view model from objects they already
 * hold.
 */
package it.iol.mail.ui.smartinboxmove;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionMailUseCase;
import it.iol.mail.domain.usecase.smartinbox.PutSmartInboxActionSenderUseCase;

public final class SmartInboxMoveViewModel_Factory implements Factory<SmartInboxMoveViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  private final Provider<PutSmartInboxActionMailUseCase> putSmartInboxActionMailUseCaseProvider;

  private final Provider<PutSmartInboxActionSenderUseCase> putSmartInboxActionSenderUseCaseProvider;

  public SmartInboxMoveViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<PutSmartInboxActionMailUseCase> putSmartInboxActionMailUseCaseProvider,
      Provider<PutSmartInboxActionSenderUseCase> putSmartInboxActionSenderUseCaseProvider) {
    // Only the providers are kept; none is called until get().
    this.userRepositoryProvider = userRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.putSmartInboxActionMailUseCaseProvider = putSmartInboxActionMailUseCaseProvider;
    this.putSmartInboxActionSenderUseCaseProvider = putSmartInboxActionSenderUseCaseProvider;
  }

  @Override
  public SmartInboxMoveViewModel get() {
    // Argument order has to match the constructor: user repository, message repository, the
    // mail-action use case, then the sender-action use case. The two use cases have different
    // types, so a swap would not compile.
    return newInstance(userRepositoryProvider.get(), iolMessageRepositoryProvider.get(), putSmartInboxActionMailUseCaseProvider.get(), putSmartInboxActionSenderUseCaseProvider.get());
  }

  public static SmartInboxMoveViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<PutSmartInboxActionMailUseCase> putSmartInboxActionMailUseCaseProvider,
      Provider<PutSmartInboxActionSenderUseCase> putSmartInboxActionSenderUseCaseProvider) {
    return new SmartInboxMoveViewModel_Factory(userRepositoryProvider, iolMessageRepositoryProvider, putSmartInboxActionMailUseCaseProvider, putSmartInboxActionSenderUseCaseProvider);
  }

  public static SmartInboxMoveViewModel newInstance(UserRepository userRepository,
      IOLMessageRepository iolMessageRepository,
      PutSmartInboxActionMailUseCase putSmartInboxActionMailUseCase,
      PutSmartInboxActionSenderUseCase putSmartInboxActionSenderUseCase) {
    // Passes the four objects to the constructor unchanged, in the same order as the parameters.
    return new SmartInboxMoveViewModel(userRepository, iolMessageRepository, putSmartInboxActionMailUseCase, putSmartInboxActionSenderUseCase);
  }
}
