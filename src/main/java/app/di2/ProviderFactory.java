/*
 * Each get call returns a new SettingsFragmentFactory built from the MainComponent's appComponent
 * and self fields.
 */
package app.di2;

public final class ProviderFactory implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public ProviderFactory(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new SettingsFragmentFactory(mainComponent.appComponent,mainComponent.self);
    }
}
