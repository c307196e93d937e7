/*
 * Sets the injectable fields of an existing LoginFragment from four providers captured at
 * construction. injectMembers first fills the Android injector and view model factory declared
 * higher in the class hierarchy, then the fragment's own Moshi and tracker. Each provider is
 * requested once per call, and nothing is deferred.
 */
package it.iol.mail.ui.splash.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

import com.squareup.moshi.Moshi;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Tracker> trackerProvider;

  public LoginFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.moshiProvider = moshiProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<Moshi> moshiProvider,
      Provider<Tracker> trackerProvider) {
    return new LoginFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, moshiProvider, trackerProvider);
  }

  /**
   * Writes the field directly, so it must stay non-private and visible from this package. The
   * static form lets a caller set just this one dependency without touching the others.
   */
  public static void injectMoshi(LoginFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectTracker(LoginFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The order follows the hierarchy: the dagger.android fragment base first, then the app's base
    // fragment, then this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
