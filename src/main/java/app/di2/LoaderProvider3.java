/*
 * Each get() builds a new ChangePasswordWebViewSubcomponentFactory from the wrapped
 * AppComponentImpl's app component and self reference. Nothing is cached here.
 */
package app.di2;

public final class LoaderProvider3 implements dp.a_2<Object> {
    public final AppComponentImpl subcomponent;

    public LoaderProvider3(AppComponentImpl appComponentImpl) {
        this.subcomponent = appComponentImpl;
    }

    @Override
    public final Object get() {
        return new ChangePasswordWebViewSubcomponentFactory(this.subcomponent.appComponent, this.subcomponent.self);
    }
}
