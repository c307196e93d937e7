package it.iol.mail.ui.maildetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.d_2;

import di.b_2;

import dp.a_2;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

/**
 * Fills the fields of an existing AttachmentProgressDialogFragment. Members declared by the base
 * dialog class are set before messagesManager.
 */
public final class AttachmentProgressDialogFragment_MembersInjector implements b_2<AttachmentProgressDialogFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  public AttachmentProgressDialogFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static b_2<AttachmentProgressDialogFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    return new AttachmentProgressDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider);
  }

  /**
   * Assigns the field directly, so messagesManager in the dialog must stay non-private and
   * non-final. Null is stored as given.
   */
  public static void injectMessagesManager(AttachmentProgressDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  @Override
  public void injectMembers(AttachmentProgressDialogFragment instance) {
    // Each holder is asked once per injection, so every dialog instance receives its own request
    // for each dependency.
    d_2.a(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }
}
