/*
 * Fills the dependency fields of a SmartInboxMoveDialogFragment for Dagger. The injector keeps
 * four Providers and, in injectMembers, takes one value from each and writes it into the dialog.
 * The Android injector and the view-model factory go through the DaggerDialogFragment and
 * BaseDialogFragment injectors first, then the dialog's own messagesManager and appReachability
 * fields. The static inject methods set one field each without building an injector.
 */
package it.iol.mail.ui.smartinboxmove;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.net.ConnectionChecker;
import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseDialogFragment_MembersInjector;

public final class SmartInboxMoveDialogFragment_MembersInjector implements MembersInjector<SmartInboxMoveDialogFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<ConnectionChecker> appReachabilityProvider;

  public SmartInboxMoveDialogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    // Stores the providers only, so constructing the injector creates no MessagesManager or
    // ConnectionChecker.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.appReachabilityProvider = appReachabilityProvider;
  }

  public static MembersInjector<SmartInboxMoveDialogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ConnectionChecker> appReachabilityProvider) {
    // Static entry point that gives the same result as the constructor.
    return new SmartInboxMoveDialogFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider, appReachabilityProvider);
  }

  public static void injectAppReachability(SmartInboxMoveDialogFragment instance,
      ConnectionChecker appReachability) {
    // The field named appReachability holds a ConnectionChecker and is written directly, so it
    // cannot be private on the dialog; the same holds for messagesManager below.
    instance.appReachability = appReachability;
  }

  public static void injectMessagesManager(SmartInboxMoveDialogFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  @Override
  public void injectMembers(SmartInboxMoveDialogFragment instance) {
    // Each injection calls get() once on every provider. Inherited dialog fields come first, then
    // messagesManager before appReachability, so neither own field is set while the base fields
    // are still unset.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectAppReachability(instance, appReachabilityProvider.get());
  }
}
