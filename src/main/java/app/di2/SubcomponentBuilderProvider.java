/*
 * Each get() returns a new AccountDialogFragmentInjectorFactory, built from the appComponent and
 * self fields of the stored MainComponent.
 */
package app.di2;

public final class SubcomponentBuilderProvider implements dp.a_2<Object> {
    public final MainComponent builderProvider;

    public SubcomponentBuilderProvider(MainComponent mainComponent) {
        this.builderProvider = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.builderProvider;
        return new AccountDialogFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }
}
