package it.iol.mail.ui.directcompose;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.oauth.AuthStateManager;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import app.push.PushController;

import wh.d0_2;

import di.b_2;

import dp.a_2;

/**
 * Android instantiates activities itself, so a ComposeActivity receives its dependencies through
 * fields after creation, not through a constructor.
 */
public final class ComposeActivity_MembersInjector implements b_2<ComposeActivity> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  private final a_2<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final a_2<AuthStateManager> authStateManagerProvider;

  private final a_2<d0_2> moshiProvider;

  private final a_2<PushController> pushControllerProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ComposeActivity_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<PinLifecycleObserver> pinLifecycleObserverProvider,
      a_2<AuthStateManager> authStateManagerProvider, a_2<d0_2> moshiProvider,
      a_2<PushController> pushControllerProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.moshiProvider = moshiProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Same as calling the constructor. The eight providers are stored as given, and none is resolved
   * until injectMembers runs.
   */
  public static b_2<ComposeActivity> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<PinLifecycleObserver> pinLifecycleObserverProvider,
      a_2<AuthStateManager> authStateManagerProvider, a_2<d0_2> moshiProvider,
      a_2<PushController> pushControllerProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider, viewModelFactoryProvider);
  }

  /**
   * The field is assigned directly, so viewModelFactory on ComposeActivity must stay non-private
   * and visible from this package.
   */
  public static void injectViewModelFactory(ComposeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ComposeActivity instance) {
    dagger.android.support.b_2.a(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // Unlike the other fields, these two pass the provider itself to fi.b_2.a instead of a value
    // from get().
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, fi.b_2.a(pinLifecycleObserverProvider));
    BaseActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, fi.b_2.a(pushControllerProvider));
    BaseActivity_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
