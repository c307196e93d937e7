/*
 * Returns the CommandFactory from PersistenceModule.providesCommandFactory after running it
 * through Preconditions.checkNotNullFromProvides. It takes no dependencies besides the module, and
 * each get() calls the module again.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.command.CommandFactory;

import fi.Factory;

import app.common.util.Preconditions;

public final class PersistenceModule_ProvidesCommandFactoryFactory implements Factory<CommandFactory> {
  private final PersistenceModule module;

  public PersistenceModule_ProvidesCommandFactoryFactory(PersistenceModule module) {
    this.module = module;
  }

  public static PersistenceModule_ProvidesCommandFactoryFactory create(PersistenceModule module) {
    return new PersistenceModule_ProvidesCommandFactoryFactory(module);
  }

  /**
   * Static so the command factory can be obtained with just the module, without constructing this
   * factory.
   */
  public static CommandFactory providesCommandFactory(PersistenceModule module) {
    CommandFactory factory = module.providesCommandFactory();
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public CommandFactory get() {
    return providesCommandFactory(module);
  }
}
