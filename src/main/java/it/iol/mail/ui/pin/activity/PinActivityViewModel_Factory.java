/*
 * Builds a PinActivityViewModel from the application, an app-settings repository, a user
 * repository and a PinLifecycleObserver, each held as a provider. get() takes one value from each
 * provider and passes them through newInstance to the constructor. Every call therefore produces a
 * fresh view model, while the providers decide whether the dependencies themselves are shared.
 */
package it.iol.mail.ui.pin.activity;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;

import it.iol.mail.data.repository.appsettings.AppSettingsRepository;
import it.iol.mail.data.repository.user.UserRepository;

public final class PinActivityViewModel_Factory implements Factory<PinActivityViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The activity injector in this package wraps this same type in a lazy holder, but this factory
   * takes the observer eagerly on every get().
   */
  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  public PinActivityViewModel_Factory(Provider<Application> appProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider) {
    this.appProvider = appProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
  }

  @Override
  public PinActivityViewModel get() {
    return newInstance(appProvider.get(), appSettingsRepositoryProvider.get(), userRepositoryProvider.get(), pinLifecycleObserverProvider.get());
  }

  public static PinActivityViewModel_Factory create(Provider<Application> appProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider) {
    return new PinActivityViewModel_Factory(appProvider, appSettingsRepositoryProvider, userRepositoryProvider, pinLifecycleObserverProvider);
  }

  public static PinActivityViewModel newInstance(Application app,
      AppSettingsRepository appSettingsRepository, UserRepository userRepository,
      PinLifecycleObserver pinLifecycleObserver) {
    // get() calls this, and it can also be used on its own when the four values are already at
    // hand.
    return new PinActivityViewModel(app, appSettingsRepository, userRepository, pinLifecycleObserver);
  }
}
