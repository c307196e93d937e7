/*
 * Each get call returns a new FragmentViewModelSubcomponentFactory built from the
 * AppSubcomponent's applicationComponent and self fields, so the factory stays bound to that
 * subcomponent.
 */
package app.di2;

public final class FragmentViewModelSubcomponentFactoryProvider implements dp.a_2<Object> {
    public final AppSubcomponent appSubcomponent;

    public FragmentViewModelSubcomponentFactoryProvider(AppSubcomponent appSubcomponent) {
        this.appSubcomponent = appSubcomponent;
    }

    @Override
    public final Object get() {
        return new FragmentViewModelSubcomponentFactory(appSubcomponent.applicationComponent,appSubcomponent.self);
    }
}
