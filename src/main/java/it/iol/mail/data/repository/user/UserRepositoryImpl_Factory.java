/*
 * Builds UserRepositoryImpl objects from Provider handles for the I/O dispatcher, the UserDao and
 * the DatastoreRepository. The constructor or the static create stores the handles, and each get()
 * resolves them. get() passes the results through newInstance to the repository constructor. The
 * factory keeps no other state.
 */
package it.iol.mail.data.repository.user;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.datastore.DatastoreRepository;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<UserDao> userDaoProvider;

  private final Provider<DatastoreRepository> datastoreRepositoryProvider;

  public UserRepositoryImpl_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<UserDao> userDaoProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userDaoProvider = userDaoProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The three providers are read in the order dispatcher, DAO, datastore repository. A failure
    // in one leaves the rest unread and returns no repository.
    return newInstance(ioDispatcherProvider.get(), userDaoProvider.get(), datastoreRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<UserDao> userDaoProvider,
      Provider<DatastoreRepository> datastoreRepositoryProvider) {
    return new UserRepositoryImpl_Factory(ioDispatcherProvider, userDaoProvider, datastoreRepositoryProvider);
  }

  public static UserRepositoryImpl newInstance(CoroutineDispatcher ioDispatcher, UserDao userDao,
      DatastoreRepository datastoreRepository) {
    // Unlike get(), this takes resolved values, so it can be used without any Provider, for
    // example with hand-made dependencies.
    return new UserRepositoryImpl(ioDispatcher, userDao, datastoreRepository);
  }
}
