/*
 * Fills the dependency fields of a DownloadImagesFragment that already exists, rather than
 * constructing one. It keeps three providers from construction. Each injectMembers call asks every
 * provider for a value and writes it into the fragment: first the fields that the parent classes
 * declare, then the preferences data source that belongs to this fragment.
 */
package it.iol.mail.ui.downloadimages;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class DownloadImagesFragment_MembersInjector implements MembersInjector<DownloadImagesFragment> {
  /**
   * Providers are stored instead of values, so nothing is resolved until a fragment is actually
   * injected.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public DownloadImagesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static MembersInjector<DownloadImagesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new DownloadImagesFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider);
  }

  /**
   * Assigns the field directly, so preferencesDataSource must be visible from this package; being
   * static, it can also be called without an injector instance.
   */
  public static void injectPreferencesDataSource(DownloadImagesFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  @Override
  public void injectMembers(DownloadImagesFragment instance) {
    // Parent-class fields are set first, the Android injector and then the view model factory, so
    // inherited state is in place before this fragment's own field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }
}
