/*
 * Builds IOLSearchAdvancedRepositoryImpl for Dagger's dependency graph from five providers: a user
 * repository, two search-v2 use cases, an IMAP advanced-search fetch use case and a message DAO.
 * The constructor and the static create method only store the providers, and nothing is resolved
 * at that point. Each get() asks every provider for a value and passes the values, in constructor
 * order, to newInstance. newInstance builds a new repository, so two calls to get() yield two
 * distinct repositories.
 */
package it.iol.mail.data.repository.iolsearchadvanced;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;
import it.iol.mail.data.source.local.database.dao.IOLMessageDao;
import it.iol.mail.domain.usecase.imap.ImapAdvancedSearchFetchUseCase;
import it.iol.mail.domain.usecase.searchv2.SearchV2MultiFoldersUseCase;
import it.iol.mail.domain.usecase.searchv2.SearchV2UseCase;

public final class IOLSearchAdvancedRepositoryImpl_Factory implements Factory<IOLSearchAdvancedRepositoryImpl> {
  /**
   * The factory keeps the providers rather than their values, so each dependency is resolved at
   * get() time and follows whatever scoping its provider applies.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchV2UseCase> searchV2UseCaseProvider;

  private final Provider<ImapAdvancedSearchFetchUseCase> imapAdvancedSearchFetchUseCaseProvider;

  private final Provider<IOLMessageDao> iolMessageDaoProvider;

  private final Provider<SearchV2MultiFoldersUseCase> searchV2MultiFoldersUseCaseProvider;

  public IOLSearchAdvancedRepositoryImpl_Factory(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchV2UseCase> searchV2UseCaseProvider,
      Provider<ImapAdvancedSearchFetchUseCase> imapAdvancedSearchFetchUseCaseProvider,
      Provider<IOLMessageDao> iolMessageDaoProvider,
      Provider<SearchV2MultiFoldersUseCase> searchV2MultiFoldersUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchV2UseCaseProvider = searchV2UseCaseProvider;
    this.imapAdvancedSearchFetchUseCaseProvider = imapAdvancedSearchFetchUseCaseProvider;
    this.iolMessageDaoProvider = iolMessageDaoProvider;
    this.searchV2MultiFoldersUseCaseProvider = searchV2MultiFoldersUseCaseProvider;
  }

  @Override
  public IOLSearchAdvancedRepositoryImpl get() {
    // Providers are invoked left to right, in the same order as the constructor parameters. A null
    // provider stored by the constructor surfaces here as a NullPointerException, because nothing
    // is checked earlier.
    return newInstance(userRepositoryProvider.get(), searchV2UseCaseProvider.get(), imapAdvancedSearchFetchUseCaseProvider.get(), iolMessageDaoProvider.get(), searchV2MultiFoldersUseCaseProvider.get());
  }

  public static IOLSearchAdvancedRepositoryImpl_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<SearchV2UseCase> searchV2UseCaseProvider,
      Provider<ImapAdvancedSearchFetchUseCase> imapAdvancedSearchFetchUseCaseProvider,
      Provider<IOLMessageDao> iolMessageDaoProvider,
      Provider<SearchV2MultiFoldersUseCase> searchV2MultiFoldersUseCaseProvider) {
    return new IOLSearchAdvancedRepositoryImpl_Factory(userRepositoryProvider, searchV2UseCaseProvider, imapAdvancedSearchFetchUseCaseProvider, iolMessageDaoProvider, searchV2MultiFoldersUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies construct the repository without going
   * through the providers.
   */
  public static IOLSearchAdvancedRepositoryImpl newInstance(UserRepository userRepository,
      SearchV2UseCase searchV2UseCase, ImapAdvancedSearchFetchUseCase imapAdvancedSearchFetchUseCase,
      IOLMessageDao iOLMessageDao, SearchV2MultiFoldersUseCase searchV2MultiFoldersUseCase) {
    return new IOLSearchAdvancedRepositoryImpl(userRepository, searchV2UseCase, imapAdvancedSearchFetchUseCase, iOLMessageDao, searchV2MultiFoldersUseCase);
  }
}
