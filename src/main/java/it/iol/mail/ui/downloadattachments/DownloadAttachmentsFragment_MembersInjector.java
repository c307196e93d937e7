package it.iol.mail.ui.downloadattachments;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

/**
 * Fills fields on a DownloadAttachmentsFragment the framework has already created. Its
 * dependencies arrive after construction, not as constructor arguments.
 */
public final class DownloadAttachmentsFragment_MembersInjector implements b_2<DownloadAttachmentsFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  public DownloadAttachmentsFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static b_2<DownloadAttachmentsFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider) {
    return new DownloadAttachmentsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider);
  }

  /**
   * Writes the field directly, so preferencesDataSource must stay non-private and visible from
   * this package.
   */
  public static void injectPreferencesDataSource(DownloadAttachmentsFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  @Override
  public void injectMembers(DownloadAttachmentsFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }
}
