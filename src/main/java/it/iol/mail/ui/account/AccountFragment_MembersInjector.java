/*
 * Fills the injected fields of an AccountFragment from five stored providers, in the same way as
 * the dialog injector beside it but for a plain fragment. injectMembers sets the Android injector
 * through the DaggerFragment helper and the view model factory through the BaseFragment helper.
 * Only then does it assign messagesManager, accountUiModelMapper and moshi on the fragment itself.
 * Each call re-queries every provider, and the static inject methods let a single field be set
 * alone.
 */
package it.iol.mail.ui.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

import com.squareup.moshi.Moshi;

public final class AccountFragment_MembersInjector implements MembersInjector<AccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<AccountUiModelMapper> accountUiModelMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public AccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AccountUiModelMapper> accountUiModelMapperProvider,
      Provider<Moshi> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.accountUiModelMapperProvider = accountUiModelMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<AccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AccountUiModelMapper> accountUiModelMapperProvider,
      Provider<Moshi> moshiProvider) {
    return new AccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider, accountUiModelMapperProvider, moshiProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    // The parent-type fields go first and this class's three fields follow, so providers are
    // called in a fixed order on every injection.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectAccountUiModelMapper(instance, accountUiModelMapperProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Writes straight into the field, which therefore needs at least package access. No null check
   * is made on the value.
   */
  public static void injectMessagesManager(AccountFragment instance, MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectAccountUiModelMapper(AccountFragment instance,
      AccountUiModelMapper accountUiModelMapper) {
    instance.accountUiModelMapper = accountUiModelMapper;
  }

  public static void injectMoshi(AccountFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
