/*
 * Supplies a new SinglePageTutorialFragmentSubcomponentFactory on every get, built from the parent
 * MainComponent's appComponent and self fields.
 */
package app.di2;

import providers.InstanceProvider;

public final class SinglePageTutorialFragmentSubcomponentFactoryProvider implements InstanceProvider<Object> {
    public final MainComponent parent;

    public SinglePageTutorialFragmentSubcomponentFactoryProvider(MainComponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new SinglePageTutorialFragmentSubcomponentFactory(this.parent.appComponent, this.parent.self);
    }
}
