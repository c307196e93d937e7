/*
 * Each get() returns a new UpdateUserPropFragmentInjectorFactory.
 */
package app.di2;

import dp.a_2;

public final class UpdateUserPropFragmentInjectorFactoryProvider implements a_2<Object> {
    public final MainComponent mainComponent;

    public UpdateUserPropFragmentInjectorFactoryProvider(MainComponent mainComponent) {
        this.mainComponent = mainComponent;
    }

    @Override
    public final Object get() {
        // The MailAppComponent argument is this MainComponent's appComponent field, and the
        // MainComponent argument is its self field.
        MainComponent mainComponent = this.mainComponent;
        return new UpdateUserPropFragmentInjectorFactory(mainComponent.appComponent, mainComponent.self);
    }
}
