/*
 * Fills the three dependency fields of a DownloadAttachmentsFragment from providers stored at
 * construction. injectMembers first sets the Android injector through the DaggerFragment helper
 * and then the view model factory through BaseFragment_MembersInjector. It finally sets the
 * fragment's own preferences field. Each provider is resolved with get() on every injection, and
 * none is wrapped lazily.
 */
package it.iol.mail.ui.downloadattachments;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

public final class DownloadAttachmentsFragment_MembersInjector implements MembersInjector<DownloadAttachmentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Feeds a field inherited from the base fragment rather than one declared on this fragment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public DownloadAttachmentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static MembersInjector<DownloadAttachmentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new DownloadAttachmentsFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider);
  }

  /**
   * Assigns the field directly, so DownloadAttachmentsFragment.preferencesDataSource must be
   * visible to this package.
   */
  public static void injectPreferencesDataSource(DownloadAttachmentsFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  /**
   * Inherited fields are filled before the fragment's own field, in the order the providers were
   * passed in.
   */
  @Override
  public void injectMembers(DownloadAttachmentsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Resolved last, after both base-class fields are set.
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }
}
