/*
 * Each get() returns a new PinProtectionInjectorFactory bound to the fragment component's
 * appComponent and self fields.
 */
package app.di2;

import inject.Provider;

public final class ScopedDependencyFactory9P implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public ScopedDependencyFactory9P(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new PinProtectionInjectorFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
