/*
 * Wires FilterRuleRepositoryImpl for Dagger from two filter-rule API services and an I/O
 * dispatcher. The constructor or create captures the providers, and they are read only inside get,
 * which forwards the resolved services to newInstance and from there to the repository
 * constructor.
 */
package it.iol.mail.data.repository.filterrule;

import javax.inject.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

import it.iol.mail.data.source.remote.filterrule.LiberoFilterRuleApiService;
import it.iol.mail.data.source.remote.filterrule.VirgilioFilterRuleApiService;

public final class FilterRuleRepositoryImpl_Factory implements Factory<FilterRuleRepositoryImpl> {
  private final Provider<VirgilioFilterRuleApiService> virgilioFilterRuleApiServiceProvider;

  private final Provider<LiberoFilterRuleApiService> liberoFilterRuleApiServiceProvider;

  /**
   * The dispatcher comes last here, after both services, matching the order the repository
   * constructor expects.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public FilterRuleRepositoryImpl_Factory(
      Provider<VirgilioFilterRuleApiService> virgilioFilterRuleApiServiceProvider,
      Provider<LiberoFilterRuleApiService> liberoFilterRuleApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.virgilioFilterRuleApiServiceProvider = virgilioFilterRuleApiServiceProvider;
    this.liberoFilterRuleApiServiceProvider = liberoFilterRuleApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  public static FilterRuleRepositoryImpl_Factory create(
      Provider<VirgilioFilterRuleApiService> virgilioFilterRuleApiServiceProvider,
      Provider<LiberoFilterRuleApiService> liberoFilterRuleApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FilterRuleRepositoryImpl_Factory(virgilioFilterRuleApiServiceProvider, liberoFilterRuleApiServiceProvider, ioDispatcherProvider);
  }

  /**
   * The Virgilio service must come first and the Libero service second; the two parameters have
   * distinct types, so swapping them fails to compile instead of passing the wrong service.
   */
  public static FilterRuleRepositoryImpl newInstance(
      VirgilioFilterRuleApiService virgilioFilterRuleApiService,
      LiberoFilterRuleApiService liberoFilterRuleApiService, CoroutineDispatcher ioDispatcher) {
    return new FilterRuleRepositoryImpl(virgilioFilterRuleApiService, liberoFilterRuleApiService, ioDispatcher);
  }

  @Override
  public FilterRuleRepositoryImpl get() {
    // Resolves the three providers in declaration order on each call and returns a new repository.
    return newInstance(virgilioFilterRuleApiServiceProvider.get(), liberoFilterRuleApiServiceProvider.get(), ioDispatcherProvider.get());
  }
}
