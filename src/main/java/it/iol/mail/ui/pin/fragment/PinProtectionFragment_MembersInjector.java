/*
 * Fills the injectable fields of a PinProtectionFragment from four providers. The constructor and
 * create store them, and injectMembers takes one value from each in a fixed order. The Android
 * injector and the view-model factory go through the superclasses' injectors, then the preferences
 * data source and the tracker go through the two static helpers declared here. The only difference
 * from the pin fragment's injector is the extra tracker step.
 */
package it.iol.mail.ui.pin.fragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class PinProtectionFragment_MembersInjector implements MembersInjector<PinProtectionFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<Tracker> trackerProvider;

  public PinProtectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<PinProtectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    return new PinProtectionFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, trackerProvider);
  }

  /**
   * These static helpers let code that already holds the values set the two fields without a
   * provider. Both overwrite the field unconditionally.
   */
  public static void injectPreferencesDataSource(PinProtectionFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(PinProtectionFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(PinProtectionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // The tracker goes in last, so if its provider throws, the fragment keeps the first three
    // fields that were already set.
    injectTracker(instance, trackerProvider.get());
  }
}
