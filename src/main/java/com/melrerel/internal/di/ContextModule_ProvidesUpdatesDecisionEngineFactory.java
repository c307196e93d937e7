/*
 * Supplies the UpdatesDecisionEngine produced by ContextModule.providesUpdatesDecisionEngine,
 * which takes no inputs. get() and the static method share that one path and pass the result
 * through Checks.checkProvidesNonNull.
 */
package com.melrerel.internal.di;

import com.melrerel.internal.lifecycle.UpdatesDecisionEngine;

import fi.Factory;

import app.common.util.Checks;

public final class ContextModule_ProvidesUpdatesDecisionEngineFactory implements Factory<UpdatesDecisionEngine> {
  private final ContextModule module;

  public ContextModule_ProvidesUpdatesDecisionEngineFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public UpdatesDecisionEngine get() {
    // Each call reaches the module again; this factory keeps no engine.
    return providesUpdatesDecisionEngine(module);
  }

  public static ContextModule_ProvidesUpdatesDecisionEngineFactory create(ContextModule module) {
    return new ContextModule_ProvidesUpdatesDecisionEngineFactory(module);
  }

  public static UpdatesDecisionEngine providesUpdatesDecisionEngine(ContextModule instance) {
    UpdatesDecisionEngine engine = instance.providesUpdatesDecisionEngine();
    Checks.checkProvidesNonNull(engine);
    return engine;
  }
}
