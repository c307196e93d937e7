/*
 * Creates the Dagger AndroidInjector for an OAuth2TokenProvider by returning a
 * MembersInjectorFactory built on the shared AppComponent.
 */
package app.di2;

import app.oauth.OAuth2TokenProvider;
import dagger.android.AndroidInjector;

public final class ActivityInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public ActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * create fails fast. The cast and getClass throw ClassCastException for a wrong type and
     * NullPointerException for null before any injector is built.
     */
    @Override
    public final AndroidInjector create(Object injectee) {
        ((OAuth2TokenProvider) injectee).getClass();
        return new MembersInjectorFactory(component);
    }
}
