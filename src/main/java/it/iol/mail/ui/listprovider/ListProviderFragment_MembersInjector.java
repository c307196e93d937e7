/*
 * Fills the injectable fields of an existing ListProviderFragment from four providers.
 * injectMembers first hands the Android injector and the view model factory to the base-class
 * injectors. It then assigns the preferences data source and the tracker through this class's own
 * static helpers. Every provider is queried once per injectMembers call, so injecting the same
 * fragment twice overwrites all four with whatever the providers return then.
 */
package it.iol.mail.ui.listprovider;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class ListProviderFragment_MembersInjector implements MembersInjector<ListProviderFragment> {
  /**
   * Kept as providers so nothing is resolved until injectMembers runs; the constructor and
   * create() only store them.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<Tracker> trackerProvider;

  public ListProviderFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ListProviderFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    return new ListProviderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, trackerProvider);
  }

  /**
   * Writes the field directly, so the fragment's preferencesDataSource cannot be private; it can
   * be called alone to set this one field without touching the others.
   */
  public static void injectPreferencesDataSource(ListProviderFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(ListProviderFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Base-class values are set before the fragment's own fields. A null instance fails with a
   * NullPointerException at the latest in injectPreferencesDataSource, which dereferences it.
   */
  @Override
  public void injectMembers(ListProviderFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
