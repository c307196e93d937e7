package it.iol.mail.ui.maildetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.d_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

/**
 * Fills the fields of an existing AttachmentsOtherDialogFragment. The base dialog members go
 * first, then messagesManager, the same sequence as the progress dialog's injector.
 */
public final class AttachmentsOtherDialogFragment_MembersInjector implements b_2<AttachmentsOtherDialogFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  public AttachmentsOtherDialogFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static b_2<AttachmentsOtherDialogFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    return new AttachmentsOtherDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider);
  }

  /**
   * Assigns the field directly, so messagesManager must stay non-private and non-final. There is
   * no null check.
   */
  public static void injectMessagesManager(AttachmentsOtherDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  @Override
  public void injectMembers(AttachmentsOtherDialogFragment instance) {
    // Each holder is asked once for every dialog that is injected.
    d_2.a(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }
}
