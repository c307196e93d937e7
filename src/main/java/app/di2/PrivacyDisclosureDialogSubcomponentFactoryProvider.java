/*
 * Provider returning a new PrivacyDisclosureDialogSubcomponentFactory on every get call, built
 * from the applicationComponent and self reference read off the stored AppSubcomponent.
 */
package app.di2;

import app.inject.Provider;

public final class PrivacyDisclosureDialogSubcomponentFactoryProvider implements Provider<Object> {
    public final AppSubcomponent component;

    public PrivacyDisclosureDialogSubcomponentFactoryProvider(AppSubcomponent appSubcomponent) {
        this.component = appSubcomponent;
    }

    @Override
    public final Object get() {
        AppSubcomponent appSubcomponent = this.component;
        return new PrivacyDisclosureDialogSubcomponentFactory(appSubcomponent.applicationComponent, appSubcomponent.self);
    }
}
