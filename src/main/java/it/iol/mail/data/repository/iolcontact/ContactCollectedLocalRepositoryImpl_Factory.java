package it.iol.mail.data.repository.iolcontact;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.local.database.dao.ContactCollectedLocalStorageDao;

/**
 * Pairs the dispatcher with ContactCollectedLocalStorageDao; both stay unresolved until get().
 */
public final class ContactCollectedLocalRepositoryImpl_Factory implements c_2<ContactCollectedLocalRepositoryImpl> {
  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDaoProvider;

  public ContactCollectedLocalRepositoryImpl_Factory(
      a_2<b0_2> ioDispatcherProvider,
      a_2<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactCollectedLocalStorageDaoProvider = contactCollectedLocalStorageDaoProvider;
  }

  public static ContactCollectedLocalRepositoryImpl_Factory create(
      a_2<b0_2> ioDispatcherProvider,
      a_2<ContactCollectedLocalStorageDao> contactCollectedLocalStorageDaoProvider) {
    return new ContactCollectedLocalRepositoryImpl_Factory(ioDispatcherProvider, contactCollectedLocalStorageDaoProvider);
  }

  /**
   * Direct path for callers that already hold both values; no provider is consulted.
   */
  public static ContactCollectedLocalRepositoryImpl newInstance(b0_2 ioDispatcher,
      ContactCollectedLocalStorageDao contactCollectedLocalStorageDao) {
    return new ContactCollectedLocalRepositoryImpl(ioDispatcher, contactCollectedLocalStorageDao);
  }

  @Override
  public ContactCollectedLocalRepositoryImpl get() {
    // Each call resolves both providers and constructs a new repository. The argument order
    // matches the constructor, with the dispatcher first.
    return newInstance(ioDispatcherProvider.get(), contactCollectedLocalStorageDaoProvider.get());
  }
}
