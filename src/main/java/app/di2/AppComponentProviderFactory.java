/*
 * Each get() call returns a new NotificationLoginCheckWorkerSubcomponentFactory built only from
 * the held MailAppComponent's selfComponent field, and no instance is cached.
 */
package app.di2;

public final class AppComponentProviderFactory implements dp.a_2<Object> {
  public final MailAppComponent appComponent;

  public AppComponentProviderFactory(MailAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new NotificationLoginCheckWorkerSubcomponentFactory(appComponent.selfComponent);
  }
}
