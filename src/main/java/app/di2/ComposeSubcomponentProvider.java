/*
 * Each get() returns a new IOLSearchAdvancedSubcomponentFactory, built from the appComponent and
 * self fields of the stored MainComponent.
 */
package app.di2;

public final class ComposeSubcomponentProvider implements dp.a_2<Object> {
    public final MainComponent builderProvider;

    public ComposeSubcomponentProvider(MainComponent mainComponent) {
        this.builderProvider = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.builderProvider;
        return new IOLSearchAdvancedSubcomponentFactory(mainComponent.appComponent, mainComponent.self);
    }
}
