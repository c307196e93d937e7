/*
 * Each get call returns a new ChangePasswordDisclaimerFragmentSubcomponentFactory built from the
 * applicationComponent and self fields of the stored AppSubcomponent; a null module makes get
 * throw NullPointerException.
 */
package app.di2;

import inject.Provider;

public final class AccountFragmentProvider implements Provider<Object> {
    @Override
    public final Object get() {
        AppSubcomponent appSubcomponent;
        appSubcomponent = module;
        return new ChangePasswordDisclaimerFragmentSubcomponentFactory(appSubcomponent.applicationComponent, appSubcomponent.self);
    }

    public final AppSubcomponent module;

    public AccountFragmentProvider(AppSubcomponent module) {
        this.module = module;
    }
}
