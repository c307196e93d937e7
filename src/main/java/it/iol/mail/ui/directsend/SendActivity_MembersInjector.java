/*
 * Fills the dependency fields of a SendActivity from eight providers supplied once through the
 * constructor or create. Each injectMembers call walks them in a fixed order: first the Android
 * injector through the DaggerAppCompatActivity helper, then six base-activity fields through
 * BaseActivity_MembersInjector, then the activity's own view model factory. The pin observer and
 * push controller are wrapped lazily, while the others are resolved on the spot.
 */
package it.iol.mail.ui.directsend;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.oauth.AuthStateManager;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import app.push.PushController;

import com.squareup.moshi.Moshi;

public final class SendActivity_MembersInjector implements MembersInjector<SendActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  /**
   * Never read through get() in this class; it is only wrapped by DoubleCheck.lazy inside
   * injectMembers.
   */
  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  /**
   * Feeds the only field declared on SendActivity itself, as opposed to those inherited from the
   * base activity.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Keeps the providers without resolving any of them, so construction builds no dependencies.
   */
  public SendActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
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

  /**
   * Does the same as calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<SendActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SendActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, which requires SendActivity.viewModelFactory to be accessible from
   * this package.
   */
  public static void injectViewModelFactory(SendActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Running injectMembers again on the same or another activity calls get() again on each eager
   * provider. Whether fresh or shared objects come back depends on the provider.
   */
  @Override
  public void injectMembers(SendActivity instance) {
    // The Android injector is set first, before any base-activity field.
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // These two fields get the provider wrapped by DoubleCheck.lazy rather than an instance from get(),
    // unlike the rest.
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, dagger.internal.DoubleCheck.lazy(pinLifecycleObserverProvider));
    BaseActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // The push controller is created on the first get() of this lazy and cached for later reads,
    // so building it is deferred past injection.
    BaseActivity_MembersInjector.injectPushController(instance, dagger.internal.DoubleCheck.lazy(pushControllerProvider));
    BaseActivity_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    // Set last, after all inherited fields have been assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
