/*
 * Fills the dependency fields of a ComposeActivity from eight javax.inject providers that are
 * captured once and kept. Each injectMembers call reads the providers in a fixed order. It hands
 * the Android injector to the DaggerAppCompatActivity helper, six inherited fields to
 * BaseActivity_MembersInjector, and finally the activity's own view model factory. Two of the
 * inherited fields get lazy wrappers rather than resolved objects.
 */
package it.iol.mail.ui.directcompose;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

import app.oauth.AuthStateManager;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseActivity_MembersInjector;
import it.iol.mail.ui.pin.activity.PinLifecycleObserver;

import app.push.PushController;

import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ComposeActivity_MembersInjector implements MembersInjector<ComposeActivity> {
  /**
   * Supplies the dispatching Android injector, which is read once per injectMembers call like
   * every other eager provider here.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<PinLifecycleObserver> pinLifecycleObserverProvider;

  private final Provider<AuthStateManager> authStateManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<PushController> pushControllerProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until injectMembers
   * runs.
   */
  public ComposeActivity_MembersInjector(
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

  /**
   * Does the same as the constructor, but returns the injector typed as
   * MembersInjector<ComposeActivity>.
   */
  public static MembersInjector<ComposeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<PinLifecycleObserver> pinLifecycleObserverProvider,
      Provider<AuthStateManager> authStateManagerProvider, Provider<Moshi> moshiProvider,
      Provider<PushController> pushControllerProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ComposeActivity_MembersInjector(androidInjectorProvider, preferencesDataSourceProvider, pinLifecycleObserverProvider, authStateManagerProvider, moshiProvider, pushControllerProvider, messagesManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so ComposeActivity.viewModelFactory must stay visible to this
   * package. Because the method is static, a caller can pass an already resolved factory without
   * any provider.
   */
  public static void injectViewModelFactory(ComposeActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Every call resolves the eager providers again, so injecting twice calls get() twice on each
   * one. Whether that yields the same objects is up to each provider.
   */
  @Override
  public void injectMembers(ComposeActivity instance) {
    dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    // Unlike the other fields, these two pass the provider itself to DoubleCheck.lazy instead of a value
    // from get().
    BaseActivity_MembersInjector.injectPinLifecycleObserver(instance, dagger.internal.DoubleCheck.lazy(pinLifecycleObserverProvider));
    BaseActivity_MembersInjector.injectAuthStateManager(instance, authStateManagerProvider.get());
    BaseActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    // As with the pin observer, the push controller is not built here. DoubleCheck creates it on
    // the first get() of the lazy and returns that same object afterwards.
    BaseActivity_MembersInjector.injectPushController(instance, dagger.internal.DoubleCheck.lazy(pushControllerProvider));
    BaseActivity_MembersInjector.injectMessagesManager(instance, messagesManagerProvider.get());
    // The activity's own field is set last, after every inherited field is in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
