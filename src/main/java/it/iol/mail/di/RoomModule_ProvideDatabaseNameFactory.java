/*
 * Dagger factory for a binding of the Room module; it holds no state and its get method takes no
 * dependencies.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import java.util.Objects;

@DaggerGenerated
public final class RoomModule_ProvideDatabaseNameFactory implements Factory {
  @Override
  public Object get() {
    Objects.requireNonNull(null);
    throw null;
  }
}
