/*
 * Fills the injected fields of a HandleAccountFragment from four Providers held since
 * construction. injectMembers first sets the Android injector and view model factory through the
 * injectors of the fragment's parent classes. It then sets the account mapper and tracker declared
 * on the fragment itself, calling get() on each Provider once per injection. The static create
 * method and the per-field inject methods let a component build the injector or set one field
 * directly.
 */
package it.iol.mail.ui.handleaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

public final class HandleAccountFragment_MembersInjector implements MembersInjector<HandleAccountFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AccountUiModelMapper> accountUiModelMapperProvider;

  private final Provider<Tracker> trackerProvider;

  public HandleAccountFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountUiModelMapper> accountUiModelMapperProvider,
      Provider<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountUiModelMapperProvider = accountUiModelMapperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<HandleAccountFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AccountUiModelMapper> accountUiModelMapperProvider,
      Provider<Tracker> trackerProvider) {
    return new HandleAccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, accountUiModelMapperProvider, trackerProvider);
  }

  /**
   * Assigns the field directly with no null check, so the field has to be reachable from this
   * package.
   */
  public static void injectAccountUiModelMapper(HandleAccountFragment instance,
      AccountUiModelMapper accountUiModelMapper) {
    instance.accountUiModelMapper = accountUiModelMapper;
  }

  public static void injectTracker(HandleAccountFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  @Override
  public void injectMembers(HandleAccountFragment instance) {
    // Passes the instance to the plain fragment injectors rather than the dialog fragment ones, so
    // HandleAccountFragment must be a subtype of the classes those injectors accept.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountUiModelMapper(instance, accountUiModelMapperProvider.get());
    // The tracker is set last; each get() here runs again on every injection.
    injectTracker(instance, trackerProvider.get());
  }
}
