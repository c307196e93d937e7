/*
 * Dagger factory class implementing Factory with a single get method and no held state.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ViewModelFactory_Factory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
