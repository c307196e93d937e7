/*
 * Hands out the ClubProductsTrackedList produced by DomainModule.provideClubProductsTrackedList, a
 * module method that takes no dependencies, so the module instance is the only state held.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.obsania.club.ClubProductsTrackedList;

public final class DomainModule_ProvideClubProductsTrackedListFactory implements Factory<ClubProductsTrackedList> {
  private final DomainModule module;

  public DomainModule_ProvideClubProductsTrackedListFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ClubProductsTrackedList get() {
    return provideClubProductsTrackedList(module);
  }

  public static DomainModule_ProvideClubProductsTrackedListFactory create(DomainModule module) {
    return new DomainModule_ProvideClubProductsTrackedListFactory(module);
  }

  public static ClubProductsTrackedList provideClubProductsTrackedList(DomainModule instance) {
    // The module method runs again on every call, and a null return is turned into a
    // NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideClubProductsTrackedList());
  }
}
