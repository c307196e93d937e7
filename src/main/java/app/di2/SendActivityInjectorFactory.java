/*
 * Creates the injector for a SendActivity. The cast and getClass in create throw on a wrong type
 * or null; otherwise a new SendActivityInjector over the AppComponent is returned.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.directsend.SendActivity;

public final class SendActivityInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SendActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        ((SendActivity) injectee).getClass();
        return new SendActivityInjector(component);
    }
}
