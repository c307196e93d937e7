/*
 * Creates the injector for a RawMessageProvider. create checks the injectee's type through the
 * cast and getClass, then returns a new RawMessageProviderInjector over the held AppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.backend.provider.RawMessageProvider;

public final class RawMessageProviderInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public RawMessageProviderInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        ((RawMessageProvider) injectee).getClass();
        return new RawMessageProviderInjector(component);
    }
}
