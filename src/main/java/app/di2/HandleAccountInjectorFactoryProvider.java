/*
 * Each get() returns a new HandleAccountInjectorFactory.
 */
package app.di2;

import dp.a_2;

public final class HandleAccountInjectorFactoryProvider implements a_2<Object> {
    public final MainComponent mainComponent;

    public HandleAccountInjectorFactoryProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        // Both arguments are read from the one MainComponent given at construction: appComponent
        // first, then self.
        MainComponent mainComponent = this.mainComponent;
        return new HandleAccountInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }
}
