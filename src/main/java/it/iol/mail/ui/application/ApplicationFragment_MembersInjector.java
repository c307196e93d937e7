/*
 * Fills the injected fields of an ApplicationFragment in the Dagger style: the constructor only
 * stores providers, and injectMembers asks each provider for a value at injection time. The
 * Android injector and view model factory are set through the injectors of the parent classes
 * first, then the preferences source and tracker through this class's static setters. The static
 * create and inject methods let callers wire a fragment without holding an injector instance for
 * the setters.
 */
package it.iol.mail.ui.application;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class ApplicationFragment_MembersInjector implements MembersInjector<ApplicationFragment> {
  /**
   * Providers are held, not values, so each injectMembers call obtains values anew; whether they
   * are the same objects depends on each provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<Tracker> trackerProvider;

  public ApplicationFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<ApplicationFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    return new ApplicationFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, trackerProvider);
  }

  public static void injectPreferencesDataSource(ApplicationFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(ApplicationFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(ApplicationFragment instance) {
    // Parent-class fields go first, following the class hierarchy; a provider that throws stops
    // injection and leaves the later fields unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
