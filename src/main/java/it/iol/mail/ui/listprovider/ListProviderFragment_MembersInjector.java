package it.iol.mail.ui.listprovider;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

/**
 * Fills the injectable fields of an existing ListProviderFragment. Values are assigned to fields
 * rather than passed to a constructor, so the fragment must not use them before injectMembers has
 * run.
 */
public final class ListProviderFragment_MembersInjector implements b_2<ListProviderFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  private final a_2<Tracker> trackerProvider;

  public ListProviderFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static b_2<ListProviderFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<Tracker> trackerProvider) {
    return new ListProviderFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, trackerProvider);
  }

  /**
   * Public and static so a single field can be set without a holder. The value is stored without a
   * null check.
   */
  public static void injectPreferencesDataSource(ListProviderFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(ListProviderFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Base-class members, the android injector and the view-model factory, are set first, then the
   * fragment's own fields. The helpers assign the fields directly, so those fields cannot be
   * private or final.
   */
  @Override
  public void injectMembers(ListProviderFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
