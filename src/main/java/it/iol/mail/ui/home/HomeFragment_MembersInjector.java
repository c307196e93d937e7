package it.iol.mail.ui.home;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import attachment.FolderNameFormatter;

import it.iol.mail.data.source.local.preferences.PreferencesDataSourceImpl;
import it.iol.mail.models.FolderDisplayUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Fills five members of a HomeFragment that already exists. Nothing here runs at construction
 * time, so this class sets the fields only when injectMembers is called.
 */
public final class HomeFragment_MembersInjector implements b_2<HomeFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<PreferencesDataSourceImpl> prefsProvider;

  private final a_2<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider;

  private final a_2<FolderNameFormatter> folderNameFormatterProvider;

  public HomeFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSourceImpl> prefsProvider,
      a_2<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
    this.folderDisplayUiModelMapperProvider = folderDisplayUiModelMapperProvider;
    this.folderNameFormatterProvider = folderNameFormatterProvider;
  }

  public static b_2<HomeFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSourceImpl> prefsProvider,
      a_2<FolderDisplayUiModelMapper> folderDisplayUiModelMapperProvider,
      a_2<FolderNameFormatter> folderNameFormatterProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, prefsProvider, folderDisplayUiModelMapperProvider, folderNameFormatterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectFolderDisplayUiModelMapper(instance, folderDisplayUiModelMapperProvider.get());
    injectFolderNameFormatter(instance, folderNameFormatterProvider.get());
  }

  /**
   * This writes the field directly, so prefs must stay visible to this package; making it private
   * breaks compilation. There is no null check, so whatever is passed is stored.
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
