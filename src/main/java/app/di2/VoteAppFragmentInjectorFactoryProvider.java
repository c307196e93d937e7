/*
 * Returns a new VoteAppFragmentInjectorFactory on each get, built from the parent MainComponent's
 * appComponent and self fields.
 */
package app.di2;

import providers.InstanceProvider;

public final class VoteAppFragmentInjectorFactoryProvider implements InstanceProvider<Object> {
    public final MainComponent parent;

    public VoteAppFragmentInjectorFactoryProvider(MainComponent parent) {
        this.parent = parent;
    }

    @Override
    public final Object get() {
        return new VoteAppFragmentInjectorFactory(this.parent.appComponent, this.parent.self);
    }
}
