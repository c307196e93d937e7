/*
 * Returns a new SettingsFragmentSubcomponentFactory on every get(), built from the parent
 * MainComponent's app component and its self field.
 */
package app.di2;

public final class ParentComponentProviderXA implements dp.a_2<Object> {
    public final MainComponent parentComponent;

    public ParentComponentProviderXA(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new SettingsFragmentSubcomponentFactory(this.parentComponent.appComponent, this.parentComponent.self);
    }
}
