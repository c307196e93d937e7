/*
 * Assembles IOLContactRepositoryImpl for Dagger from five dependencies: an I/O dispatcher, three
 * contact-related use cases and an IOLContactDao. The constructor or create captures the providers
 * unchanged, and nothing is resolved until get, which takes one value from each provider and
 * forwards them to newInstance for the constructor call. The only state is the five final provider
 * references.
 */
package it.iol.mail.data.repository.iolcontact;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.IOLContactDao;
import it.iol.mail.domain.usecase.DownloadContactsUseCase;
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCase;
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase;

public final class IOLContactRepositoryImpl_Factory implements Factory<IOLContactRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DownloadContactsUseCase> downloadContactsUseCaseProvider;

  private final Provider<GetImapContactUseCase> getImapContactUseCaseProvider;

  private final Provider<SearchContactUseCase> searchContactUseCaseProvider;

  /**
   * Despite its name, this field supplies an IOLContactDao, which becomes the repository's last
   * constructor argument.
   */
  private final Provider<IOLContactDao> contactDaoProvider;

  public IOLContactRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DownloadContactsUseCase> downloadContactsUseCaseProvider,
      Provider<GetImapContactUseCase> getImapContactUseCaseProvider,
      Provider<SearchContactUseCase> searchContactUseCaseProvider,
      Provider<IOLContactDao> contactDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.downloadContactsUseCaseProvider = downloadContactsUseCaseProvider;
    this.getImapContactUseCaseProvider = getImapContactUseCaseProvider;
    this.searchContactUseCaseProvider = searchContactUseCaseProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  public static IOLContactRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DownloadContactsUseCase> downloadContactsUseCaseProvider,
      Provider<GetImapContactUseCase> getImapContactUseCaseProvider,
      Provider<SearchContactUseCase> searchContactUseCaseProvider,
      Provider<IOLContactDao> contactDaoProvider) {
    return new IOLContactRepositoryImpl_Factory(ioDispatcherProvider, downloadContactsUseCaseProvider, getImapContactUseCaseProvider, searchContactUseCaseProvider, contactDaoProvider);
  }

  /**
   * Arguments follow the repository constructor exactly: dispatcher, download use case, IMAP
   * lookup use case, search use case, then DAO.
   */
  public static IOLContactRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      DownloadContactsUseCase downloadContactsUseCase,
      GetImapContactUseCase getImapContactUseCase, SearchContactUseCase searchContactUseCase,
      IOLContactDao contactDao) {
    return new IOLContactRepositoryImpl(ioDispatcher, downloadContactsUseCase, getImapContactUseCase, searchContactUseCase, contactDao);
  }

  @Override
  public IOLContactRepositoryImpl get() {
    // Providers are resolved left to right in that same order, and a new repository is returned on
    // every call; a null provider would surface here as a NullPointerException rather than at
    // construction.
    return newInstance(ioDispatcherProvider.get(), downloadContactsUseCaseProvider.get(), getImapContactUseCaseProvider.get(), searchContactUseCaseProvider.get(), contactDaoProvider.get());
  }
}
