package it.iol.mail.di;

import javax.inject.Provider;

/**
 * Each get() builds a new factory from the splash activity subcomponent and the application
 * component, so no factory is ever cached.
 */
public class DaggerApplicationComponent$SplashActivitySubcomponentImpl$5 implements Provider {
    public final DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl;

    public DaggerApplicationComponent$SplashActivitySubcomponentImpl$5(DaggerApplicationComponent.SplashActivitySubcomponentImpl splashActivityImpl) {
        this.splashActivityImpl = splashActivityImpl;
    }

    @java.lang.Override
    public Object get() {
        return new DaggerApplicationComponent.SFBM_GMPF$_VGR_ManualParamsFragmentSubcomponentFactory(splashActivityImpl.applicationComponent, splashActivityImpl.splashActivitySubcomponent,
                null);
    }
}
