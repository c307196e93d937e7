/*
 * Injector factory for PushService: each create checks the argument's type and returns a new
 * PushServiceInjector over the stored AppComponent.
 */
package app.di2;

import it.iol.mail.backend.push.PushService;

public final class PushServiceInjectorFactory implements dagger.android.AndroidInjector.Factory {

    public final AppComponent appComponent;

    public PushServiceInjectorFactory(AppComponent module) {
        this.appComponent = module;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object instance) {
        ((PushService) instance).getClass();

        return new PushServiceInjector(this.appComponent);
    }
}
