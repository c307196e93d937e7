/*
 * Provider that builds a new ChangePasswordDisclaimerSubcomponentFactory on every get call,
 * passing it the shared app component and the self reference held by the wrapped AppComponentImpl.
 */
package app.di2;

import app.inject.Provider;

public final class ChangePasswordDisclaimerFragmentSubcomponent implements Provider<Object> {
    public final AppComponentImpl component;

    public ChangePasswordDisclaimerFragmentSubcomponent(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final Object get() {
        AppComponentImpl appComponentImpl = this.component;
        return new ChangePasswordDisclaimerSubcomponentFactory(appComponentImpl.appComponent, appComponentImpl.self);
    }
}
