package it.iol.mail.data.repository.user;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.local.database.dao.UserLoginConfigDao;

/**
 * Supplies UserLoginConfigRepositoryImpl. It takes no reachability checker, only a dispatcher and
 * the DAO.
 */
public final class UserLoginConfigRepositoryImpl_Factory implements c_2<UserLoginConfigRepositoryImpl> {
  private final a_2<b0_2> ioDispatcherProvider;

  private final a_2<UserLoginConfigDao> userLoginConfigDaoProvider;

  public UserLoginConfigRepositoryImpl_Factory(a_2<b0_2> ioDispatcherProvider,
      a_2<UserLoginConfigDao> userLoginConfigDaoProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userLoginConfigDaoProvider = userLoginConfigDaoProvider;
  }

  @Override
  public UserLoginConfigRepositoryImpl get() {
    // The dispatcher comes first here, ahead of the DAO. In the API-backed factories it follows
    // the services instead.
    return newInstance(ioDispatcherProvider.get(), userLoginConfigDaoProvider.get());
  }

  public static UserLoginConfigRepositoryImpl_Factory create(
      a_2<b0_2> ioDispatcherProvider,
      a_2<UserLoginConfigDao> userLoginConfigDaoProvider) {
    return new UserLoginConfigRepositoryImpl_Factory(ioDispatcherProvider, userLoginConfigDaoProvider);
  }

  public static UserLoginConfigRepositoryImpl newInstance(b0_2 ioDispatcher,
      UserLoginConfigDao userLoginConfigDao) {
    return new UserLoginConfigRepositoryImpl(ioDispatcher, userLoginConfigDao);
  }
}
