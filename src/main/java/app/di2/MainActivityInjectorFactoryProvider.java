/*
 * Provider that creates a new MainActivityInjectorFactory on each get call from the stored app
 * component's selfComponent.
 */
package app.di2;

import app.inject.Provider;

public final class MainActivityInjectorFactoryProvider implements Provider<Object> {
    public final MailAppComponent appComponent;

    public MainActivityInjectorFactoryProvider(MailAppComponent mailAppComponent) {
        this.appComponent = mailAppComponent;
    }

    @Override
    public final Object get() {
        return new MainActivityInjectorFactory(this.appComponent.selfComponent);
    }
}
