/*
 * Supplies a new ScheduleSyncWorkerInjectorFactory on each get() call, built from the app
 * component's selfComponent.
 */
package app.di2;

import provision.Provider;

public final class AppComponentAdapterProvider implements Provider<Object> {
  public final MailAppComponent appComponent;

  public AppComponentAdapterProvider(MailAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new ScheduleSyncWorkerInjectorFactory(appComponent.selfComponent);
  }
}
