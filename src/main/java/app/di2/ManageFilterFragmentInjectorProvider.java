/*
 * Each get() returns a new ManageFilterFragmentInjector.
 */
package app.di2;

import dp.a_2;

public final class ManageFilterFragmentInjectorProvider implements a_2<Object> {
    public final MainComponent mainComponent;

    public ManageFilterFragmentInjectorProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        // Its two arguments are this MainComponent's appComponent and self fields.
        MainComponent mainComponent = this.mainComponent;
        return new ManageFilterFragmentInjector(mainComponent.appComponent, mainComponent.self);
    }
}
