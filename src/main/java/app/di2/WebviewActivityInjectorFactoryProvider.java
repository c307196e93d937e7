/*
 * Each get() returns a new WebviewActivityInjectorFactory built from the app component's
 * selfComponent reference; nothing is cached.
 */
package app.di2;

import inject.Provider;

public final class WebviewActivityInjectorFactoryProvider implements Provider<Object> {
  public final MailAppComponent appComponent;

  public WebviewActivityInjectorFactoryProvider(MailAppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final Object get() {
    return new WebviewActivityInjectorFactory(appComponent.selfComponent);
  }

}
