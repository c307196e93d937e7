/*
 * Each get() returns a new PinFragmentSubcomponentFactory bound to the fragment component's
 * appComponent and self fields.
 */
package app.di2;

import inject.Provider;

public final class ScopedDependencyFactory9 implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public ScopedDependencyFactory9(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new PinFragmentSubcomponentFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
