/*
 * Supplies a MoveController that needs no dependencies: get() only checks that the module
 * reference is non-null and returns a new instance on every call.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.iol.mail.backend.MoveController;

import java.util.Objects;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvideMoveControllerFactory implements Factory<MoveController> {
  public final BackendModule module;

  public BackendModule_ProvideMoveControllerFactory(BackendModule module) {
    this.module = module;
  }

  @Override
  public MoveController get() {
    Objects.requireNonNull(module);
    return new MoveController();
  }
}
