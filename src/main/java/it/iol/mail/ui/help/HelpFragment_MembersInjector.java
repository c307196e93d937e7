package it.iol.mail.ui.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

/**
 * Fills a HelpFragment from three holders, matched to members by constructor position.
 */
public final class HelpFragment_MembersInjector implements b_2<HelpFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<Tracker> trackerProvider;

  public HelpFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static b_2<HelpFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<Tracker> trackerProvider) {
    return new HelpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Writes the field directly, so HelpFragment.tracker must stay visible to this package.
   */
  public static void injectTracker(HelpFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Base fragment members are set before tracker. Each holder's get() runs once per call, and
   * nothing is kept here between calls.
   */
  @Override
  public void injectMembers(HelpFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
