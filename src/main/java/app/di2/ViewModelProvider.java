/*
 * Each get() returns a new ColorUsersInjectorFactory, built from the appComponent and self fields
 * of the stored MainComponent.
 */
package app.di2;

public final class ViewModelProvider implements dp.a_2<Object> {
    public final MainComponent builderProvider;

    public ViewModelProvider(MainComponent mainComponent) {
        this.builderProvider = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.builderProvider;
        return new ColorUsersInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }
}
