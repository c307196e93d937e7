/*
 * Each get() returns a new ApplicationFragmentSubcomponentFactory bound to the fragment
 * component's appComponent and self fields.
 */
package app.di2;

import inject.Provider;

public final class ScopedDependencyFactory8P implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public ScopedDependencyFactory8P(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new ApplicationFragmentSubcomponentFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
