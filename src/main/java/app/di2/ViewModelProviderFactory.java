/*
 * Each get call returns a new LoginFragmentSubcomponentFactory built from the AppSubcomponent's
 * applicationComponent and self fields, bound to that subcomponent.
 */
package app.di2;

public final class ViewModelProviderFactory implements dp.a_2<Object> {
    public final AppSubcomponent appSubcomponent;

    public ViewModelProviderFactory(AppSubcomponent appSubcomponent) {
        this.appSubcomponent = appSubcomponent;
    }

    @Override
    public final Object get() {
        return new LoginFragmentSubcomponentFactory(appSubcomponent.applicationComponent,appSubcomponent.self);
    }
}
