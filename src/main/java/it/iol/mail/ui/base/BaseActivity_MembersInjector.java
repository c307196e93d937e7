/*
 * Populates the injected fields of a BaseActivity from seven providers. injectMembers sets the
 * android injector through the DaggerAppCompatActivity injector, then the preferences, PIN
 * observer, auth state, Moshi, push controller and messages manager, in that order. Five fields
 * receive values resolved at once, while the PIN observer and push controller receive Lazy
 * wrappers, so those objects are built on the first Lazy.get and reused afterwards.
 */
package it.iol.mail.ui.base;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import app.oauth.AuthStateManager;
import app.push.PushController;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import com.squareup.moshi.Moshi;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.moshiProvider = moshiProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider) {
    return new BaseActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider);
  }

  /**
   * Each static setter writes one field directly with no null check, and can be called alone to
   * replace that single dependency.
   */
  public static void injectAuthStateManager(BaseActivity instance,
      AuthStateManager authStateManager) {
    instance.authStateManager = authStateManager;
  }

  public static void injectMessagesManager(BaseActivity instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectMoshi(BaseActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  /**
   * Takes a Lazy, not the observer itself; code in the activity must call get on the field to
   * obtain the observer.
   */
  public static void injectPinLifecycleObserver(BaseActivity instance,
      Lazy<PinLifecycleObserver> pinLifecycleObserver) {
    instance.pinLifecycleObserver = pinLifecycleObserver;
  }

  public static void injectPreferencesDataSource(BaseActivity instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  /**
   * Like the PIN observer, the push controller is stored as a Lazy and obtained through get.
   */
  public static void injectPushController(BaseActivity instance,
      Lazy<PushController> pushController) {
    instance.pushController = pushController;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The android injector is set first, so the base activity's own field is in place before the
    // remaining fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // DoubleCheck.lazy wraps the provider so the first get creates the observer and later gets
    // return that same instance; nothing is built during injection itself.
    injectPinLifecycleObserver(instance, DoubleCheck.lazy(pinLifecycleObserverProvider));
    injectAuthStateManager(instance, authStateManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
    // Same deferral for the push controller; calling get on the provider here instead would
    // resolve it during injection.
    injectPushController(instance, DoubleCheck.lazy(pushControllerProvider));
    injectMessagesManager(instance, messagesManagerProvider.get());
  }
}
