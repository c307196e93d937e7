/*
 * Fills the injectable fields of a PrivacyDisclosureDialogFragment from three providers: the
 * Android injector, the view model factory and the preferences data source. injectMembers sets the
 * dialog-fragment base fields before the preferences field this fragment declares. The static
 * setter writes that single field directly.
 */
package it.iol.mail.ui.privacydisclosure;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class PrivacyDisclosureDialogFragment_MembersInjector implements MembersInjector<PrivacyDisclosureDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  public PrivacyDisclosureDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
  }

  public static MembersInjector<PrivacyDisclosureDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider) {
    return new PrivacyDisclosureDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider);
  }

  /**
   * The first two values are set through the dialog-fragment base injectors rather than the plain
   * fragment ones, because this type is a dialog fragment. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(PrivacyDisclosureDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
  }

  public static void injectPreferencesDataSource(PrivacyDisclosureDialogFragment instance,
      PreferencesDataSource preferencesDataSource) {
    // The reference is stored without a null check. A second injection replaces the earlier value.
    instance.preferencesDataSource = preferencesDataSource;
  }
}
