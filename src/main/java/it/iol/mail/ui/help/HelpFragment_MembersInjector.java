/*
 * Fills the injected fields of a HelpFragment from three Providers stored at construction.
 * injectMembers sets the Android injector and view model factory through the injectors of the
 * fragment's parent classes, then the tracker declared on the fragment, with one get() per
 * Provider per call. create builds the injector, and injectTracker sets the tracker on its own.
 */
package it.iol.mail.ui.help;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public HelpFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new HelpFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  public static void injectTracker(HelpFragment instance, Tracker tracker) {
    // Plain field assignment with no null check, so the tracker field must be visible to this
    // package.
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Parent-class fields are set before the tracker, the same order the other fragment injectors
    // use.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
