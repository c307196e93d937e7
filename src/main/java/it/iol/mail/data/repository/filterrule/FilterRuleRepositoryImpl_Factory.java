package it.iol.mail.data.repository.filterrule;

import dp.a_2;

import fi.c_2;

import is.b0_2;

import it.iol.mail.data.source.remote.filterrule.LiberoFilterRuleApiService;
import it.iol.mail.data.source.remote.filterrule.VirgilioFilterRuleApiService;

/**
 * Unlike the other factories here, the dispatcher comes last, after the two API services, matching
 * the repository constructor.
 */
public final class FilterRuleRepositoryImpl_Factory implements c_2<FilterRuleRepositoryImpl> {
  private final a_2<VirgilioFilterRuleApiService> virgilioFilterRuleApiServiceProvider;

  private final a_2<LiberoFilterRuleApiService> liberoFilterRuleApiServiceProvider;

  private final a_2<b0_2> ioDispatcherProvider;

  public FilterRuleRepositoryImpl_Factory(
      a_2<VirgilioFilterRuleApiService> virgilioFilterRuleApiServiceProvider,
      a_2<LiberoFilterRuleApiService> liberoFilterRuleApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider) {
    this.virgilioFilterRuleApiServiceProvider = virgilioFilterRuleApiServiceProvider;
    this.liberoFilterRuleApiServiceProvider = liberoFilterRuleApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static FilterRuleRepositoryImpl_Factory create(
      a_2<VirgilioFilterRuleApiService> virgilioFilterRuleApiServiceProvider,
      a_2<LiberoFilterRuleApiService> liberoFilterRuleApiServiceProvider,
      a_2<b0_2> ioDispatcherProvider) {
    return new FilterRuleRepositoryImpl_Factory(virgilioFilterRuleApiServiceProvider, liberoFilterRuleApiServiceProvider, ioDispatcherProvider);
  }

  /**
   * Keep the parameter order in step with FilterRuleRepositoryImpl. All three types differ, so a
   * swap fails to compile rather than miswiring.
   */
  public static FilterRuleRepositoryImpl newInstance(
      VirgilioFilterRuleApiService virgilioFilterRuleApiService,
      LiberoFilterRuleApiService liberoFilterRuleApiService, b0_2 ioDispatcher) {
    return new FilterRuleRepositoryImpl(virgilioFilterRuleApiService, liberoFilterRuleApiService, ioDispatcher);
  }

  @Override
  public FilterRuleRepositoryImpl get() {
    // Resolves the three providers in declaration order on every call and builds a fresh
    // repository each time.
    return newInstance(virgilioFilterRuleApiServiceProvider.get(), liberoFilterRuleApiServiceProvider.get(), ioDispatcherProvider.get());
  }
}
