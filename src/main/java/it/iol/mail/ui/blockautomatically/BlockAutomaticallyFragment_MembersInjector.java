/*
 * Supplies a BlockAutomaticallyFragment with its dependencies through Dagger members injection.
 * The three providers are only stored at construction. Each injectMembers call pulls one value
 * from each provider and hands them, in turn, to the Dagger fragment injector, the BaseFragment
 * injector and this class's own setter. The static injectPreferencesDataSource can also be called
 * by itself to set that one field without building an injector.
 */
package it.iol.mail.ui.blockautomatically;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class BlockAutomaticallyFragment_MembersInjector implements MembersInjector<BlockAutomaticallyFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public BlockAutomaticallyFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static MembersInjector<BlockAutomaticallyFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new BlockAutomaticallyFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider);
  }

  @Override
  public void injectMembers(BlockAutomaticallyFragment instance) {
    // The two shared injectors fill the fields used by the base fragment types before the
    // fragment's own field is set, and each provider is asked exactly once per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }

  public static void injectPreferencesDataSource(BlockAutomaticallyFragment instance,
      PreferencesDataSource preferencesDataSource) {
    // Writes the field directly, so preferencesDataSource in BlockAutomaticallyFragment cannot be
    // private; nothing here checks the value for null.
    instance.preferencesDataSource = preferencesDataSource;
  }
}
