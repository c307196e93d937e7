/*
 * Supplies the Android Context held by a ContextModule, reading it from the module on every get()
 * and passing it through Checks.checkProvidesNonNull before returning it.
 */
package com.melrerel.internal.di;

import android.content.Context;

import fi.Factory;

import app.common.util.Checks;

public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static Context context(ContextModule instance) {
    Context context = instance.context();
    Checks.checkProvidesNonNull(context);
    return context;
  }

  /**
   * Static shortcut for the constructor; the module is stored without a null check.
   */
  public static ContextModule_ContextFactory create(ContextModule module) {
    return new ContextModule_ContextFactory(module);
  }
}
