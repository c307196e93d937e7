/*
 * Each get call builds a new FolderListInjectorFactory from the MainComponent's appComponent and
 * self fields, so every factory is tied to that MainComponent.
 */
package app.di2;

public final class FolderListInjectorFactoryProvider implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public FolderListInjectorFactoryProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new FolderListInjectorFactory(mainComponent.appComponent,mainComponent.self);
    }
}
