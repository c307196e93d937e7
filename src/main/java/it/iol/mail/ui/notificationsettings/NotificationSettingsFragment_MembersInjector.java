/*
 * Fills the injectable fields of a NotificationSettingsFragment. The constructor or create stores
 * three providers, and injectMembers asks each provider for one value and writes it into the
 * fragment in this order: the Android injector, then the view-model factory, then the tracker. The
 * first two writes go through the superclasses' injectors, so only the tracker field is set
 * directly here.
 */
package it.iol.mail.ui.notificationsettings;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Tracker> trackerProvider;

  public NotificationSettingsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<NotificationSettingsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Tracker> trackerProvider) {
    return new NotificationSettingsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, trackerProvider);
  }

  /**
   * Static, so a caller that already holds a Tracker can set the field without building an
   * injector. It writes the field with no null check.
   */
  public static void injectTracker(NotificationSettingsFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    // Each provider's get() runs once per injectMembers call, so whether fragments share these
    // instances depends on how the providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
