package it.iol.mail.ui.blockautomatically;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Fills a BlockAutomaticallyFragment's injectable fields from three providers kept for the
 * injector's whole lifetime.
 */
public final class BlockAutomaticallyFragment_MembersInjector implements b_2<BlockAutomaticallyFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  public BlockAutomaticallyFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static b_2<BlockAutomaticallyFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider) {
    return new BlockAutomaticallyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(BlockAutomaticallyFragment instance) {
    // Each provider's get() runs on every injectMembers call and nothing is cached here. The base
    // fields (android injector, view model factory) are set before the fragment's own field.
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }

  /**
   * This only assigns the field, so a null argument leaves the field null. The field must be
   * visible from this package.
   */
  public static void injectPreferencesDataSource(BlockAutomaticallyFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }
}
