package it.iol.mail.ui.handleaccount;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.repository.user.UserRepository;

/**
 * Every get() builds a new RoundingAvatarViewModel, reading all three holders again each time.
 */
public final class RoundingAvatarViewModel_Factory implements c_2<RoundingAvatarViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<b0_2> ioDispatcherProvider;

  public RoundingAvatarViewModel_Factory(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<b0_2> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static RoundingAvatarViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<b0_2> ioDispatcherProvider) {
    return new RoundingAvatarViewModel_Factory(applicationProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Arguments must follow the RoundingAvatarViewModel constructor order: application,
   * userRepository, then ioDispatcher.
   */
  public static RoundingAvatarViewModel newInstance(Application application,
      UserRepository userRepository, b0_2 ioDispatcher) {
    return new RoundingAvatarViewModel(application, userRepository, ioDispatcher);
  }

  @Override
  public RoundingAvatarViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
