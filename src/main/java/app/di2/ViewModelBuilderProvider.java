/*
 * Each get() returns a new ConversationFragmentSubcomponentFactory, built from the appComponent
 * and self fields of the stored MainComponent.
 */
package app.di2;

public final class ViewModelBuilderProvider implements dp.a_2<Object> {
    public final MainComponent builderProvider;

    public ViewModelBuilderProvider(MainComponent mainComponent) {
        this.builderProvider = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.builderProvider;
        return new ConversationFragmentSubcomponentFactory(mainComponent.appComponent, mainComponent.self);
    }
}
