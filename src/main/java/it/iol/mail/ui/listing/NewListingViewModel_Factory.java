/*
 * Builds NewListingViewModel instances from fifteen dependencies. It holds one javax.inject
 * Provider per constructor argument and resolves them only when get() is called. The constructor
 * and create() only store the providers. get() takes one value from every provider, in declaration
 * order, and passes them to newInstance(), which calls the view model constructor in that same
 * order. Argument position is the only link between a provider and its constructor parameter, so
 * the three argument lists must stay in the same sequence.
 */
package it.iol.mail.ui.listing;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.attachment.MessageImageSource;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.telberio.mpa.tracker.Tracker;

import it.iol.mail.backend.MailEngine;

import advertising.AdvertisingManager;

public final class NewListingViewModel_Factory implements Factory<NewListingViewModel> {
  /**
   * Each field holds a provider, not a resolved value, so building the factory creates no
   * dependencies; a value is fetched from the provider on each get().
   */
  private final Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<AdvertisingManager> advertisingManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider;

  private final Provider<GetCarouselListUseCase> getCarouselListUseCaseProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  /**
   * Supplies a MessageImageSource despite its name, and is passed as the ninth constructor
   * argument, right after the MessageRepository.
   */
  private final Provider<MessageImageSource> messageLoaderProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  /**
   * This field and the next share the type Provider<MailEngine>, so a swap would still compile; in
   * the constructor, create(), newInstance() and get() this one is always eleventh and the
   * background engine twelfth.
   */
  private final Provider<MailEngine> iolMailEngineProvider;

  private final Provider<MailEngine> iolBackgroundMailEngineProvider;

  private final Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider;

  private final Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider;

  private final Provider<ThreadHandler> threadHandlerProvider;

  /**
   * Stores the providers without calling them or checking for null; a null provider fails only
   * later, with a NullPointerException when get() dereferences it.
   */
  public NewListingViewModel_Factory(
      Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<AdvertisingManager> advertisingManagerProvider, Provider<Tracker> trackerProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<GetCarouselListUseCase> getCarouselListUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageImageSource> messageLoaderProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<MailEngine> iolMailEngineProvider,
      Provider<MailEngine> iolBackgroundMailEngineProvider,
      Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    this.emailListingPaginationUseCaseProvider = emailListingPaginationUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.trackerProvider = trackerProvider;
    this.brutalFetchUseCaseProvider = brutalFetchUseCaseProvider;
    this.getCarouselListUseCaseProvider = getCarouselListUseCaseProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.messageLoaderProvider = messageLoaderProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.iolMailEngineProvider = iolMailEngineProvider;
    this.iolBackgroundMailEngineProvider = iolBackgroundMailEngineProvider;
    this.getSmartInboxUseCaseProvider = getSmartInboxUseCaseProvider;
    this.isSmartInboxEnabledUseCaseProvider = isSmartInboxEnabledUseCaseProvider;
    this.threadHandlerProvider = threadHandlerProvider;
  }

  /**
   * Static entry point that wraps the constructor and returns the concrete factory type, so
   * callers can call get() or hand it on wherever a Provider of the view model is expected.
   */
  public static NewListingViewModel_Factory create(
      Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<AdvertisingManager> advertisingManagerProvider, Provider<Tracker> trackerProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<GetCarouselListUseCase> getCarouselListUseCaseProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<MessageImageSource> messageLoaderProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<MailEngine> iolMailEngineProvider,
      Provider<MailEngine> iolBackgroundMailEngineProvider,
      Provider<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      Provider<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    return new NewListingViewModel_Factory(emailListingPaginationUseCaseProvider, userRepositoryProvider, folderRepositoryProvider, advertisingManagerProvider, trackerProvider, brutalFetchUseCaseProvider, getCarouselListUseCaseProvider, messageRepositoryProvider, messageLoaderProvider, iolMessageRepositoryProvider, iolMailEngineProvider, iolBackgroundMailEngineProvider, getSmartInboxUseCaseProvider, isSmartInboxEnabledUseCaseProvider, threadHandlerProvider);
  }

  /**
   * Builds a view model from values that are already resolved, without the providers; get()
   * delegates here, so this is the one place in the factory where the constructor argument order
   * is written out.
   */
  public static NewListingViewModel newInstance(
      EmailListingPaginationUseCase emailListingPaginationUseCase, UserRepository userRepository,
      FolderRepository folderRepository, AdvertisingManager advertisingManager, Tracker tracker,
      BrutalFetchUseCase brutalFetchUseCase, GetCarouselListUseCase getCarouselListUseCase,
      MessageRepository messageRepository, MessageImageSource messageLoader,
      IOLMessageRepository iolMessageRepository, MailEngine iolMailEngine,
      MailEngine iolBackgroundMailEngine, GetSmartInboxUseCase getSmartInboxUseCase,
      IsSmartInboxEnabledUseCase isSmartInboxEnabledUseCase, ThreadHandler threadHandler) {
    return new NewListingViewModel(emailListingPaginationUseCase, userRepository, folderRepository, advertisingManager, tracker, brutalFetchUseCase, getCarouselListUseCase, messageRepository, messageLoader, iolMessageRepository, iolMailEngine, iolBackgroundMailEngine, getSmartInboxUseCase, isSmartInboxEnabledUseCase, threadHandler);
  }

  /**
   * Each call resolves all fifteen providers once, left to right, and returns a new
   * NewListingViewModel. If any provider throws, no view model is built and the exception reaches
   * the caller. Whether two calls share dependency objects depends on what each provider returns.
   */
  @Override
  public NewListingViewModel get() {
    return newInstance(emailListingPaginationUseCaseProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), advertisingManagerProvider.get(), trackerProvider.get(), brutalFetchUseCaseProvider.get(), getCarouselListUseCaseProvider.get(), messageRepositoryProvider.get(), messageLoaderProvider.get(), iolMessageRepositoryProvider.get(), iolMailEngineProvider.get(), iolBackgroundMailEngineProvider.get(), getSmartInboxUseCaseProvider.get(), isSmartInboxEnabledUseCaseProvider.get(), threadHandlerProvider.get());
  }
}
