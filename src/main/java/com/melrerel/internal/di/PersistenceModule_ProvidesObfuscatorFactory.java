package com.melrerel.internal.di;

import com.melrerel.internal.persistence.Obfuscator;

import fi.Factory;

import app.common.util.Preconditions;

public final class PersistenceModule_ProvidesObfuscatorFactory implements Factory<Obfuscator<String>> {
  private final PersistenceModule module;

  public PersistenceModule_ProvidesObfuscatorFactory(PersistenceModule module) {
    this.module = module;
  }

  public static PersistenceModule_ProvidesObfuscatorFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvidesObfuscatorFactory(module);
  }

  /**
   * Static so the value can be obtained from a module directly, without creating a factory
   * instance.
   */
  public static Obfuscator<String> providesObfuscator(PersistenceModule module) {
    Obfuscator<String> obfuscator = module.providesObfuscator();
    Preconditions.checkNotNullFromProvides(obfuscator);
    return obfuscator;
  }

  @Override
  public Obfuscator<String> get() {
    return providesObfuscator(module);
  }
}
