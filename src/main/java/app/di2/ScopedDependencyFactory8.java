/*
 * Each get() returns a new TutorialFragmentSubcomponentFactory bound to the fragment component's
 * appComponent and self fields.
 */
package app.di2;

import inject.Provider;

public final class ScopedDependencyFactory8 implements Provider<Object> {
    public final MainComponent fragmentComponent;

    public ScopedDependencyFactory8(MainComponent fragmentComponent) {
        this.fragmentComponent = fragmentComponent;
    }

    @Override
    public Object get() {
        return new TutorialFragmentSubcomponentFactory(fragmentComponent.appComponent, fragmentComponent.self);
    }
}
