package it.iol.mail.data.repository.user;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.local.database.dao.UserDao;
import it.iol.mail.data.source.local.datastore.DatastoreRepository;

/**
 * Supplies UserRepositoryImpl backed by UserDao and DatastoreRepository, with the dispatcher as
 * the first argument.
 */
public final class UserRepositoryImpl_Factory implements c_2<UserRepositoryImpl> {
  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<UserDao> userDaoProvider;

  private final a_2<DatastoreRepository> datastoreRepositoryProvider;

  public UserRepositoryImpl_Factory(a_2<b0_2> ioDispatcherProvider,
      a_2<UserDao> userDaoProvider,
      a_2<DatastoreRepository> datastoreRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userDaoProvider = userDaoProvider;
    this.datastoreRepositoryProvider = datastoreRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // All three providers are resolved anew on each call. Repositories share a DAO or datastore
    // only if those providers hand back the same instance.
    return newInstance(ioDispatcherProvider.get(), userDaoProvider.get(), datastoreRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      a_2<b0_2> ioDispatcherProvider, a_2<UserDao> userDaoProvider,
      a_2<DatastoreRepository> datastoreRepositoryProvider) {
    return new UserRepositoryImpl_Factory(ioDispatcherProvider, userDaoProvider, datastoreRepositoryProvider);
  }

  public static UserRepositoryImpl newInstance(b0_2 ioDispatcher, UserDao userDao,
      DatastoreRepository datastoreRepository) {
    return new UserRepositoryImpl(ioDispatcher, userDao, datastoreRepository);
  }
}
