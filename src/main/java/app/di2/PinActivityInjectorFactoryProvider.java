/*
 * Returns a new PinActivityInjectorFactory on each get, built from the component's selfComponent
 * field.
 */
package app.di2;

import providers.InstanceProvider;

public final class PinActivityInjectorFactoryProvider implements InstanceProvider<Object> {
    public final MailAppComponent component;

    public PinActivityInjectorFactoryProvider(MailAppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PinActivityInjectorFactory(this.component.selfComponent);
    }
}
