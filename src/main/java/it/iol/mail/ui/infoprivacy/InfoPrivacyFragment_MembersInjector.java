/*
 * Fills the injectable fields of an InfoPrivacyFragment from three stored providers. injectMembers
 * reads each provider once per call. It sets the Android injector and the view-model factory
 * through DaggerFragment_MembersInjector and BaseFragment_MembersInjector, then sets the
 * fragment's own tracker field through injectTracker.
 */
package it.iol.mail.ui.infoprivacy;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

/**
 * Holds no per-fragment state, so the same injector can be used on many fragments.
 */
public final class InfoPrivacyFragment_MembersInjector implements MembersInjector<InfoPrivacyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public InfoPrivacyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<InfoPrivacyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new InfoPrivacyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * The tracker is written last, so a failing tracker provider still leaves the two base fields
   * already set.
   */
  @Override
  public void injectMembers(InfoPrivacyFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Plain field write with no null check; the fragment keeps whatever Tracker reference is passed.
   */
  public static void injectTracker(InfoPrivacyFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
