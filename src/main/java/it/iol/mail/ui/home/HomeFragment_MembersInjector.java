/*
 * Fills the injectable fields of a HomeFragment from five stored providers. The constructor and
 * the static create both just keep the providers. Each injectMembers call reads every provider
 * once and writes the results into the fragment. The Android injector and view-model factory go
 * through DaggerFragment_MembersInjector and BaseFragment_MembersInjector, then this class's own
 * static setters fill prefs, folderDisplayUiModelMapper and folderNameFormatter.
 */
package it.iol.mail.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.util.FolderNameFormatter;

import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.models.FolderDisplayUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * One injector instance can serve any number of fragments, because no fragment state is kept here;
 * only the five providers are held, and they never change after construction.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSourceImpl> prefsProvider;

  private final Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider;

  private final Provider<FolderNameFormatter> folderNameFormatterProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSourceImpl> prefsProvider,
      Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.folderDisplayUiModelMapperProvider = folderDisplayUiModelMapperProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSourceImpl> prefsProvider,
      Provider<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      Provider<FolderNameFormatter> folderNameFormatterProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, prefsProvider, folderDisplayUiModelMapperProvider, folderNameFormatterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Providers are read in the written order, so if one get call throws, the fields set by
    // earlier lines stay set and the later ones keep their previous values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // prefs is typed as PreferencesDataSourceImpl, so the dependency graph must supply that exact
    // type for this fragment.
    injectPrefs(instance, prefsProvider.get());
    injectFolderDisplayUiModelMapper(instance, folderDisplayUiModelMapperProvider.get());
    injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
  }

  /**
   * Writes the field directly with no null check; a null argument is stored as is, and the field
   * must be reachable from this package.
   */
  public static void injectPrefs(HomeFragment instance, PreferencesDataSourceImpl prefs) {
    instance.prefs = prefs;
  }

  public static void injectFolderDisplayUiModelMapper(HomeFragment instance,
      FolderDisplayUiModelMapper folderDisplayUiModelMapper) {
    instance.folderDisplayUiModelMapper = folderDisplayUiModelMapper;
  }

  public static void injectFolderNameFormatter(HomeFragment instance,
      FolderNameFormatter folderNameFormatter) {
    instance.folderNameFormatter = folderNameFormatter;
  }
}
