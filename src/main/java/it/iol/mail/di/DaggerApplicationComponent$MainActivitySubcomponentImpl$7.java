package it.iol.mail.di;

import javax.inject.Provider;

/**
 * Each get() builds a new factory from the parent activity subcomponent and the application
 * component, so no factory is cached.
 */
public class DaggerApplicationComponent$MainActivitySubcomponentImpl$7 implements Provider {
    public final DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl;

    public DaggerApplicationComponent$MainActivitySubcomponentImpl$7(DaggerApplicationComponent.MainActivitySubcomponentImpl mainActivityImpl) {
        this.mainActivityImpl = mainActivityImpl;
    }

    @java.lang.Override
    public Object get() {
        return new DaggerApplicationComponent.SettingsFragmentSubcomponentFactory(mainActivityImpl.applicationComponent, mainActivityImpl.mainActivitySubcomponent,
                null);
    }
}
