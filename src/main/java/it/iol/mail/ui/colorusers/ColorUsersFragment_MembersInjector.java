/*
 * Supplies a ColorUsersFragment with an Android injector, a ViewModelProvider.Factory and a
 * Tracker through Dagger members injection. The constructor and create only store the providers.
 * Each injectMembers call asks every provider for one value and sets the fields, with the shared
 * fragment injectors first and the Tracker last. injectTracker is static, so the Tracker field can
 * also be set by itself.
 */
package it.iol.mail.ui.colorusers;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class ColorUsersFragment_MembersInjector implements MembersInjector<ColorUsersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public ColorUsersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ColorUsersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new ColorUsersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ColorUsersFragment instance) {
    // If any provider throws, fields set earlier in this method stay set and later ones are left
    // untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectTracker(ColorUsersFragment instance, Tracker tracker) {
    // Writes the field directly, which requires ColorUsersFragment.tracker to be visible from this
    // package.
    instance.tracker = tracker;
  }
}
