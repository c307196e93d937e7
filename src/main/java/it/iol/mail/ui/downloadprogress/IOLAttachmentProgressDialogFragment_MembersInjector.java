/*
 * Injects an IOLAttachmentProgressDialogFragment after the dialog has been created. Three
 * providers are captured at construction and read again on every injectMembers call. The dialog's
 * parent classes receive the Android injector and the view model factory first, and the dialog's
 * own messages manager comes last, so one injector can serve many dialog instances.
 */
package it.iol.mail.ui.downloadprogress;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class IOLAttachmentProgressDialogFragment_MembersInjector implements MembersInjector<IOLAttachmentProgressDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Read on every injection; whether two dialogs end up sharing one MessagesManager depends on how
   * this provider is bound, not on this class.
   */
  private final Provider<MessagesManager> messagesManagerProvider;

  public IOLAttachmentProgressDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<IOLAttachmentProgressDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new IOLAttachmentProgressDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider);
  }

  /**
   * Static and field-level, so it works on any instance and needs messagesManager to be reachable
   * from this package.
   */
  public static void injectMessagesManager(IOLAttachmentProgressDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  @Override
  public void injectMembers(IOLAttachmentProgressDialogFragment instance) {
    // Dialog variants of the parent injectors are used here, DaggerDialogFragment and
    // BaseDialogFragment, because the target extends the dialog hierarchy rather than the plain
    // fragment one.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }
}
