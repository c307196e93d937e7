package it.iol.mail.ui.directsend;

import android.app.Application;

import dp.a_2;

import fi.c_2;

import it.iol.mail.data.repository.user.UserRepository;

public final class SendViewModel_Factory implements c_2<SendViewModel> {
  private final a_2<Application> applicationProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  public SendViewModel_Factory(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Both providers are resolved on every call, so each get() constructs a new SendViewModel.
   */
  @Override
  public SendViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static SendViewModel_Factory create(a_2<Application> applicationProvider,
      a_2<UserRepository> userRepositoryProvider) {
    return new SendViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model straight from the given arguments without touching the stored providers.
   */
  public static SendViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new SendViewModel(application, userRepository);
  }
}
