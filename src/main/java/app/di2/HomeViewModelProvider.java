/*
 * Each get call constructs a new HelpSubcomponentFactory from module.appComponent and module.self,
 * so callers get a fresh factory every time.
 */
package app.di2;

import inject.Provider;

public final class HomeViewModelProvider implements Provider<Object> {
    @Override
    public final Object get() {
        MainComponent mainComponent;
        mainComponent = module;
        return new HelpSubcomponentFactory(mainComponent.appComponent, mainComponent.self);
    }

    public final MainComponent module;

    public HomeViewModelProvider(MainComponent module) {
        this.module = module;
    }
}
