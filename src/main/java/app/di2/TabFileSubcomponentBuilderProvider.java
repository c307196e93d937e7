/*
 * Provider returning a new TabFileSubcomponentBuilder on every get call, built from the app
 * component and self reference of the wrapped MainComponent.
 */
package app.di2;

import app.inject.Provider;

public final class TabFileSubcomponentBuilderProvider implements Provider<Object> {
    public final MainComponent subcomponent;

    public TabFileSubcomponentBuilderProvider(MainComponent mainComponent) {
        this.subcomponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.subcomponent;
        return new TabFileSubcomponentBuilder(mainComponent.appComponent, mainComponent.self);
    }
}
