/*
 * Supplies a TestSingleton straight from DataModule's providesTestSingleton, with no other
 * dependencies. get uses no providers and only calls the static helper, which rejects a null
 * result. No instance is cached here, so single-instance behaviour depends on how the binding is
 * scoped.
 */
package it.telberio.news.data.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class DataModule_ProvidesTestSingletonFactory implements Factory<TestSingleton> {
  private final DataModule module;

  public DataModule_ProvidesTestSingletonFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public TestSingleton get() {
    return providesTestSingleton(module);
  }

  public static DataModule_ProvidesTestSingletonFactory create(DataModule module) {
    return new DataModule_ProvidesTestSingletonFactory(module);
  }

  public static TestSingleton providesTestSingleton(DataModule instance) {
    TestSingleton singleton = instance.providesTestSingleton();
    Preconditions.checkNotNullFromProvides(singleton);
    return singleton;
  }
}
