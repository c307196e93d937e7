/*
 * Each get call creates a new EditContactDetailSubcomponentFactory from the MainComponent's
 * appComponent and self fields, and no instance is cached.
 */
package app.di2;

public final class ProfileFactory implements dp.a_2<Object> {

    public final MainComponent subcomponent;

    public ProfileFactory(MainComponent subcomponent) {

        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        EditContactDetailSubcomponentFactory editContactDetailSubcomponentFactory = new EditContactDetailSubcomponentFactory(this.subcomponent.appComponent, this.subcomponent.self);
        return editContactDetailSubcomponentFactory;
    }
}
