/*
 * Each get call returns a new LoginSubcomponentFactory bound to the MainComponent's appComponent
 * and self fields, so none is reused.
 */
package app.di2;

public final class ProviderFactoryCustom implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public ProviderFactoryCustom(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new LoginSubcomponentFactory(mainComponent.appComponent,mainComponent.self);
    }
}
