/*
 * Each get() builds a new ParentComponentInjector from the parent MainComponent's app component
 * and its self field, without caching.
 */
package app.di2;

public final class ParentComponentProvider9 implements dp.a_2<Object> {
    public final MainComponent parentComponent;

    public ParentComponentProvider9(MainComponent mainComponent) {
        this.parentComponent = mainComponent;
    }

    @Override
    public final Object get() {
        return new ParentComponentInjector(this.parentComponent.appComponent, this.parentComponent.self);
    }
}
