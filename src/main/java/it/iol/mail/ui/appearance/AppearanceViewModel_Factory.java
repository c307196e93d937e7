/*
 * Creates AppearanceViewModel instances for dependency injection. It keeps one Provider for each
 * of the six constructor dependencies, starting with the Application. get pulls a value from each
 * provider and passes them through newInstance to the view model constructor. Each get call builds
 * a new view model, and create is an equivalent way to build the factory itself.
 */
package it.iol.mail.ui.appearance;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.config.GetListingConfigUseCase;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase;

public final class AppearanceViewModel_Factory implements Factory<AppearanceViewModel> {
  /**
   * Set once in the constructor and read only in get, in the same order as the view model's
   * constructor parameters.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  private final Provider<GetListingConfigUseCase> getListingConfigUseCaseProvider;

  private final Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider;

  public AppearanceViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<GetListingConfigUseCase> getListingConfigUseCaseProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.getListingConfigUseCaseProvider = getListingConfigUseCaseProvider;
    this.isSmartInboxEnabledUseCaseProvider = isSmartInboxEnabledUseCaseProvider;
  }

  @Override
  public AppearanceViewModel get() {
    // Providers are asked left to right. If one throws, construction stops before the view model
    // exists, and the earlier providers have already produced their values.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), messageRepositoryProvider.get(), iolMessageRepositoryProvider.get(), getListingConfigUseCaseProvider.get(), isSmartInboxEnabledUseCaseProvider.get());
  }

  public static AppearanceViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<GetListingConfigUseCase> getListingConfigUseCaseProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider) {
    return new AppearanceViewModel_Factory(applicationProvider, userRepositoryProvider, messageRepositoryProvider, iolMessageRepositoryProvider, getListingConfigUseCaseProvider, isSmartInboxEnabledUseCaseProvider);
  }

  /**
   * Direct construction path that skips providers. It takes ready dependencies in the view model's
   * constructor order, the same order get uses.
   */
  public static AppearanceViewModel newInstance(Application application,
      UserRepository userRepository, MessageRepository messageRepository,
      IOLMessageRepository iolMessageRepository, GetListingConfigUseCase getListingConfigUseCase,
      IsSmartInboxEnabledUseCase isSmartInboxEnabledUseCase) {
    return new AppearanceViewModel(application, userRepository, messageRepository, iolMessageRepository, getListingConfigUseCase, isSmartInboxEnabledUseCase);
  }
}
