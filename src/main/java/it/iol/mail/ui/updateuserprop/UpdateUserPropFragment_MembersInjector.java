/*
 * Dagger members injector for UpdateUserPropFragment with three providers: the Android injector,
 * the view-model factory and the tracker. The constructor or create stores them, and injectMembers
 * asks each provider for a value and assigns it to the fragment. It delegates the first two to the
 * DaggerFragment and BaseFragment injectors and sets the tracker itself.
 */
package it.iol.mail.ui.updateuserprop;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class UpdateUserPropFragment_MembersInjector implements MembersInjector<UpdateUserPropFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public UpdateUserPropFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<UpdateUserPropFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new UpdateUserPropFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Direct field write with no null check. It can be used on its own to set only the tracker.
   */
  public static void injectTracker(UpdateUserPropFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Superclass fields are set before the tracker. Each call invokes get on all three providers, so
   * repeated injection replaces the earlier values.
   */
  @Override
  public void injectMembers(UpdateUserPropFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
