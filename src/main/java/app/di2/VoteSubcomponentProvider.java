/*
 * Each get() returns a new LaunchSubcomponentFactory, built from the applicationComponent and self
 * fields of the stored AppSubcomponent.
 */
package app.di2;

public final class VoteSubcomponentProvider implements dp.a_2<Object> {
    public final AppSubcomponent builderProvider;

    public VoteSubcomponentProvider(AppSubcomponent appSubcomponent) {
        this.builderProvider = appSubcomponent;
    }

    @Override
    public final Object get() {
        AppSubcomponent appSubcomponent = this.builderProvider;
        return new LaunchSubcomponentFactory(appSubcomponent.applicationComponent, appSubcomponent.self);
    }
}
