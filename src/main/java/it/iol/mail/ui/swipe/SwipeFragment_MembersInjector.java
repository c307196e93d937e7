/*
 * Sets the injectable fields of an existing SwipeFragment from four providers held since
 * construction. injectMembers first fills the Android injector and view model factory declared in
 * the fragment base classes, then the fragment's own messages manager and tracker. It asks each
 * provider once per call, and unlike the launch fragment, nothing here is wrapped in a Lazy.
 */
package it.iol.mail.ui.swipe;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import it.iol.mail.data.source.local.objects.MessagesManager;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class SwipeFragment_MembersInjector implements MembersInjector<SwipeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MessagesManager> messagesManagerProvider;

  private final Provider<Tracker> trackerProvider;

  public SwipeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.messagesManagerProvider = messagesManagerProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Static counterpart to the constructor. The injector keeps only the providers, so one instance
   * can inject any number of fragments.
   */
  public static MembersInjector<SwipeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MessagesManager> messagesManagerProvider, Provider<Tracker> trackerProvider) {
    return new SwipeFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, messagesManagerProvider, trackerProvider);
  }

  public static void injectMessagesManager(SwipeFragment instance,
      MessagesManager messagesManager) {
    instance.messagesManager = messagesManager;
  }

  public static void injectTracker(SwipeFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(SwipeFragment instance) {
    // Base-class fields come first. Running injectMembers again on the same fragment overwrites
    // all four fields with freshly requested values.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMessagesManager(instance, messagesManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
