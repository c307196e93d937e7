package it.iol.mail.ui.color;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

/**
 * Sets the android injector, view model factory and tracker on a ColorFragment.
 */
public final class ColorFragment_MembersInjector implements b_2<ColorFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<Tracker> trackerProvider;

  public ColorFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static b_2<ColorFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<Tracker> trackerProvider) {
    return new ColorFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(ColorFragment instance) {
    // The base fields are injected before the tracker. Each provider is queried on every call, so
    // nothing is held between injections.
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The fragment's tracker field must not be private, because it is assigned directly from this
   * package.
   */
  public static void injectTracker(ColorFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
