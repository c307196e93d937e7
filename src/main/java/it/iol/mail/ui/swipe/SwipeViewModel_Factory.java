/*
 * Builds SwipeViewModel instances from an application provider and a user repository provider.
 * get() requests one value from each and passes them to newInstance, the only place that calls the
 * constructor, so every get() returns a new view model. newInstance can also be called directly
 * with ready values.
 */
package it.iol.mail.ui.swipe;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.user.UserRepository;

public final class SwipeViewModel_Factory implements Factory<SwipeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SwipeViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SwipeViewModel get() {
    return newInstance(applicationProvider.get(), userRepositoryProvider.get());
  }

  public static SwipeViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SwipeViewModel_Factory(applicationProvider, userRepositoryProvider);
  }

  /**
   * The argument order matches the SwipeViewModel constructor: application first, then the
   * repository.
   */
  public static SwipeViewModel newInstance(Application application,
      UserRepository userRepository) {
    return new SwipeViewModel(application, userRepository);
  }
}
