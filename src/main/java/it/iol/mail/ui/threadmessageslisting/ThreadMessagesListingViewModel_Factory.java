/*
 * Supplies ThreadMessagesListingViewModel to Dagger from nine Providers that cover use cases,
 * repositories, a Tracker and a ThreadHandler. The constructor and create() store the Providers
 * unresolved. get() resolves all nine and passes them to newInstance(), which invokes the view
 * model constructor. The parameter order is positional and identical in the constructor, create(),
 * get() and newInstance(), so any change to the view model constructor has to be repeated in all
 * four places in the same order.
 */
package it.iol.mail.ui.threadmessageslisting;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.iolthread.IOLThreadRepository;
import it.iol.mail.data.repository.message.IOLMessageRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCase;
import it.iol.mail.domain.usecase.thread.ImapSearchThreadMessagesUseCase;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.ui.listing.BrutalFetchUseCase;
import it.iol.mail.ui.listing.EmailListingPaginationUseCase;
import it.telberio.mpa.tracker.Tracker;

/**
 * Holds only Providers and never resolved values, so one factory instance can serve any number of
 * view model creations.
 */
public final class ThreadMessagesListingViewModel_Factory implements Factory<ThreadMessagesListingViewModel> {
  private final Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider;

  private final Provider<ImapSearchThreadMessagesUseCase> imapSearchThreadMessagesUseCaseProvider;

  private final Provider<ImapAdvancedSearchFetchUseCase> imapAdvancedSearchFetchUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Resolved with the others on each get(), and the view model receives whatever instance the
   * Tracker binding yields at that moment.
   */
  private final Provider<Tracker> trackerProvider;

  private final Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider;

  private final Provider<IOLMessageRepository> iolMessageRepositoryProvider;

  private final Provider<IOLThreadRepository> iolThreadRepositoryProvider;

  private final Provider<ThreadHandler> threadHandlerProvider;

  /**
   * Only stores references; nothing here calls get(), so building the factory cannot trigger
   * construction of any dependency.
   */
  public ThreadMessagesListingViewModel_Factory(
      Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider,
      Provider<ImapSearchThreadMessagesUseCase> imapSearchThreadMessagesUseCaseProvider,
      Provider<ImapAdvancedSearchFetchUseCase> imapAdvancedSearchFetchUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Tracker> trackerProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<IOLThreadRepository> iolThreadRepositoryProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    this.emailListingPaginationUseCaseProvider = emailListingPaginationUseCaseProvider;
    this.imapSearchThreadMessagesUseCaseProvider = imapSearchThreadMessagesUseCaseProvider;
    this.imapAdvancedSearchFetchUseCaseProvider = imapAdvancedSearchFetchUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.brutalFetchUseCaseProvider = brutalFetchUseCaseProvider;
    this.iolMessageRepositoryProvider = iolMessageRepositoryProvider;
    this.iolThreadRepositoryProvider = iolThreadRepositoryProvider;
    this.threadHandlerProvider = threadHandlerProvider;
  }

  @Override
  public ThreadMessagesListingViewModel get() {
    // Resolves the nine Providers left to right in declaration order. If any one throws, no view
    // model is created and the exception reaches the caller, even though the earlier Providers
    // have already run.
    return newInstance(emailListingPaginationUseCaseProvider.get(), imapSearchThreadMessagesUseCaseProvider.get(), imapAdvancedSearchFetchUseCaseProvider.get(), userRepositoryProvider.get(), trackerProvider.get(), brutalFetchUseCaseProvider.get(), iolMessageRepositoryProvider.get(), iolThreadRepositoryProvider.get(), threadHandlerProvider.get());
  }

  /**
   * Does nothing beyond calling the public constructor with the same nine Providers in the same
   * order.
   */
  public static ThreadMessagesListingViewModel_Factory create(
      Provider<EmailListingPaginationUseCase> emailListingPaginationUseCaseProvider,
      Provider<ImapSearchThreadMessagesUseCase> imapSearchThreadMessagesUseCaseProvider,
      Provider<ImapAdvancedSearchFetchUseCase> imapAdvancedSearchFetchUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Tracker> trackerProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<IOLMessageRepository> iolMessageRepositoryProvider,
      Provider<IOLThreadRepository> iolThreadRepositoryProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    return new ThreadMessagesListingViewModel_Factory(emailListingPaginationUseCaseProvider, imapSearchThreadMessagesUseCaseProvider, imapAdvancedSearchFetchUseCaseProvider, userRepositoryProvider, trackerProvider, brutalFetchUseCaseProvider, iolMessageRepositoryProvider, iolThreadRepositoryProvider, threadHandlerProvider);
  }

  /**
   * Bypasses the Providers, so callers pass ready objects and the constructor receives them in
   * exactly this order.
   */
  public static ThreadMessagesListingViewModel newInstance(
      EmailListingPaginationUseCase emailListingPaginationUseCase,
      ImapSearchThreadMessagesUseCase imapSearchThreadMessagesUseCase,
      ImapAdvancedSearchFetchUseCase imapAdvancedSearchFetchUseCase,
      UserRepository userRepository, Tracker tracker, BrutalFetchUseCase brutalFetchUseCase,
      IOLMessageRepository iolMessageRepository, IOLThreadRepository iolThreadRepository,
      ThreadHandler threadHandler) {
    return new ThreadMessagesListingViewModel(emailListingPaginationUseCase, imapSearchThreadMessagesUseCase, imapAdvancedSearchFetchUseCase, userRepository, tracker, brutalFetchUseCase, iolMessageRepository, iolThreadRepository, threadHandler);
  }
}
