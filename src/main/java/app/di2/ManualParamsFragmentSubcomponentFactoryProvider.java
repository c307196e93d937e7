/*
 * Each get() returns a new ManualParamsFragmentSubcomponentFactory.
 */
package app.di2;

import dp.a_2;

public final class ManualParamsFragmentSubcomponentFactoryProvider implements a_2<Object> {
    public final MainComponent mainComponent;

    public ManualParamsFragmentSubcomponentFactoryProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        // The appComponent and self fields of the held MainComponent are read on each call and
        // passed in that order.
        MainComponent mainComponent = this.mainComponent;
        return new ManualParamsFragmentSubcomponentFactory(mainComponent.appComponent, mainComponent.self);
    }
}
