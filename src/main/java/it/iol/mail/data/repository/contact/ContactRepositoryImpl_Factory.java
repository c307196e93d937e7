/*
 * Creates ContactRepositoryImpl instances from a dispatcher provider and a ContactDao provider.
 * create stores the providers, and get resolves them and hands the values to newInstance, which
 * calls the constructor.
 */
package it.iol.mail.data.repository.contact;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.ContactDao;

public final class ContactRepositoryImpl_Factory implements Factory<ContactRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ContactDao> contactDaoProvider;

  public ContactRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ContactDao> contactDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.contactDaoProvider = contactDaoProvider;
  }

  public static ContactRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<ContactDao> contactDaoProvider) {
    return new ContactRepositoryImpl_Factory(ioDispatcherProvider, contactDaoProvider);
  }

  public static ContactRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher,
      ContactDao contactDao) {
    return new ContactRepositoryImpl(ioDispatcher, contactDao);
  }

  @Override
  public ContactRepositoryImpl get() {
    // The dispatcher is resolved before the DAO, and each call yields a new repository rather than
    // a cached one.
    return newInstance(ioDispatcherProvider.get(), contactDaoProvider.get());
  }
}
