/*
 * Supplies AccountInfoHolder to Dagger, creating a new object on every get() call.
 */
package it.iol.mail.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import it.telberio.mail.services.core.model.AccountInfoHolder;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApplicationModule_ProvideAccountInfoHolderFactory implements Factory {
  @Override
  public Object get() {
    return new AccountInfoHolder();
  }

  // Holds one shared factory; the factory has no fields, so one instance serves every request, and
  // the JVM sets up this holder only on first access.
  public static final class InstanceHolder {
    public static final ApplicationModule_ProvideAccountInfoHolderFactory INSTANCE = new ApplicationModule_ProvideAccountInfoHolderFactory();
  }
}
