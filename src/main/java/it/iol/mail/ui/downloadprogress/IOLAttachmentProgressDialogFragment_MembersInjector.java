package it.iol.mail.ui.downloadprogress;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.d_2;

import dp.a_2;

import di.b_2;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

/**
 * Fills an existing IOLAttachmentProgressDialogFragment, going through
 * BaseDialogFragment_MembersInjector rather than the fragment one.
 */
public final class IOLAttachmentProgressDialogFragment_MembersInjector implements b_2<IOLAttachmentProgressDialogFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers.
   */
  public IOLAttachmentProgressDialogFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static b_2<IOLAttachmentProgressDialogFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<MessagesManager> messagesManagerProvider) {
    return new IOLAttachmentProgressDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider);
  }

  /**
   * Assigns the field directly, so messagesManager must stay non-private and reachable from this
   * package.
   */
  public static void injectMessagesManager(IOLAttachmentProgressDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  /**
   * Base-class members go in before messagesManager, with one get() per provider on every call.
   */
  @Override
  public void injectMembers(IOLAttachmentProgressDialogFragment instance) {
    d_2.a(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }
}
