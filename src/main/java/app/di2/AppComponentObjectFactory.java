/*
 * Each get() call returns a new BackgroundNotificationWorkerSubcomponentFactory built only from
 * the held MailAppComponent's selfComponent field, and no instance is cached.
 */
package app.di2;

public final class AppComponentObjectFactory implements dp.a_2<Object> {
  public final MailAppComponent appComponent;

  public AppComponentObjectFactory(MailAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new BackgroundNotificationWorkerSubcomponentFactory(appComponent.selfComponent);
  }
}
