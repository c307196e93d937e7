/*
 * Sets the three injectable fields of an AttachmentProgressDialogFragment. injectMembers passes
 * the Android injector and the view model factory to the dialog-fragment base-class injectors,
 * then stores a MessagesManager from this class's own provider. The providers are stored by
 * create() or the constructor and resolved only inside injectMembers, once each per call.
 */
package it.iol.mail.ui.maildetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class AttachmentProgressDialogFragment_MembersInjector implements MembersInjector<AttachmentProgressDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public AttachmentProgressDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<AttachmentProgressDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new AttachmentProgressDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider);
  }

  /**
   * Direct field write, so the fragment's messagesManager must be visible within this package;
   * calling it alone replaces only that field.
   */
  public static void injectMessagesManager(AttachmentProgressDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  /**
   * Resolves the providers in constructor order; the two base-class values are handed over before
   * the fragment's own MessagesManager is stored.
   */
  @Override
  public void injectMembers(AttachmentProgressDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }
}
