/*
 * Each get call builds a new ControllerFragmentInjectorFactory over the stored MainComponent's
 * appComponent and self, so no instance is reused between calls.
 */
package app.di2;

import inject.Provider;

public final class ListProviderViewModelProvider implements Provider<Object> {
    @Override
    public final Object get() {
        MainComponent mainComponent;
        mainComponent = module;
        return new ControllerFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }

    public final MainComponent module;

    public ListProviderViewModelProvider(MainComponent module) {
        this.module = module;
    }
}
