/*
 * Each get call builds a new AppearanceFragmentSubcomponentFactory from the stored MainComponent's
 * appComponent and self fields, and nothing is cached between calls.
 */
package app.di2;

public final class AccountViewModelFactory implements dp.a_2<Object> {

    public final MainComponent subcomponent;

    public AccountViewModelFactory(MainComponent subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        AppearanceFragmentSubcomponentFactory subcomponentFactory = new AppearanceFragmentSubcomponentFactory(this.subcomponent.appComponent, this.subcomponent.self);
        return subcomponentFactory;
    }
}
