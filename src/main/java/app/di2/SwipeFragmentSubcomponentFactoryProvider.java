/*
 * Each get call returns a new SwipeFragmentSubcomponentFactory built from the MainComponent's
 * appComponent and self fields, tying it to that component.
 */
package app.di2;

public final class SwipeFragmentSubcomponentFactoryProvider implements dp.a_2<Object> {
    public final MainComponent mainComponent;

    public SwipeFragmentSubcomponentFactoryProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new SwipeFragmentSubcomponentFactory(mainComponent.appComponent,mainComponent.self);
    }
}
