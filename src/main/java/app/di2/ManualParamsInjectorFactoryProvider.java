/*
 * Provider returning a new ManualParamsInjectorFactory on every get call, built from the
 * applicationComponent and self reference of the wrapped AppSubcomponent.
 */
package app.di2;

import app.inject.Provider;

public final class ManualParamsInjectorFactoryProvider implements Provider<Object> {
    public final AppSubcomponent component;

    public ManualParamsInjectorFactoryProvider(AppSubcomponent appSubcomponent) {
        this.component = appSubcomponent;
    }

    @Override
    public final Object get() {
        AppSubcomponent appSubcomponent = this.component;
        return new ManualParamsInjectorFactory(appSubcomponent.applicationComponent, appSubcomponent.self);
    }
}
