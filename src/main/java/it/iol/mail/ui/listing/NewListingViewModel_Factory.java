package it.iol.mail.ui.listing;

import dp.a_2;

import fi.c_2;

import app.attachment.MessageImageSource;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.message.MessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.smartinbox.GetSmartInboxUseCase;
import it.iol.mail.domain.usecase.smartinbox.IsSmartInboxEnabledUseCase;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.telberio.mpa.tracker.Tracker;

import app.mail.backend.IOLBackgroundMailEngine;
import app.mail.backend.MailEngine2;

import advertising.AdvertisingManager;

/**
 * Builds a NewListingViewModel from fifteen dependency holders. The argument order in the
 * constructor, create, newInstance and get must match the NewListingViewModel constructor. Every
 * parameter has a distinct type, so a misordered argument fails to compile instead of wiring the
 * wrong object.
 */
public final class NewListingViewModel_Factory implements c_2<NewListingViewModel> {
  private final a_2<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<FolderRepository> folderRepositoryProvider;

  private final a_2<AdvertisingManager> advertisingManagerProvider;

  private final a_2<Tracker> trackerProvider;

  private final a_2<BrutalFetchUseCase> brutalFetchUseCaseProvider;

  private final a_2<GetCarouselListUseCase> getCarouselListUseCaseProvider;

  private final a_2<MessageRepository> messageRepositoryProvider;

  /**
   * The field is named messageLoader but holds a MessageImageSource. The name follows the view
   * model's parameter, so keep the two in step when renaming.
   */
  private final a_2<MessageImageSource> messageLoaderProvider;

  private final a_2<IOLMessageRepository> iolMessageRepositoryProvider;

  private final a_2<MailEngine2> iolMailEngineProvider;

  private final a_2<IOLBackgroundMailEngine> iolBackgroundMailEngineProvider;

  private final a_2<GetSmartInboxUseCase> getSmartInboxUseCaseProvider;

  private final a_2<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider;

  private final a_2<ThreadHandler> threadHandlerProvider;

  /**
   * Only stores the holders. Nothing is resolved here, so a dependency is first requested when get
   * runs, not when the factory is built.
   */
  public NewListingViewModel_Factory(
      a_2<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<FolderRepository> folderRepositoryProvider,
      a_2<AdvertisingManager> advertisingManagerProvider, a_2<Tracker> trackerProvider,
      a_2<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      a_2<GetCarouselListUseCase> getCarouselListUseCaseProvider,
      a_2<MessageRepository> messageRepositoryProvider,
      a_2<MessageImageSource> messageLoaderProvider,
      a_2<IOLMessageRepository> iolMessageRepositoryProvider,
      a_2<MailEngine2> iolMailEngineProvider,
      a_2<IOLBackgroundMailEngine> iolBackgroundMailEngineProvider,
      a_2<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      a_2<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider,
      a_2<ThreadHandler> threadHandlerProvider) {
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
   * Static equivalent of the constructor with the same argument order. Adding a dependency means
   * extending the constructor, this method and newInstance together.
   */
  public static NewListingViewModel_Factory create(
      a_2<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<FolderRepository> folderRepositoryProvider,
      a_2<AdvertisingManager> advertisingManagerProvider, a_2<Tracker> trackerProvider,
      a_2<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      a_2<GetCarouselListUseCase> getCarouselListUseCaseProvider,
      a_2<MessageRepository> messageRepositoryProvider,
      a_2<MessageImageSource> messageLoaderProvider,
      a_2<IOLMessageRepository> iolMessageRepositoryProvider,
      a_2<MailEngine2> iolMailEngineProvider,
      a_2<IOLBackgroundMailEngine> iolBackgroundMailEngineProvider,
      a_2<GetSmartInboxUseCase> getSmartInboxUseCaseProvider,
      a_2<IsSmartInboxEnabledUseCase> isSmartInboxEnabledUseCaseProvider,
      a_2<ThreadHandler> threadHandlerProvider) {
    return new NewListingViewModel_Factory(emailListingPaginationUseCaseProvider, userRepositoryProvider, folderRepositoryProvider, advertisingManagerProvider, trackerProvider, brutalFetchUseCaseProvider, getCarouselListUseCaseProvider, messageRepositoryProvider, messageLoaderProvider, iolMessageRepositoryProvider, iolMailEngineProvider, iolBackgroundMailEngineProvider, getSmartInboxUseCaseProvider, isSmartInboxEnabledUseCaseProvider, threadHandlerProvider);
  }

  /**
   * Builds the view model from already-resolved objects, so callers can bypass the holders. get
   * routes through here, which keeps a single construction call to update when the view model's
   * constructor changes.
   */
  public static NewListingViewModel newInstance(
      EmailListingPaginationUseCase emailListingPaginationUseCase, UserRepository userRepository,
      FolderRepository folderRepository, AdvertisingManager advertisingManager, Tracker tracker,
      BrutalFetchUseCase brutalFetchUseCase, GetCarouselListUseCase getCarouselListUseCase,
      MessageRepository messageRepository, MessageImageSource messageLoader,
      IOLMessageRepository iolMessageRepository, MailEngine2 iolMailEngine,
      IOLBackgroundMailEngine iolBackgroundMailEngine, GetSmartInboxUseCase getSmartInboxUseCase,
      IsSmartInboxEnabledUseCase isSmartInboxEnabledUseCase, ThreadHandler threadHandler) {
    return new NewListingViewModel(emailListingPaginationUseCase, userRepository, folderRepository, advertisingManager, tracker, brutalFetchUseCase, getCarouselListUseCase, messageRepository, messageLoader, iolMessageRepository, iolMailEngine, iolBackgroundMailEngine, getSmartInboxUseCase, isSmartInboxEnabledUseCase, threadHandler);
  }

  @Override
  public NewListingViewModel get() {
    // Each call asks every holder once, in parameter order, and always returns a new
    // NewListingViewModel. Whether the dependencies themselves are shared between calls depends on
    // the holders, not on this class.
    return newInstance(emailListingPaginationUseCaseProvider.get(), userRepositoryProvider.get(), folderRepositoryProvider.get(), advertisingManagerProvider.get(), trackerProvider.get(), brutalFetchUseCaseProvider.get(), getCarouselListUseCaseProvider.get(), messageRepositoryProvider.get(), messageLoaderProvider.get(), iolMessageRepositoryProvider.get(), iolMailEngineProvider.get(), iolBackgroundMailEngineProvider.get(), getSmartInboxUseCaseProvider.get(), isSmartInboxEnabledUseCaseProvider.get(), threadHandlerProvider.get());
  }
}
