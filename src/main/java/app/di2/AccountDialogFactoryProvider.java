/*
 * Supplies, on each get call, a new AccountDialogFragmentSubcomponentFactory built from the
 * applicationComponent and self fields of the AppSubcomponent given at construction.
 */
package app.di2;

import inject.Provider;

public final class AccountDialogFactoryProvider implements Provider<Object> {
    @Override
    public final Object get() {
        AppSubcomponent appSubcomponent;
        appSubcomponent = module;
        return new AccountDialogFragmentSubcomponentFactory(appSubcomponent.applicationComponent, appSubcomponent.self);
    }

    public final AppSubcomponent module;

    public AccountDialogFactoryProvider(AppSubcomponent module) {
        this.module = module;
    }
}
