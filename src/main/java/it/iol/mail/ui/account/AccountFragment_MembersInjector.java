package it.iol.mail.ui.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import di.b_2;

import dp.a_2;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;

import wh.d0_2;

/**
 * Sets the same fields as the dialog variant. The difference is that the base part goes through
 * dagger.android.support.f_2 and BaseFragment_MembersInjector instead of the dialog versions.
 */
public final class AccountFragment_MembersInjector implements b_2<AccountFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  private final a_2<AccountUiModelMapper> accountUiModelMapperProvider;

  private final a_2<d0_2> moshiProvider;

  public AccountFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<AccountUiModelMapper> accountUiModelMapperProvider,
      a_2<d0_2> moshiProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.accountUiModelMapperProvider = accountUiModelMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  public static b_2<AccountFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<AccountUiModelMapper> accountUiModelMapperProvider,
      a_2<d0_2> moshiProvider) {
    return new AccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider, accountUiModelMapperProvider, moshiProvider);
  }

  @Override
  public void injectMembers(AccountFragment instance) {
    dagger.android.support.f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectAccountUiModelMapper(instance, accountUiModelMapperProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * This assigns directly with no check, so a null manager is stored as given.
   */
  public static void injectMessagesManager(AccountFragment instance, MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectAccountUiModelMapper(AccountFragment instance,
      AccountUiModelMapper accountUiModelMapper) {
    instance.accountUiModelMapper = accountUiModelMapper;
  }

  public static void injectMoshi(AccountFragment instance, d0_2 moshi) {
    instance.moshi = moshi;
  }
}
