/*
 * Fills the injected fields of an AccountPhotoDialogFragment from five Providers that the
 * constructor stores once and never changes. injectMembers pulls one value from each Provider on
 * every call and writes it into the fragment. It sets the Android injector and view model factory
 * first, through the injectors of the parent dialog fragment classes, then the preferences source,
 * messages manager and account mapper that the fragment declares itself. The static create method
 * and the per-field static inject methods let a component build the injector, or set a single
 * field without going through injectMembers.
 */
package it.iol.mail.ui.handleaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class AccountPhotoDialogFragment_MembersInjector implements MembersInjector<AccountPhotoDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<AccountUiModelMapper> accountUiModelMapperProvider;

  public AccountPhotoDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AccountUiModelMapper> accountUiModelMapperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.accountUiModelMapperProvider = accountUiModelMapperProvider;
  }

  public static MembersInjector<AccountPhotoDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AccountUiModelMapper> accountUiModelMapperProvider) {
    // Plain wrapper over the constructor; each call returns a new injector object that shares the
    // same Provider instances.
    return new AccountPhotoDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, messagesManagerProvider, accountUiModelMapperProvider);
  }

  /**
   * Writes straight into the fragment field with no null check, so the field must be visible from
   * this package.
   */
  public static void injectAccountUiModelMapper(AccountPhotoDialogFragment instance,
      AccountUiModelMapper accountUiModelMapper) {
    instance.accountUiModelMapper = accountUiModelMapper;
  }

  public static void injectMessagesManager(AccountPhotoDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectPreferencesDataSource(AccountPhotoDialogFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  @Override
  public void injectMembers(AccountPhotoDialogFragment instance) {
    // Parent-class fields are filled before the fragment's own. Each get() runs on every
    // injection, so whether instances are shared between fragments depends on how each Provider is
    // bound.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectAccountUiModelMapper(instance, accountUiModelMapperProvider.get());
  }
}
