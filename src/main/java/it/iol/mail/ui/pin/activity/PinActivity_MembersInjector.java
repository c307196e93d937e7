/*
 * Fills the injectable fields of a PinActivity from eight providers kept since construction.
 * injectMembers works from the top of the class hierarchy down. It first sets the Android injector
 * through the DaggerAppCompatActivity injector, then six fields declared on the base activity
 * through that class's injector, and last the activity's own view-model factory. Two of the
 * base-activity fields receive lazy wrappers instead of instances. Every other provider is asked
 * for its value right away during injection.
 */
package it.iol.mail.ui.pin.activity;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import app.oauth.AuthStateManager;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;

import app.push.PushController;

import com.squareup.moshi.Moshi;

public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PinActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.pinLifecycleObserverProvider = pinLifecycleObserverProvider;
    this.authStateManagerProvider = authStateManagerProvider;
    this.moshiProvider = moshiProvider;
    this.pushControllerProvider = pushControllerProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PinActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PinActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Sets only the field declared on PinActivity itself; the base-activity fields are set through
   * BaseActivity_MembersInjector. It stores whatever it is given, null included.
   */
  public static void injectViewModelFactory(PinActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PinActivity instance) {
    // The Android injector goes in first, before any base-activity field, which keeps the
    // superclass-first order of the steps below.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // Unlike its neighbours, this line wraps the provider in DoubleCheck.lazy instead of calling
    // get(); the push controller line below does the same, so both are created on first use.
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, DoubleCheck.lazy(pinLifecycleObserverProvider));
    // The auth state manager, Moshi and the messages manager are fetched eagerly. If one of these
    // providers throws, injectMembers stops partway and the fields set before it stay set.
    BaseActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    BaseActivity_MembersInjector.injectPushController(instance, DoubleCheck.lazy(pushControllerProvider));
    BaseActivity_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    // This runs last, after all superclass fields, so the base-activity state is already in place
    // when the activity's own field is written.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
