package it.iol.mail.ui.downloadimages;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import dp.a_2;

import di.b_2;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Fills the fields of a DownloadImagesFragment that already exists; it never creates the fragment
 * itself.
 */
public final class DownloadImagesFragment_MembersInjector implements b_2<DownloadImagesFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * Only stores the providers; no dependency is fetched until injectMembers runs.
   */
  public DownloadImagesFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static b_2<DownloadImagesFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider) {
    return new DownloadImagesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider);
  }

  /**
   * Assigns the field directly, so preferencesDataSource has to stay reachable from this package
   * and not be private.
   */
  public static void injectPreferencesDataSource(DownloadImagesFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  /**
   * Inherited members are set first, then this fragment's own field; every provider's get() is
   * called again on each injection.
   */
  @Override
  public void injectMembers(DownloadImagesFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }
}
