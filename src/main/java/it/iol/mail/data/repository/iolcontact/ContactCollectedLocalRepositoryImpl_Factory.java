/*
 * Builds ContactCollectedLocalRepositoryImpl for Dagger from an I/O dispatcher and a
 * ContactCollectedLocalStorageDao. The constructor or create stores both providers once; get
 * resolves them, dispatcher first, and passes the results to newInstance, which calls the
 * repository constructor.
 */
package it.iol.mail.data.repository.iolcontact;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao;

public final class ContactCollectedLocalRepositoryImpl_Factory implements Factory<ContactCollectedLocalRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Source of the DAO that becomes the repository's second constructor argument.
   */
  private final Provider<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDaoProvider;

  public ContactCollectedLocalRepositoryImpl_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactCollectedLocalStorageDaoProvider = contactCollectedLocalStorageDaoProvider;
  }

  public static ContactCollectedLocalRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDaoProvider) {
    return new ContactCollectedLocalRepositoryImpl_Factory(ioDispatcherProvider, contactCollectedLocalStorageDaoProvider);
  }

  /**
   * Direct construction path for callers that already hold both values; the dispatcher must come
   * before the DAO.
   */
  public static ContactCollectedLocalRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      ContactCollectedLocalStorageDao contactCollectedLocalStorageDao) {
    return new ContactCollectedLocalRepositoryImpl(ioDispatcher, contactCollectedLocalStorageDao);
  }

  @Override
  public ContactCollectedLocalRepositoryImpl get() {
    // Each call creates a separate repository instance.
    return newInstance(ioDispatcherProvider.get(), contactCollectedLocalStorageDaoProvider.get());
  }
}
