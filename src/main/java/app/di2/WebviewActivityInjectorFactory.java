/*
 * Creates the injector for a WebviewActivity. After the cast and getClass confirm the injectee's
 * type and reject null, it returns a new WebviewActivityMembersInjector over the AppComponent.
 */
package app.di2;

import dagger.android.AndroidInjector;
import it.iol.mail.ui.webview.WebviewActivity;

public final class WebviewActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public WebviewActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object injectee) {
        ((WebviewActivity) injectee).getClass();
        return new WebviewActivityMembersInjector(component);
    }
}
