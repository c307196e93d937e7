package it.iol.mail.ui.handleaccount;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.f_2;

import dp.a_2;

import di.b_2;

import it.iol.mail.models.AccountUiModelMapper;
import it.iol.mail.ui.base.BaseFragment_MembersInjector;
import it.telberio.mpa.tracker.Tracker;

/**
 * Fills a HandleAccountFragment from four holders, matched to members by constructor position.
 */
public final class HandleAccountFragment_MembersInjector implements b_2<HandleAccountFragment> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final a_2<AccountUiModelMapper> accountUiModelMapperProvider;

  private final a_2<Tracker> trackerProvider;

  public HandleAccountFragment_MembersInjector(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<AccountUiModelMapper> accountUiModelMapperProvider,
      a_2<Tracker> trackerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.accountUiModelMapperProvider = accountUiModelMapperProvider;
    this.trackerProvider = trackerProvider;
  }

  public static b_2<HandleAccountFragment> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider,
      a_2<AccountUiModelMapper> accountUiModelMapperProvider,
      a_2<Tracker> trackerProvider) {
    return new HandleAccountFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, accountUiModelMapperProvider, trackerProvider);
  }

  public static void injectAccountUiModelMapper(HandleAccountFragment instance,
      AccountUiModelMapper accountUiModelMapper) {
    instance.accountUiModelMapper = accountUiModelMapper;
  }

  /**
   * Writes the field directly, so HandleAccountFragment.tracker must stay visible to this package.
   */
  public static void injectTracker(HandleAccountFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Base fragment members come first, then accountUiModelMapper and tracker. Each holder's get()
   * runs once per call, and nothing is cached here.
   */
  @Override
  public void injectMembers(HandleAccountFragment instance) {
    f_2.a(instance, androidInjectorProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAccountUiModelMapper(instance, accountUiModelMapperProvider.get());
    injectTracker(instance, trackerProvider.get());
  }
}
