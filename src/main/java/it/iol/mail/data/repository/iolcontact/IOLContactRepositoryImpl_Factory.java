package it.iol.mail.data.repository.iolcontact;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.local.database.dao.IOLContactDao;
import it.iol.mail.domain.usecase.DownloadContactsUseCase;
import it.iol.mail.domain.usecase.contactdetail.SearchContactUseCase;
import it.iol.mail.domain.usecase.imap.GetImapContactUseCase;

/**
 * The largest factory here has five providers, three of them use cases. All are resolved lazily in
 * get().
 */
public final class IOLContactRepositoryImpl_Factory implements c_2<IOLContactRepositoryImpl> {
  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<DownloadContactsUseCase> downloadContactsUseCaseProvider;

  private final a_2<GetImapContactUseCase> getImapContactUseCaseProvider;

  private final a_2<SearchContactUseCase> searchContactUseCaseProvider;

  /**
   * Named contactDaoProvider but typed for IOLContactDao, not ContactDao; the repository receives
   * an IOLContactDao.
   */
  private final a_2<IOLContactDao> contactDaoProvider;

  public IOLContactRepositoryImpl_Factory(a_2<b0_2> ioDispatcherProvider,
      a_2<DownloadContactsUseCase> downloadContactsUseCaseProvider,
      a_2<GetImapContactUseCase> getImapContactUseCaseProvider,
      a_2<SearchContactUseCase> searchContactUseCaseProvider,
      a_2<IOLContactDao> contactDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.downloadContactsUseCaseProvider = downloadContactsUseCaseProvider;
    this.getImapContactUseCaseProvider = getImapContactUseCaseProvider;
    this.searchContactUseCaseProvider = searchContactUseCaseProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  public static IOLContactRepositoryImpl_Factory create(
      a_2<b0_2> ioDispatcherProvider,
      a_2<DownloadContactsUseCase> downloadContactsUseCaseProvider,
      a_2<GetImapContactUseCase> getImapContactUseCaseProvider,
      a_2<SearchContactUseCase> searchContactUseCaseProvider,
      a_2<IOLContactDao> contactDaoProvider) {
    return new IOLContactRepositoryImpl_Factory(ioDispatcherProvider, downloadContactsUseCaseProvider, getImapContactUseCaseProvider, searchContactUseCaseProvider, contactDaoProvider);
  }

  /**
   * The parameter order must follow IOLContactRepositoryImpl's constructor. The three use-case
   * types differ, so a mismatch fails to compile.
   */
  public static IOLContactRepositoryImpl newInstance(b0_2 ioDispatcher,
      DownloadContactsUseCase downloadContactsUseCase,
      GetImapContactUseCase getImapContactUseCase, SearchContactUseCase searchContactUseCase,
      IOLContactDao contactDao) {
    return new IOLContactRepositoryImpl(ioDispatcher, downloadContactsUseCase, getImapContactUseCase, searchContactUseCase, contactDao);
  }

  @Override
  public IOLContactRepositoryImpl get() {
    // Resolves all five providers on every call, in field order, and returns a new repository each
    // time.
    return newInstance(ioDispatcherProvider.get(), downloadContactsUseCaseProvider.get(), getImapContactUseCaseProvider.get(), searchContactUseCaseProvider.get(), contactDaoProvider.get());
  }
}
