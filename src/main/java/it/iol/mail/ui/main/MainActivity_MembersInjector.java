/*
 * Fills the injectable fields of a MainActivity from nine providers kept since construction.
 * injectMembers first sets the Android injector through the DaggerAppCompatActivity helper, then
 * the fields the base activity declares through BaseActivity_MembersInjector, and last the two
 * fields MainActivity declares itself through the static methods below. Seven providers are
 * resolved during injection. The pin observer and push controller are wrapped with
 * DoubleCheck.lazy, so their providers run only when the activity first calls get on the Lazy.
 */
package it.iol.mail.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.moshi.Moshi;

import app.attachment.NotificationConsentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import javax.inject.Provider;

import app.oauth.AuthStateManager;

import app.push.PushController;

/**
 * Keeps only the providers and no per-activity state, so one injector can fill any number of
 * MainActivity instances.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<NotificationConsentManager> userMarketingConsentManagerProvider;

  /**
   * Stores each provider without calling it, so nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationConsentManager> userMarketingConsentManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.moshiProvider = moshiProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.userMarketingConsentManagerProvider = userMarketingConsentManagerProvider;
  }

  /**
   * Only forwards to the constructor. The call passes all nine arguments by position, so this
   * parameter list must stay in step with the constructor's.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<NotificationConsentManager> userMarketingConsentManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider, viewModelFactoryProvider, userMarketingConsentManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Inherited fields are filled before MainActivity's own, so every base-class dependency is
    // already set when viewModelFactory and the consent manager are written.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // DoubleCheck.lazy defers the provider call to the first Lazy.get() and returns that same
    // object on later calls. If the activity never asks for the observer, it is never built.
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, DoubleCheck.lazy(pinLifecycleObserverProvider));
    BaseActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // Deferred and cached the same way as the pin observer. Every other field here receives an
    // object resolved right now.
    BaseActivity_MembersInjector.injectPushController(instance, DoubleCheck.lazy(pushControllerProvider));
    BaseActivity_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    // These two use this class's own static helpers because the fields belong to MainActivity
    // rather than its base class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectUserMarketingConsentManager(instance, userMarketingConsentManagerProvider.get());
  }

  /**
   * Writes the field directly with no check, so the field must stay visible to this package, and a
   * null argument is stored as is.
   */
  public static void injectUserMarketingConsentManager(MainActivity instance,
      NotificationConsentManager userMarketingConsentManager) {
    instance.userMarketingConsentManager = userMarketingConsentManager;
  }

  /**
   * Being static, it can set the factory on an activity without an injector instance.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
