/*
 * Fills the dependency fields of an already constructed LaunchFragment from five providers held
 * since construction. injectMembers first sets the fields declared higher in the class hierarchy,
 * the Android injector and then the view model factory, and then the fragment's own preferences,
 * messages manager and tracker. The preferences source is handed over as a Lazy, so it is only
 * resolved when the fragment first reads it. The other four values are fetched during injection
 * itself.
 */
package it.iol.mail.ui.splash.launch;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class LaunchFragment_MembersInjector implements MembersInjector<LaunchFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public LaunchFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static counterpart to the constructor. The injector keeps only the providers, so each call
   * yields a separate injector that shares the same providers.
   */
  public static MembersInjector<LaunchFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider) {
    return new LaunchFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, preferencesDataSourceProvider, messagesManagerProvider, trackerProvider);
  }

  public static void injectMessagesManager(LaunchFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  /**
   * Takes a Lazy rather than a value, so assigning it does not resolve the preferences source.
   */
  public static void injectPreferencesDataSource(LaunchFragment instance,
      Lazy<PreferencesDataSource> preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(LaunchFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(LaunchFragment instance) {
    // Superclass fields are set before the fragment's own fields. Each provider is asked once per
    // injectMembers call, so injecting the same fragment twice asks every provider again.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // DoubleCheck.lazy wraps the provider so that its get() runs on the first Lazy.get(). The
    // result is cached for later reads through that same Lazy.
    injectPreferencesDataSource(instance, DoubleCheck.lazy(preferencesDataSourceProvider));
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
