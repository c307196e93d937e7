/*
 * Fills the four injectable fields of a DarkModeFragment from providers stored at construction.
 * injectMembers reads each provider once per call. It sets the Android injector and the ViewModel
 * factory through the DaggerFragment and BaseFragment helpers, then the preferences data source,
 * then the tracker. Unlike the conversation and gallery injectors, it also injects a
 * PreferencesDataSource. Because of that, create and the constructor take four providers, and
 * their order must match the field assignments.
 */
package it.iol.mail.ui.darkmode;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class DarkModeFragment_MembersInjector implements MembersInjector<DarkModeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<Tracker> trackerProvider;

  public DarkModeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DarkModeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    return new DarkModeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DarkModeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The preferences data source is written before the tracker. Both are plain field writes, so
    // the order matters only if a provider's get() has side effects.
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * This setter is public and static, so the field can be assigned without a provider. It writes
   * the argument unconditionally, so passing null leaves the field null.
   */
  public static void injectPreferencesDataSource(DarkModeFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(DarkModeFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
