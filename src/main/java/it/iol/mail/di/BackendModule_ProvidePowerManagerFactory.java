/*
 * Raw Factory with no fields or constructor arguments; its get() never returns a value, because
 * throwing null raises a NullPointerException.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BackendModule_ProvidePowerManagerFactory implements Factory {
  @Override
  public Object get() {
    throw null;
  }
}
