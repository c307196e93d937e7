package it.iol.mail.ui.updateuserprop;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

/**
 * Fills the tracker and the base fragment fields of an existing UpdateUserPropFragment; unlike the
 * tutorial injector it sets no preferences source.
 */
public final class UpdateUserPropFragment_MembersInjector implements b_2<UpdateUserPropFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<Tracker> trackerProvider;

  public UpdateUserPropFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static b_2<UpdateUserPropFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<Tracker> trackerProvider) {
    return new UpdateUserPropFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Assigns the field directly, so tracker must stay non-private and reachable from this package.
   */
  public static void injectTracker(UpdateUserPropFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(UpdateUserPropFragment instance) {
    // Base members are set before tracker, and every call pulls new values through get().
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
