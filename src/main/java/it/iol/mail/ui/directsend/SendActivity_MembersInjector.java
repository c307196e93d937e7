package it.iol.mail.ui.directsend;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import di.b_2;

import dp.a_2;

import app.oauth.AuthStateManager;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import app.push.PushController;

import wh.d0_2;

/**
 * Fields on a SendActivity are filled after Android creates the activity. Dependencies cannot be
 * passed to its constructor.
 */
public final class SendActivity_MembersInjector implements b_2<SendActivity> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<PreferencesDataSource> preferencesDataSourceProvider;

  private final a_2<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final a_2<AuthStateManager> authStateManagerProvider;

  private final a_2<d0_2> moshiProvider;

  private final a_2<PushController> pushControllerProvider;

  private final a_2<MessagesManager> messagesManagerProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SendActivity_MembersInjector(a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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
   * Same as the constructor. The providers are kept as they are and are only queried inside
   * injectMembers.
   */
  public static b_2<SendActivity> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PreferencesDataSource> preferencesDataSourceProvider,
      a_2<PinLifecycleObserver> pinLifecycleObserverProvider,
      a_2<AuthStateManager> authStateManagerProvider, a_2<d0_2> moshiProvider,
      a_2<PushController> pushControllerProvider,
      a_2<MessagesManager> messagesManagerProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider, viewModelFactoryProvider);
  }

  /**
   * This is a plain field write, so viewModelFactory on SendActivity must remain non-private and
   * reachable from this package.
   */
  public static void injectViewModelFactory(SendActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SendActivity instance) {
    dagger.android.support.b_2.a(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // These two fields get the provider wrapped by fi.b_2.a rather than an instance from get(),
    // unlike the rest.
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, fi.b_2.a(pinLifecycleObserverProvider));
    BaseActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, fi.b_2.a(pushControllerProvider));
    BaseActivity_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
