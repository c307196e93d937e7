/*
 * Each get call returns a new SendActivityInjectorFactory built from the selfComponent field of
 * the stored MailAppComponent.
 */
package app.di2;

import inject.Provider;

public final class ViewModelFactoryProvider2 implements Provider<Object> {
    @Override
    public final Object get() {
        return new SendActivityInjectorFactory(component.selfComponent);
    }

    public final MailAppComponent component;

    public ViewModelFactoryProvider2(MailAppComponent component) {
        this.component = component;
    }
}
