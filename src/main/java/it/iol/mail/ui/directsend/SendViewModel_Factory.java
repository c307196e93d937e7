/*
 * Builds SendViewModel objects from an application provider and a user-repository provider. get()
 * resolves both providers and passes the values to newInstance. newInstance always constructs a
 * new SendViewModel, so every get() returns a distinct object.
 */
package it.iol.mail.ui.directsend;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

public final class SendViewModel_Factory implements Factory<SendViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SendViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SendViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static SendViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SendViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * Entry point for callers that already hold both dependencies and need no providers.
   */
  public static SendViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new SendViewModel(application, userRepository);
  }
}
