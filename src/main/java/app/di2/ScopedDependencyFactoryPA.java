/*
 * Each get() returns a new AccountFragmentSubcomponentFactory bound to the fragment component's
 * appComponent and self fields.
 */
package app.di2;

import inject.Provider;

public final class ScopedDependencyFactoryPA implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public ScopedDependencyFactoryPA(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new AccountFragmentSubcomponentFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
