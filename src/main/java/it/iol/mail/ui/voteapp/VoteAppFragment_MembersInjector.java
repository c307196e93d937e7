/*
 * Dagger members injector for VoteAppFragment that stores providers for the Android injector, the
 * view-model factory and the tracker. injectMembers pulls one value from each provider and writes
 * it into the fragment, using the DaggerFragment and BaseFragment injectors for the inherited pair
 * and injectTracker for the tracker.
 */
package it.iol.mail.ui.voteapp;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class VoteAppFragment_MembersInjector implements MembersInjector<VoteAppFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public VoteAppFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<VoteAppFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new VoteAppFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Assigns the tracker field directly and replaces any prior value. Nothing checks the argument
   * for null.
   */
  public static void injectTracker(VoteAppFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Runs in hierarchy order, DaggerFragment first and then BaseFragment, before the tracker. Every
   * provider's get is called on each invocation.
   */
  @Override
  public void injectMembers(VoteAppFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
