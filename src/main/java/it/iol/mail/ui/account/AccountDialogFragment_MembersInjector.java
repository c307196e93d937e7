/*
 * Fills the injected fields of an AccountDialogFragment from five stored providers. injectMembers
 * first sets the fields that belong to the parent dialog fragment types, using their own injector
 * helpers, then assigns messagesManager, accountUiModelMapper and moshi. Every injectMembers call
 * fetches a fresh value from each provider, so the fragment gets whatever the providers return at
 * that moment. The three static inject methods can also be called alone to set one field without
 * touching the others.
 */
package it.iol.mail.ui.account;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

import com.squareup.moshi.Moshi;

public final class AccountDialogFragment_MembersInjector implements MembersInjector<AccountDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<AccountUiModelMapper> accountUiModelMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public AccountDialogFragment_MembersInjector(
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

  public static MembersInjector<AccountDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<AccountUiModelMapper> accountUiModelMapperProvider,
      Provider<Moshi> moshiProvider) {
    return new AccountDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider, accountUiModelMapperProvider, moshiProvider);
  }

  @Override
  public void injectMembers(AccountDialogFragment instance) {
    // The Android injector and then the view model factory are set through the parent types'
    // helpers before this class's own fields. Providers are queried in exactly this order, so any
    // work a provider does on get() also happens in this order.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectAccountUiModelMapper(instance, accountUiModelMapperProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  /**
   * Assigns directly to the fragment's field, so that field cannot be private. A null argument is
   * not checked and is stored as is.
   */
  public static void injectMessagesManager(AccountDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectAccountUiModelMapper(AccountDialogFragment instance,
      AccountUiModelMapper accountUiModelMapper) {
    instance.accountUiModelMapper = accountUiModelMapper;
  }

  /**
   * Any Moshi instance the provider returns is stored as is; nothing here configures or copies it.
   */
  public static void injectMoshi(AccountDialogFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
