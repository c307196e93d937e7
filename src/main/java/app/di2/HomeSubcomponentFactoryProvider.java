/*
 * Builds a new HomeSubcomponentFactory on each get from the parent's appComponent and self fields,
 * so no factory instance is shared between calls.
 */
package app.di2;

import providers.InstanceProvider;

public final class HomeSubcomponentFactoryProvider implements InstanceProvider<Object> {
    public final MainComponent parent;

    public HomeSubcomponentFactoryProvider(MainComponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new HomeSubcomponentFactory(this.parent.appComponent, this.parent.self);
    }
}
