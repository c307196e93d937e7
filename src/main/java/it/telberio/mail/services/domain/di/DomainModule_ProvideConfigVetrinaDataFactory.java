/*
 * Hands out the ConfigVetrinaData built by DomainModule.provideConfigVetrinaData, and the only
 * state is the module instance given at construction.
 */
package it.telberio.mail.services.domain.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import it.telberio.mail.services.domain.obsania.club.ConfigVetrinaData;

public final class DomainModule_ProvideConfigVetrinaDataFactory implements Factory<ConfigVetrinaData> {
  private final DomainModule module;

  public DomainModule_ProvideConfigVetrinaDataFactory(DomainModule module) {
    this.module = module;
  }

  @Override
  public ConfigVetrinaData get() {
    return provideConfigVetrinaData(module);
  }

  public static DomainModule_ProvideConfigVetrinaDataFactory create(DomainModule module) {
    return new DomainModule_ProvideConfigVetrinaDataFactory(module);
  }

  public static ConfigVetrinaData provideConfigVetrinaData(DomainModule instance) {
    // No result is kept here, so each get() asks the module afresh, and a null from it raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigVetrinaData());
  }
}
