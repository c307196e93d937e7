/*
 * Creates IOLTabMailViewModel instances for Dagger from seven providers. These cover the user,
 * folder, search and configuration repositories, the folder name formatter, the fetch use case and
 * the thread handler. Each get call resolves every provider once, in field order, and passes the
 * values to newInstance. newInstance calls the constructor, so every call yields a separate view
 * model and the factory keeps no state beyond the providers.
 */
package it.iol.mail.ui.advancedsearch;

import dagger.internal.Factory;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.repository.folder.FolderRepository;
import it.iol.mail.data.repository.iolconfig.IOLConfigRepository;
import it.iol.mail.data.repository.iolsearchadvanced.IOLSearchAdvancedRepository;
import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.domain.usecase.thread.ThreadHandler;
import it.iol.mail.ui.listing.BrutalFetchUseCase;

import javax.inject.Provider;

public final class IOLTabMailViewModel_Factory implements Factory<IOLTabMailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  /**
   * Source for the advanced search on this tab, distinct from the folder repository above.
   */
  private final Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider;

  /**
   * The same FolderNameFormatter type is also injected into the tab fragments, so the view model
   * and fragment can each hold one.
   */
  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  private final Provider<IOLConfigRepository> iolConfigRepositoryProvider;

  private final Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider;

  private final Provider<ThreadHandler> threadHandlerProvider;

  public IOLTabMailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.iolSearchAdvancedRepositoryProvider = iolSearchAdvancedRepositoryProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
    this.iolConfigRepositoryProvider = iolConfigRepositoryProvider;
    this.brutalFetchUseCaseProvider = brutalFetchUseCaseProvider;
    this.threadHandlerProvider = threadHandlerProvider;
  }

  /**
   * The providers are resolved in the same order as the constructor's parameters. Two arguments of
   * different types cannot be swapped without a compile error.
   */
  @Override
  public IOLTabMailViewModel get() {
    return newInstance(userRepositoryProvider.get(), folderRepositoryProvider.get(), iolSearchAdvancedRepositoryProvider.get(), folderNameFormatterProvider.get(), iolConfigRepositoryProvider.get(), brutalFetchUseCaseProvider.get(), threadHandlerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static IOLTabMailViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<IOLSearchAdvancedRepository> iolSearchAdvancedRepositoryProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider,
      Provider<IOLConfigRepository> iolConfigRepositoryProvider,
      Provider<BrutalFetchUseCase> brutalFetchUseCaseProvider,
      Provider<ThreadHandler> threadHandlerProvider) {
    return new IOLTabMailViewModel_Factory(userRepositoryProvider, folderRepositoryProvider, iolSearchAdvancedRepositoryProvider, folderNameFormatterProvider, iolConfigRepositoryProvider, brutalFetchUseCaseProvider, threadHandlerProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider involved.
   * It is the single place where the constructor is called.
   */
  public static IOLTabMailViewModel newInstance(UserRepository userRepository,
      FolderRepository folderRepository,
      IOLSearchAdvancedRepository iolSearchAdvancedRepository,
      FolderNameFormatter folderNameFormatter, IOLConfigRepository iolConfigRepository,
      BrutalFetchUseCase brutalFetchUseCase, ThreadHandler threadHandler) {
    return new IOLTabMailViewModel(userRepository, folderRepository, iolSearchAdvancedRepository, folderNameFormatter, iolConfigRepository, brutalFetchUseCase, threadHandler);
  }
}
