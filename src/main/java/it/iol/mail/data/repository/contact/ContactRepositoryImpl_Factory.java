package it.iol.mail.data.repository.contact;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.local.database.dao.ContactDao;

/**
 * Two-dependency factory; neither provider is resolved until get().
 */
public final class ContactRepositoryImpl_Factory implements c_2<ContactRepositoryImpl> {
  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<ContactDao> contactDaoProvider;

  public ContactRepositoryImpl_Factory(a_2<b0_2> ioDispatcherProvider,
      a_2<ContactDao> contactDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  public static ContactRepositoryImpl_Factory create(
      a_2<b0_2> ioDispatcherProvider, a_2<ContactDao> contactDaoProvider) {
    return new ContactRepositoryImpl_Factory(ioDispatcherProvider, contactDaoProvider);
  }

  /**
   * Takes already resolved values, so callers can build the repository without going through
   * providers.
   */
  public static ContactRepositoryImpl newInstance(b0_2 ioDispatcher,
      ContactDao contactDao) {
    return new ContactRepositoryImpl(ioDispatcher, contactDao);
  }

  @Override
  public ContactRepositoryImpl get() {
    // Every call asks both providers again and returns a newly constructed repository, never a
    // cached one.
    return newInstance(ioDispatcherProvider.get(), contactDaoProvider.get());
  }
}
