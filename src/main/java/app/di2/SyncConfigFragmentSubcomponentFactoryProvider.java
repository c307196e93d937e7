/*
 * Returns a new SyncConfigFragmentSubcomponentFactory on each get, built from the parent
 * MainComponent's appComponent and self fields.
 */
package app.di2;

import providers.InstanceProvider;

public final class SyncConfigFragmentSubcomponentFactoryProvider implements InstanceProvider<Object> {
    public final MainComponent parent;

    public SyncConfigFragmentSubcomponentFactoryProvider(MainComponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new SyncConfigFragmentSubcomponentFactory(this.parent.appComponent, this.parent.self);
    }
}
