/*
 * Each get call returns a new SendServiceSubcomponentFactory wired to the AppComponent's
 * selfComponent, so callers never share one instance.
 */
package app.di2;

public final class ContextProviderFactory implements dp.a_2<Object> {
    public final AppComponent component;

    public ContextProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SendServiceSubcomponentFactory(component.selfComponent);
    }
}
