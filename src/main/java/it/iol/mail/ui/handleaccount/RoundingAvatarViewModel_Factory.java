/*
 * Builds RoundingAvatarViewModel instances from three Providers: the Application, a UserRepository
 * and a coroutine dispatcher held under the io name. get() fetches one value from each Provider
 * and hands them to newInstance, so every call constructs a fresh view model.
 */
package it.iol.mail.ui.handleaccount;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.repository.user.UserRepository;

public final class RoundingAvatarViewModel_Factory implements Factory<RoundingAvatarViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RoundingAvatarViewModel_Factory(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static RoundingAvatarViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RoundingAvatarViewModel_Factory(applicationProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Takes already-resolved dependencies, for callers that bypass the Providers; get() funnels
   * through it too.
   */
  public static RoundingAvatarViewModel newInstance(Application application,
      UserRepository userRepository, CoroutineDispatcher ioDispatcher) {
    return new RoundingAvatarViewModel(application, userRepository, ioDispatcher);
  }

  @Override
  public RoundingAvatarViewModel get() {
    // The Providers are read in constructor order on every call, so an unscoped binding hands each
    // view model its own new instance.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }
}
