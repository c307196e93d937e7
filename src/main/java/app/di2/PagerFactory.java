/*
 * Each get call returns a new DarkModeFragmentSubcomponentFactory built from the stored
 * MainComponent's appComponent and self fields.
 */
package app.di2;

public final class PagerFactory implements dp.a_2<Object> {

    public final MainComponent subcomponent;

    public PagerFactory(MainComponent subcomponent) {

        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        DarkModeFragmentSubcomponentFactory darkModeFragmentSubcomponentFactory = new DarkModeFragmentSubcomponentFactory(this.subcomponent.appComponent, this.subcomponent.self);
        return darkModeFragmentSubcomponentFactory;
    }
}
