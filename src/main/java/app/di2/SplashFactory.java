/*
 * Each get call builds a new ChangePasswordWebViewFragmentSubcomponentFactory from the
 * applicationComponent and self fields of the AppSubcomponent given to the constructor.
 */
package app.di2;

public final class SplashFactory implements dp.a_2<Object> {

    public final AppSubcomponent appSubcomponent;

    public SplashFactory(AppSubcomponent appSubcomponent) {

        this.appSubcomponent = appSubcomponent;
    }

    @Override
    public final Object get() {

        ChangePasswordWebViewFragmentSubcomponentFactory changePasswordWebViewFragmentSubcomponentFactory = new ChangePasswordWebViewFragmentSubcomponentFactory(this.appSubcomponent.applicationComponent, this.appSubcomponent.self);
        return changePasswordWebViewFragmentSubcomponentFactory;
    }
}
