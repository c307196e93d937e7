/*
 * Fills the dependency fields of a SecurityFragment for Dagger. The injector holds one Provider
 * per dependency and does nothing until injectMembers runs; that call takes one value from each
 * provider and writes it into the fragment. The two inherited fields, the Android injector and the
 * view-model factory, are set through the DaggerFragment and BaseFragment injectors before the
 * three fields this fragment declares. The static inject methods let code set a single field
 * without building an injector.
 */
package it.iol.mail.ui.security;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.data.source.local.preferences.PreferencesDataSource;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class SecurityFragment_MembersInjector implements MembersInjector<SecurityFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<PreferencesDataSource> preferencesDataSourceProvider;

  private final Provider<Tracker> trackerProvider;

  public SecurityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    // Only stores the providers; no dependency is requested here, so building the injector never
    // builds a MessagesManager, PreferencesDataSource or Tracker.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.preferencesDataSourceProvider = preferencesDataSourceProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<SecurityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider,
      Provider<PreferencesDataSource> preferencesDataSourceProvider,
      Provider<Tracker> trackerProvider) {
    // Same result as calling the constructor, offered as a static entry point that takes only the
    // five providers.
    return new SecurityFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider, preferencesDataSourceProvider, trackerProvider);
  }

  public static void injectMessagesManager(SecurityFragment instance,
      MessagesManager messagesManager) {
    // Assigns the field directly rather than through a setter, so messagesManager on
    // SecurityFragment cannot be private; the same holds for preferencesDataSource and tracker
    // below.
    instance.messagesManager = messagesManager;
  }

  public static void injectPreferencesDataSource(SecurityFragment instance,
      PreferencesDataSource preferencesDataSource) {
    instance.preferencesDataSource = preferencesDataSource;
  }

  public static void injectTracker(SecurityFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(SecurityFragment instance) {
    // Each injection calls get() once on every provider, so whether the fragment receives a shared
    // or a fresh object depends on how that provider is bound. Inherited fields are set first,
    // DaggerFragment then BaseFragment, then the fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectPreferencesDataSource(instance, preferencesDataSourceProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
