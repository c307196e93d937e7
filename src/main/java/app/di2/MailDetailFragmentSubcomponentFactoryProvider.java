/*
 * Provider returning a new MailDetailFragmentSubcomponentFactory on each get, built from the app
 * component and self reference of the wrapped MainComponent.
 */
package app.di2;

import app.inject.Provider;

public final class MailDetailFragmentSubcomponentFactoryProvider implements Provider<Object> {
    public final MainComponent subcomponent;

    public MailDetailFragmentSubcomponentFactoryProvider(MainComponent mainComponent) {
        this.subcomponent = mainComponent;
    }

    @Override
    public final Object get() {
        MainComponent mainComponent = this.subcomponent;
        return new MailDetailFragmentSubcomponentFactory(mainComponent.appComponent, mainComponent.self);
    }
}
