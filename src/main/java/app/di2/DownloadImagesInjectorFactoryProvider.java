/*
 * Provider that returns a new DownloadImagesInjectorFactory on every get call, built from the app
 * component and self reference read off the given MainComponent.
 */
package app.di2;

import app.inject.Provider;

public final class DownloadImagesInjectorFactoryProvider implements Provider<Object> {
    public final MainComponent subcomponent;

    public DownloadImagesInjectorFactoryProvider(MainComponent mainComponent) {
        this.subcomponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.subcomponent;
        return new DownloadImagesInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }
}
