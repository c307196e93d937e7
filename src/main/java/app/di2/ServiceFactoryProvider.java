/*
 * Each get returns a new ComposeActivitySubcomponentFactory built from the application component's
 * self field; no other state is kept.
 */
package app.di2;

public final class ServiceFactoryProvider implements dp.a_2<Object> {
  public final MailAppComponent applicationComponent;

  public ServiceFactoryProvider(MailAppComponent applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  @Override
  public Object get() {
    return new ComposeActivitySubcomponentFactory(applicationComponent.self);
  }
}
