/*
 * Each get() call returns a new IOLNotificationActionDeleteWorkerInjectorFactory bound to the app
 * component's selfComponent.
 */
package app.di2;

import provision.Provider;

public final class IOLNotificationActionDeleteWorkerFactoryProvider implements Provider<Object> {
  public final MailAppComponent appComponent;

  public IOLNotificationActionDeleteWorkerFactoryProvider(MailAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new IOLNotificationActionDeleteWorkerInjectorFactory(appComponent.selfComponent);
  }
}
