/*
 * Sets the one field-injected member of SplashViewModel, pinLifecycleObserver, as a Lazy wrapper
 * around the stored provider. The view model factory calls the static setter directly once
 * construction is done.
 */
package it.iol.mail.ui.splash;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  public SplashViewModel_MembersInjector(
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider) {
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider) {
    return new SplashViewModel_MembersInjector(pinLifecycleObserverProvider);
  }

  /**
   * Writes the field without any check, so the field cannot be private on SplashViewModel.
   */
  public static void injectPinLifecycleObserver(SplashViewModel instance,
      Lazy<PinLifecycleObserver> pinLifecycleObserver) {
    instance.pinLifecycleObserver = pinLifecycleObserver;
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Each call wraps the provider in a new DoubleCheck Lazy, so instances never share a cached
    // observer.
    injectPinLifecycleObserver(instance, DoubleCheck.lazy(pinLifecycleObserverProvider));
  }
}
