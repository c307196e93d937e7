/*
 * Injects an AttachmentsOtherDialogFragment. injectMembers resolves three providers in order: it
 * hands the Android injector and the view model factory to the base dialog-fragment injectors,
 * then stores a MessagesManager on the fragment. The providers stay unresolved until that call,
 * and each call resolves every one of them again.
 */
package it.iol.mail.ui.maildetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class AttachmentsOtherDialogFragment_MembersInjector implements MembersInjector<AttachmentsOtherDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public AttachmentsOtherDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  /**
   * Declared to return the general MembersInjector interface rather than this class, so callers
   * holding the result see only injectMembers.
   */
  public static MembersInjector<AttachmentsOtherDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new AttachmentsOtherDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider);
  }

  /**
   * Plain field assignment with no null check; a null manager is stored as is, and the fragment
   * field must be non-private for this to compile.
   */
  public static void injectMessagesManager(AttachmentsOtherDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  @Override
  public void injectMembers(AttachmentsOtherDialogFragment instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
  }
}
