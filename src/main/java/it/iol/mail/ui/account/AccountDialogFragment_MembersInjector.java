package it.iol.mail.ui.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import di.b_2;

import dp.a_2;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

import wh.d0_2;

/**
 * Sets the injectable fields of an AccountDialogFragment that already exists. It never creates the
 * fragment itself.
 */
public final class AccountDialogFragment_MembersInjector implements b_2<AccountDialogFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  private final a_2<AccountUiModelMapper> accountUiModelMapperProvider;

  private final a_2<d0_2> moshiProvider;

  public AccountDialogFragment_MembersInjector(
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

  public static b_2<AccountDialogFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<AccountUiModelMapper> accountUiModelMapperProvider,
      a_2<d0_2> moshiProvider) {
    return new AccountDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider, accountUiModelMapperProvider, moshiProvider);
  }

  @Override
  public void injectMembers(AccountDialogFragment instance) {
    dagger.android.support.d_2.a(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectAccountUiModelMapper(instance, accountUiModelMapperProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * These setters are static so they can be called without building an injector. They write the
   * field directly with no null check, so a null argument is stored as is.
   */
  public static void injectMessagesManager(AccountDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectAccountUiModelMapper(AccountDialogFragment instance,
      AccountUiModelMapper accountUiModelMapper) {
    instance.accountUiModelMapper = accountUiModelMapper;
  }

  public static void injectMoshi(AccountDialogFragment instance, d0_2 moshi) {
    instance.moshi = moshi;
  }
}
