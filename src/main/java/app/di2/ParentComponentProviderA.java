/*
 * Each get() builds a new ParentComponentInjectorA from the parent MainComponent's app component
 * and self field, without caching.
 */
package app.di2;

public final class ParentComponentProviderA implements dp.a_2<Object> {
    public final MainComponent parentComponent;

    public ParentComponentProviderA(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new ParentComponentInjectorA(this.parentComponent.appComponent, this.parentComponent.self);
    }
}
