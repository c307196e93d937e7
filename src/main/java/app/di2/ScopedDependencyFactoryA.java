/*
 * Each get() returns a new SyncFrequencyFragmentInjectorFactory bound to the fragment component's
 * appComponent and self fields.
 */
package app.di2;

import inject.Provider;

public final class ScopedDependencyFactoryA implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public ScopedDependencyFactoryA(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new SyncFrequencyFragmentInjectorFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
