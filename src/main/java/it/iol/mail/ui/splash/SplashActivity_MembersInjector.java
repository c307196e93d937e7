/*
 * Sets the injectable fields of an already constructed SplashActivity from nine stored providers.
 * injectMembers fills the fields in a fixed order: first the Android injector through the
 * DaggerAppCompatActivity injector, then the six BaseActivity fields, then the two fields declared
 * on the splash activity itself. PinLifecycleObserver and PushController are handed over as Dagger
 * Lazy wrappers, so they are not built until the activity first calls get on them. The other seven
 * providers are called once for each injectMembers call.
 */
package it.iol.mail.ui.splash;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.oauth.AuthStateManager;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import app.push.PushController;

import it.iol.mail.backend.MailEngine;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are only stored here; no dependency is requested from them until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MailEngine> iolMailEngineProvider;

  /**
   * Stores the nine providers without calling any of them, so building the injector cannot fail
   * because a dependency is missing or throws.
   */
  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<Moshi> moshiProvider, Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MailEngine> iolMailEngineProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.moshiProvider = moshiProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.iolMailEngineProvider = iolMailEngineProvider;
  }

  /**
   * Static entry point that does the same as the constructor, with the arguments in the same
   * order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider,
      Provider<Moshi> moshiProvider, Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MailEngine> iolMailEngineProvider) {
    return new SplashActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider, viewModelFactoryProvider, iolMailEngineProvider);
  }

  /**
   * Writes the field directly and does no null check. The field therefore cannot be private on
   * SplashActivity, because this separate class assigns it.
   */
  public static void injectIolMailEngine(SplashActivity instance, MailEngine iolMailEngine) {
    instance.iolMailEngine = iolMailEngine;
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Superclass fields come first, so the ones SplashActivity declares itself are set last, after
    // the BaseActivity fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get, caches the result
    // and returns that same object afterwards. The observer is therefore not created during
    // injection.
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, DoubleCheck.lazy(pinLifecycleObserverProvider));
    BaseActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // Like the pin observer, the push controller is deferred until first use. Each injectMembers
    // call makes a new Lazy, so the cache is kept per activity instance.
    BaseActivity_MembersInjector.injectPushController(instance, DoubleCheck.lazy(pushControllerProvider));
    BaseActivity_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    // Unlike the two lazy fields above, these providers are called right away, so anything they
    // throw surfaces during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectIolMailEngine(instance, iolMailEngineProvider.get());
  }
}
